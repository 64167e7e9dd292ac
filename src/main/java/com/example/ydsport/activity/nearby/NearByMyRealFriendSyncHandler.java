/*
 * Handles the reply to a friend sync and always closes the loading dialog first. For a non-empty
 * body it reads RtCode and Msg. A non-negative RtCode reopens the dialog, clears the groups,
 * reloads them from the page's url and toasts Msg with the count. A negative code toasts Msg
 * alone, and unparsable JSON toasts a fixed failure text.
 */
package com.example.ydsport.activity.nearby;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * <b>Title:</b> NearByMyRealFriendSyncHandler.java
 * </p>
 * <p>
 * <b>Description:</b> 常规好友界面
 * </p>
 */
class NearByMyRealFriendSyncHandler extends Handler
{
	final NearByMyRealFriend realFriendPage;

	NearByMyRealFriendSyncHandler(NearByMyRealFriend realFriendPage)
	{
		this.realFriendPage = realFriendPage;
	}

	@Override
	public void handleMessage(Message msg)
	{
		realFriendPage.loadingDialog.dismiss();
		String data = (String) msg.obj;
		LogUtil.log("--------response-----------" + data);
		if (data != null && !data.equals(""))
		{
			try
			{
				JSONObject result = new JSONObject(data);
				int rtCode = result.getInt("RtCode");
				String message = result.getString("Msg");
				// This equals rtCode >= 0, and RtCode doubles as the synced count; for example, 3
				// puts 3 into the toast text.
				if (rtCode > 0 || rtCode == 0)
				{
					realFriendPage.loadingDialog.show("");
					// The groups are emptied before the reload. The reload's response handler
					// later closes the dialog reopened just above.
					realFriendPage.groups.clear();
					// 加载列表数据
					realFriendPage.loadGroups(realFriendPage.url);
					Toast.makeText(realFriendPage, message + " 同步" + rtCode + "位到好友列表", Toast.LENGTH_LONG).show();
				} else
				{
					// 失败
					Toast.makeText(realFriendPage, message, Toast.LENGTH_LONG).show();
				}
			} catch (JSONException e)
			{
				e.printStackTrace();
				Toast.makeText(realFriendPage, "同步失败", Toast.LENGTH_LONG).show();
			}
		}
	}
}
