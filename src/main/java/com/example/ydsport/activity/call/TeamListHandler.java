/*
 * Handler for the member list reply: it parses the other players into the activity, refreshes the
 * adapter and the list height, and shows the content. It then appends each fixed player's name and
 * id to selectedNames and selectedIds.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.ListViewUtil;

class TeamListHandler extends Handler
{
	
	final ActionTeamActivity activity;
	
	TeamListHandler(ActionTeamActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		String response = (String) msg.obj; // 把消息中的对象转换成相应的字符串对象
		// 显示请求结果信息
		LogUtil.log("--------------response--------------" + response);
		if (response != null)
		{
			activity.parseOtherPlayers(response);
			activity.memberAdapter.notifyDataSetChanged();
			ListViewUtil.setListViewHeightLogged(activity.listView);
			
			activity.contentLayout.setVisibility(View.VISIBLE);
			
			for (int i = 0; i < activity.fixPlayerList.size(); i++)
			{
				// Each entry ends with a comma, so players A with id 3 and B with id 7 give "A,B,"
				// and "3,7,". The fields are appended to, not reset, on each message.
				activity.selectedNames += activity.fixPlayerList.get(i).getName() + ",";
				activity.selectedIds += activity.fixPlayerList.get(i).getId() + ",";
				
			}
			activity.fixAddNameText.setText(activity.selectedNames);
		}
	}
}
