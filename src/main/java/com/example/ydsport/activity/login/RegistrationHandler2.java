/*
 * Message handler for RegistrationAthleteNew that turns worker results and countdown ticks into UI
 * and state changes, keyed by msg.what. Every message first closes loadingDialog if it is showing.
 * Some cases do not act directly but post a follow-up code to the activity's countdownHandler. For
 * example, 101004 posts 101000 to start the countdown, or 101002 or 101003 to reset the code
 * button.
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

class RegistrationHandler2 extends Handler {
	final RegistrationAthleteNew activity;

	RegistrationHandler2(RegistrationAthleteNew activity) {
		super();
		this.activity = activity;
	}

	@Override
	@SuppressLint("ShowToast")
	public void handleMessage(Message msg) {
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 101000:
			// Decrements first, then tests. With remainingSeconds at 1, the tick shows 0; the next
			// tick takes it to -1 and resets the button.
			activity.remainingSeconds -= 1;
			if (activity.remainingSeconds >= 0) {
				activity.updateCountdown();
			} else {
				activity.resetVcodeButton();
			}
			break;
		case 101002:
			activity.resetVcodeButton();
			break;
		case 101003:
			Toast.makeText(activity.context, "网络错误", Toast.LENGTH_SHORT).show();
			activity.resetVcodeButton();
			break;
		case 101004:
			String result_new_code = (String) msg.obj;
			if (StringUtils.isNotEmpty(result_new_code)) {
				try {
					JSONObject json = new JSONObject(result_new_code);
					int code = json.optInt("RtCode");
					String tip = json.optString("Msg");
					// Msg is stored as the expected code before RtCode is checked, so even a
					// failing reply overwrites it.
					activity.expectedVcode = tip;
					if (code < 0) {
						Toast.makeText(activity.context, "请先登录", Toast.LENGTH_SHORT).show();
						// The reset goes through the handler as 101002, so it runs as a separate
						// message after this one.
						activity.countdownHandler.sendEmptyMessage(101002);
					} else if (code == 1) {
						activity.countdownHandler.sendEmptyMessage(101000);
					} else {
						Toast.makeText(activity.context, "请确认手机号无误",
								Toast.LENGTH_SHORT).show();
						activity.countdownHandler.sendEmptyMessage(101002);
					}
				} catch (Exception e) {
					e.printStackTrace();
					activity.countdownHandler.sendEmptyMessage(101003);
				}
			} else {
				activity.countdownHandler.sendEmptyMessage(101003);
			}
			break;
		case 101005:
			// submitDialog is closed before the reply is examined, so it closes on success, on
			// failure and on an empty reply alike.
			if (activity.submitDialog != null && activity.submitDialog.isShowing()) {
				activity.submitDialog.dismiss();
			}
			String resultS = (String) msg.obj;
			if (StringUtils.isNotEmpty(resultS)) {
				try {
					JSONObject json = new JSONObject(resultS);
					int code = json.optInt("RtCode");
					String tip = json.optString("Msg");
					// optInt yields 0 when RtCode is missing, so such a reply counts as a failure.
					// The early return keeps the activity open.
					if (code <= 0) {
						Toast.makeText(activity.context, tip, Toast.LENGTH_SHORT)
								.show();
						return;
					}
					Toast.makeText(activity.context, tip, Toast.LENGTH_SHORT).show();
					// On success the activity opens MySportersMessageAct and then finishes itself.
					activity.startActivity(new Intent(activity.context, MySportersMessageAct.class));
					activity.finish();
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(activity.context, "网络错误", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		case 101006:
			activity.uploadState = 1;
			String logoPath = (String) msg.obj;
			// Stores the upload reply under key 3, the same index CheckCodeRunnable passes to
			// buildUploadUrl.
			activity.imagePaths.put(3, logoPath);
			break;
		case 101007:
			activity.uploadState = -1;
			break;
		case 101009:
			int retCode = msg.arg1;
			String tip = (String) msg.obj;
			if (retCode == 0) {
				// Code 0 means no code is needed. Msg is kept as fixedPhone, and the views are
				// rebuilt to match.
				activity.needVcode = false;
				LogUtil.log("------ifNeedVcodeFlag---000------"+activity.needVcode);
				activity.fixedPhone = tip;
				activity.initViews();
			} else if (retCode == -1) {
				// Logs the flag before it changes, so the logged value is the previous one.
				LogUtil.log("------ifNeedVcodeFlag---111------"+activity.needVcode);
				activity.needVcode = true;
				activity.fixedPhone = "";
				activity.initViews();
			} else if (retCode == -99) {
				Toast.makeText(activity.context, "请重新登录", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
}
