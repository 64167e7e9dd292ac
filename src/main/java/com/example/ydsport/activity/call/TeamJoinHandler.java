/*
 * Handler for the join reply. It toasts the server message, and on RtCode 1 it sends several
 * broadcasts and closes the screen. On any other outcome it sets canSubmit back to true and hides
 * the loading dialog.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class TeamJoinHandler extends Handler
{
	
	final ActionTeamActivity activity;
	
	TeamJoinHandler(ActionTeamActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		String response = (String) msg.obj; // 把消息中的对象转换成相应的字符串对象
		// 显示请求结果信息
		System.out.println("--------------response--------------" + response);
		if (response != null)
		{
			
			try
			{
				JSONObject jo = new JSONObject(response);
				// Msg is read before RtCode, so a reply without Msg goes straight to the catch
				// path with no toast.
				String Msg = jo.getString("Msg");
				Toast.makeText(activity, Msg, Toast.LENGTH_LONG).show();
				int RtCode = jo.getInt("RtCode");
				if (RtCode == 1)
				{
					activity.sendBroadcast(new Intent("dialog"));
					activity.sendBroadcast(new Intent("com.example.ydsport.activity.call.ActionDisActivity"));
					activity.sendBroadcast(new Intent("guanbi"));
					activity.finish();
					activity.loadingDialog.dismiss();
					activity.sendBroadcast(new Intent("pass"));
					activity.sendBroadcast(new Intent("js"));
					
				}
				else
				{
					// canSubmit is set back on every failure path, including a parse error or a
					// null reply, so the user can submit again.
					activity.canSubmit = true;
					activity.loadingDialog.dismiss();
				}
				
			}
			catch (JSONException e)
			{
				e.printStackTrace();
				activity.canSubmit = true;
				activity.loadingDialog.dismiss();
			}
		}
		else
		{
			activity.canSubmit = true;
			activity.loadingDialog.dismiss();
		}
	}
}
