/*
 * Handler that turns a message with what 1001, the code SingleSubmitTask sets, into an alert. A
 * positive RtCode marks the activity as signed up and shows an alert whose button finishes the
 * screen; any other reply shows the message with a plain dismiss button.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SingleResultHandler extends Handler
{
	
	final ActionSingleActivity activity;
	
	SingleResultHandler(ActionSingleActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		
		String json = null;
		int rtCode = 0;
		String message = null;
		
		// The loading dialog is dismissed for any message, including what codes the switch
		// ignores.
		if (activity.loadingDialog != null)
		{
			activity.loadingDialog.dismiss();
		}
		switch (msg.what)
		{
			case 1001: // 处理获取的报名信息
				
				json = (String) msg.obj;
				
				// When StringUtils.isNotEmpty rejects the reply, parsing is skipped and the
				// connection warning is shown.
				if (StringUtils.isNotEmpty(json))
				{
					
					try
					{
						JSONObject jsonObject = new JSONObject(json);
						// optInt and optString fall back to 0 and an empty string when a key is
						// missing, so a reply without RtCode takes the failure branch.
						rtCode = jsonObject.optInt("RtCode"); // 响应码
						message = jsonObject.optString("Msg"); // 信息
						
						if (rtCode > 0) // 报名成功，设置状态已报名
						{
							activity.signupSuccess = true;
							AlertDialogs.showAlert(activity, "提示", message, activity.getResources().getString(R.string.allright),
									new SingleSuccessListener(this));
							
						}
						else
						// 报名失败
						{
							AlertDialogs.showAlert(activity, "提示", message, activity.getResources().getString(R.string.allright),
									new SingleDismissListener(this));
						}
						
					}
					catch (JSONException e)
					{
						e.printStackTrace();
						
						// Only the JSONObject constructor throws in this block, so this path
						// covers text that is not a JSON object.
						AlertDialogs.showMessage(activity, activity.getResources().getString(R.string.connectwarn), activity.getResources()
								.getString(R.string.allright), new SingleErrorDismissListener(this));
					}
				}
				else
				{
					AlertDialogs.showMessage(activity, activity.getResources().getString(R.string.connectwarn), activity.getResources()
							.getString(R.string.allright), new SingleWarnDismissListener(this));
				}
				
				break;
			default:
				break;
		}
		
	}
}
