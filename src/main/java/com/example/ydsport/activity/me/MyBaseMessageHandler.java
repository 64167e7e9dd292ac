/*
 * Dispatches MyBaseMessageAct's background results. Codes 1001 to 1005 cover the avatar upload and
 * profile update, and 2001 and 2002 cover the status check. The avatar path runs in order: upload
 * (1001 success, 1002 failure), then updateFaceUrl, then 1003 or 1004 from the update runnable.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.UserSession;

class MyBaseMessageHandler extends Handler {
	final MyBaseMessageAct activity;

	MyBaseMessageHandler(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1001 :
				// Kept on the activity so that case 1003 can store this same value in the session
				// once the server confirms.
				activity.placeholder = (String) msg.obj;
				activity.updateFaceUrl(activity.placeholder);
				break;
			case 1002 :
				Toast.makeText(activity.activity, "头像上传失败",
						Toast.LENGTH_SHORT).show();
				break;
			case 1003 :
				if (activity.loadingDialog != null
						&& activity.loadingDialog.isShowing()) {
					activity.loadingDialog.dismiss();
				}
				LoginDto loginDto = UserSession.getLoginDto();
				loginDto.getUser().setHeaderUrl(activity.placeholder);
				// The new header URL is written to both the session LoginDto and the application
				// singleton before saving, and the reset-photo broadcast is sent afterwards.
				Application_ttd.getInstance().headerUrl = activity.placeholder;
				UserSession.saveLoginDto(loginDto);
				Toast.makeText(activity.activity, "头像修改成功",
						Toast.LENGTH_SHORT).show();
				activity.sendBroadcast(new Intent("com.ydsport.action.reset.photo"));
				break;
			case 1004 :
				if (activity.loadingDialog != null
						&& activity.loadingDialog.isShowing()) {
					activity.loadingDialog.dismiss();
				}
				// obj is null when 1004 comes from sendEmptyMessage, which the update runnable
				// sends on a null or unparsable reply.
				String msgText = (String) msg.obj;
				Toast.makeText(activity.activity, msgText, Toast.LENGTH_SHORT)
						.show();
				break;
			case 1005 :
				Toast.makeText(activity.activity, "请检查网络", Toast.LENGTH_SHORT)
						.show();
				break;
			case 2001 :
				if (activity.loadingDialog != null
						&& activity.loadingDialog.isShowing()) {
					activity.loadingDialog.dismiss();
				}
				int status = (Integer) msg.obj;
				// Status 0, including a missing RtCode, opens the not-registered dialog. Any other
				// value opens MySportersMessageAct.
				if (status == 0) {
					activity.showNotRegisteredDialog();
				} else {
					activity.startActivity(new Intent(activity.activity,
							MySportersMessageAct.class));
				}
				break;
			case 2002 :
				if (activity.loadingDialog != null
						&& activity.loadingDialog.isShowing()) {
					activity.loadingDialog.dismiss();
				}
				break;
			default :
				break;
		}
	}
}
