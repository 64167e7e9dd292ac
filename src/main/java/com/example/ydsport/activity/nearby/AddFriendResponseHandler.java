/*
 * Turns the add-friend reply into a toast. RtCode "1" shows the server's Msg text, and any other
 * code shows a fixed failure text. A null body or unparsable JSON shows nothing.
 */
package com.example.ydsport.activity.nearby;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * <b>Title:</b> AddFriendResponseHandler.java
 * </p>
 * <p>
 * <b>Description:</b> 【附近】陌生人详细信息界面
 * </p>
 */
class AddFriendResponseHandler extends Handler
{
	final NearbyDetailAct activity;

	AddFriendResponseHandler(NearbyDetailAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		String data = (String) msg.obj;
		if (data != null)
		{
			try
			{
				JSONObject result = new JSONObject(data);
				// getString throws JSONException if RtCode or Msg is absent, so a reply missing
				// either field only prints a stack trace.
				String rtCode = result.getString("RtCode");
				String log = result.getString("Msg");
				if (rtCode.equals("1"))
				{
					Toast.makeText(activity, log, Toast.LENGTH_SHORT).show();
				} else
				{
					Toast.makeText(activity, "添加失败", Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
	}
}
