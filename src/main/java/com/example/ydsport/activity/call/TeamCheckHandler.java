/*
 * Handler for the user's team lookup. RtCode 1 parses the teams into the activity and opens
 * ActionListActivity with that list, and RtCode 0 offers to create a team. The activity itself is
 * stored in the field named handler.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

class TeamCheckHandler extends Handler
{
	
	final ActionTeamActivity handler;
	
	TeamCheckHandler(ActionTeamActivity activity)
	{
		this.handler = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		String response = (String) msg.obj;
		// 显示请求结果信息
		LogUtil.log("--------------response--------------" + response);
		// A null response is ignored without any message.
		if (response != null)
		{
			JSONObject jo;
			try
			{
				jo = new JSONObject(response);
				int RtCode = jo.getInt("RtCode");
				// Codes other than 1 and 0 produce no visible result.
				if (RtCode == 1)
				{
					handler.parseTeams(response);
					Intent intent = new Intent(handler, ActionListActivity.class);
					Bundle bundle = new Bundle();
					// teamList must be Serializable at run time, or this cast throws while the
					// bundle is being built.
					bundle.putSerializable("listActionTeamDto", (Serializable) handler.teamList);// 传递参数
					intent.putExtras(bundle);
					
					// The list screen's result returns through the activity's onActivityResult
					// with request code 100.
					handler.startActivityForResult(intent, 100);
				}
				else if (RtCode == 0)
				{
					AlertDialogs.showConfirm(handler, "您还没有代表队哦", "现在注册", "待会注册", new CreateTeamListener(this),
							new TeamCheckDismissListener(this));
					
				}
				
			}
			catch (JSONException e)
			{
				e.printStackTrace();
				Toast.makeText(handler, "数据解析失败，请稍后重试", Toast.LENGTH_SHORT).show();
			}
		}
		
	}
}
