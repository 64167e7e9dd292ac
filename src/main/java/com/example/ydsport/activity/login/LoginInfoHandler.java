/*
 * Updates LoginActivity's profile views from two kinds of message. what=0 carries a user-info
 * JSONObject whose nickname is shown, and what=1 carries a Bitmap placed in the avatar view. Each
 * view is made visible only when its data arrives.
 */
package com.example.ydsport.activity.login;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class LoginInfoHandler extends Handler {
	private final LoginActivity activity;

	LoginInfoHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == 0) {
			JSONObject jsonObject = (JSONObject) message.obj;
			LogUtil.log("------------------------" + jsonObject);
			// Without a nickname key the view keeps its current visibility and text.
			if (jsonObject.has("nickname")) {
				try {
					activity.userNicknameView.setVisibility(View.VISIBLE);
					activity.userNicknameView.setText(jsonObject.getString("nickname"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else if (message.what == 1) {
			// A null bitmap clears the image, but the view is still made visible.
			Bitmap bitmap = (Bitmap) message.obj;
			activity.userLogoView.setImageBitmap(bitmap);
			activity.userLogoView.setVisibility(View.VISIBLE);
		}
	}
}
