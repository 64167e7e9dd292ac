/*
 * Main-thread handler that sequences RegistrationAthlete's submission steps and reacts to their
 * server replies. 101000 lowers pendingCount and starts the next step until the count goes
 * negative, then finishes. 101002 ends early, and 101003 ends early with a network-error toast.
 * 101004 turns the request reply into one of those three codes, 101005 handles the final submit
 * result, and 101009 updates the verification-code state from arg1.
 */
package com.example.ydsport.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.activity.me.MySportersMessageAct;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONObject;

class RegistrationHandler extends Handler {
	private final RegistrationAthlete activity;

	RegistrationHandler(RegistrationAthlete activity) {
		this.activity = activity;
	}

	@SuppressLint({"ShowToast"})
	@Override
	public void handleMessage(Message message) {
		// Every message closes a visible progress dialog before it is dispatched.
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}

		switch (message.what) {
			case 101000:
				// One step done: run the next pending one, or finish when none are left
				activity.pendingCount--;
				// Example: with pendingCount 2, uploadNext runs at 1 and at 0, and finishUpload
				// runs at -1, so three 101000 messages are needed.
				if (activity.pendingCount >= 0) {
					activity.uploadNext();
					return;
				} else {
					activity.finishUpload();
					return;
				}
			default:
				break;
			case 101002:
				activity.finishUpload();
				break;
			case 101003:
				Toast.makeText(activity.context, "网络错误", Toast.LENGTH_SHORT).show();
				activity.finishUpload();
				break;
			case 101004:
				String jsonString = (String) message.obj;
				// An empty reply is treated as a network error.
				if (StringUtils.isNotEmpty(jsonString)) {
					try {
						JSONObject jSONObject = new JSONObject(jsonString);
						int result_code = jSONObject.optInt("RtCode");
						String msg = jSONObject.optString("Msg");
						// resultMsg is stored before branching, so it holds Msg whatever RtCode
						// is.
						activity.resultMsg = msg;
						// RtCode below 0 asks the user to log in. Any other value except 1 asks
						// them to check the phone number. Only 1 advances through 101000.
						if (result_code < 0) {
							Toast.makeText(activity.context, "请先登录", Toast.LENGTH_SHORT).show();
							activity.mainHandler.sendEmptyMessage(101002);
							return;
						} else if (result_code != 1) {
							Toast.makeText(activity.context, "请确认手机号无误", Toast.LENGTH_SHORT).show();
							activity.mainHandler.sendEmptyMessage(101002);
							return;
						} else {
							activity.mainHandler.sendEmptyMessage(101000);
							return;
						}
					} catch (Exception e) {
						e.printStackTrace();
						// Parse failures, including a reply that is not JSON, become 101003.
						activity.mainHandler.sendEmptyMessage(101003);
					}
				} else {
					activity.mainHandler.sendEmptyMessage(101003);
				}
				break;
			case 101005:
				if (activity.submitDialog != null && activity.submitDialog.isShowing()) {
					activity.submitDialog.dismiss();
				}
				
				String jsonString2 = (String) message.obj;
				if (StringUtils.isNotEmpty(jsonString2)) {
					try {
						JSONObject jSONObject = new JSONObject(jsonString2);
						int result_code = jSONObject.optInt("RtCode");
						String msg = jSONObject.optString("Msg");
						// A positive RtCode opens MySportersMessageAct and closes this screen.
						// Zero or a negative value only shows Msg. An empty reply does nothing
						// beyond closing the dialogs.
						if (result_code > 0) {
							Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
							activity.startActivity(new Intent(activity.context, MySportersMessageAct.class));
							activity.finish();
							return;
						} else {
							Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
							return;
						}
					} catch (Exception e2) {
						e2.printStackTrace();
						Toast.makeText(activity.context, "网络错误", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case 101009:
				int ifNeedVcodeFlag = message.arg1;
				String vcodeMsg = (String) message.obj;
				// arg1 0 means no code is needed, and obj is kept as vcodeValue. -1 means a code
				// is needed, and the value is cleared. -99 only shows a toast, and other values
				// are ignored.
				if (ifNeedVcodeFlag == 0) {
					activity.needVcodeFlag = false;
					LogUtil.log("------ifNeedVcodeFlag---000------" + activity.needVcodeFlag);
					activity.vcodeValue = vcodeMsg;
					activity.updateVcodeView();
				} else if (ifNeedVcodeFlag == -1) {
					LogUtil.log("------ifNeedVcodeFlag---111------" + activity.needVcodeFlag);
					activity.needVcodeFlag = true;
					activity.vcodeValue = "";
					activity.updateVcodeView();
				} else if (ifNeedVcodeFlag == -99) {
					Toast.makeText(activity.context, "请重新登录", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}
}
