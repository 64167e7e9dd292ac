/*
 * Main-thread handler for RegistraGetCameraPhotoActNew. Code 1001 stores the OCR-read name and
 * card number and shows them. Code 1003 stores the card upload reply and immediately opens
 * RegistrationAthleteNew2 with the collected fields. Code 1004 marks the upload as failed and
 * tells the user. Other codes only close the progress dialog.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CameraPhotoNewHandler extends Handler {
	private final RegistraGetCameraPhotoActNew activity;

	CameraPhotoNewHandler(RegistraGetCameraPhotoActNew rgcpan) {
		this.activity = rgcpan;
	}

	@Override
	public void handleMessage(Message message) {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}

		switch (message.what) {
			case 1001:
				String requeText = (String) message.obj;
				try {
					// An empty string, as the OCR tasks post on error, throws here and reaches the
					// catch.
					JSONObject jsonObject = new JSONObject(requeText);
					activity.name = jsonObject.optString("name");
					activity.idCard = jsonObject.optString("number");
					activity.showRecognized();
				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(activity.activity, "身份证识别失败，请重新上传，或者重新选择照片", Toast.LENGTH_SHORT).show();
				}
				break;
			case 1003:
				activity.resultCode = 1;
				activity.responseText = (String) message.obj;
				// The extras read name and idCard, so they carry whatever case 1001 last stored;
				// they are empty if it never ran.
				Intent intent = new Intent(activity.activity, RegistrationAthleteNew2.class);
				LogUtil.log("-------RegistrationAthleteNew--------");
				intent.putExtra("name", activity.name);
				intent.putExtra("card_num", activity.idCard);
				intent.putExtra("is_reg_self", activity.isRegSelf);
				intent.putExtra("uriZm", activity.responseText);
				activity.startActivity(intent);

				break;
			case 1004:
				activity.resultCode = -1;
				Toast.makeText(activity.activity, "身份证上传失败，请重新上传，或者重新选择照片", Toast.LENGTH_SHORT).show();
				break;
		}
	}
}
