/*
 * Main-thread handler that drives the ID-card photo flow of RegistraGetCameraPhotoAct from results
 * posted by its worker tasks. Code 1001 carries OCR text and fills the name and card fields, and
 * 1002 carries the server check of those fields. Codes 1003 and 1004 record in the activity's
 * resultCode whether the card image upload succeeded or failed. Case 1002 then reads that state to
 * decide whether to open the next screen.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CameraPhotoHandler extends Handler {
	private final RegistraGetCameraPhotoAct activity;

	CameraPhotoHandler(RegistraGetCameraPhotoAct act) {
		this.activity = act;
	}

	@Override
	public void handleMessage(Message message) {
		// Any message means a background step ended, so a visible progress dialog is closed first.
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		
		switch (message.what) {
			case 1001: {
				// The photo load starts before the OCR text is parsed, so it runs whether or not
				// parsing succeeds.
				activity.loadPhotoAsync();
				String responseText = (String) message.obj;
				try {
					JSONObject jsonObject = new JSONObject(responseText);
					activity.bottomLayout.setVisibility(View.VISIBLE);
					// optString gives an empty string for a missing key, so a reply without name
					// or number still reveals the form, with blank fields.
					activity.nameEdit.setText(jsonObject.optString("name"));
					activity.idCardEdit.setText(jsonObject.optString("number"));
				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(activity.activity, "身份证识别失败，请重新上传，或者重新选择照片", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case 1002: {
				String jsonString = (String) message.obj;
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					int resultCode = jsonObject.optInt("RtCode");
					String error = jsonObject.optString("Msg");
					// RtCode -1 shows the server's Msg. Any value other than -1 and 1 is ignored.
					if (resultCode == -1) {
						Toast.makeText(activity.activity, error, Toast.LENGTH_SHORT).show();
					} else if (resultCode == 1) {
						// resultCode 1 means the card image is uploaded and 0 means the upload is
						// still running. Any other value, such as -1 after a failed upload, calls
						// loadPhotoAsync again.
						if (activity.resultCode == 1) {
							Intent intent = new Intent(activity.activity, RegistrationAthleteNew.class);
							LogUtil.log("-------RegistrationAthleteNew--------");
							intent.putExtra("name", activity.name);
							intent.putExtra("card_num", activity.idCard);
							intent.putExtra("is_reg_self", activity.isRegSelf);
							// uriZm carries the upload reply stored by case 1003.
							intent.putExtra("uriZm", activity.responseText);
							activity.startActivity(intent);
						} else if (activity.resultCode == 0) {
							Toast.makeText(activity.activity, "正在上传身份证图片，请稍等", Toast.LENGTH_SHORT).show();
						} else {
							activity.loadPhotoAsync();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
			case 1003: {
				// Only recorded here; case 1002 acts on it later.
				activity.resultCode = 1;
				activity.responseText = (String) message.obj;
				
				break;
			}
			case 1004: {
				activity.resultCode = -1;
				break;
			}
			default:
				break;
		}
		
	}
}
