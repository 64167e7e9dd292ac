/*
 * Downloads a profile image named in a JSON result on a separate thread. It then hands the image
 * to the owning screen's loginHandler as a what=1 message, so the image is applied on the
 * handler's thread.
 */
package com.example.ydsport.activity.login;

import android.graphics.Bitmap;
import android.os.Message;

import com.example.ydsport.utils.BitmapUtil;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarLoadThread extends Thread {
	private final LoginQqAuthListener owner;
	private final Object data;

	AvatarLoadThread(LoginQqAuthListener listener, Object data) {
		this.owner = listener;
		this.data = data;
	}

	@Override
	public void run() {
		// data must be a JSONObject; any other type throws ClassCastException on this thread.
		JSONObject json = (JSONObject) this.data;
		if (json.has("figureurl")) {
			Bitmap bitmap = null;
			try {
				// If figureurl_qq_2 cannot be read, the exception is swallowed and the message
				// below still goes out with a null bitmap.
				bitmap = BitmapUtil.getBitmapFromUrl(json.getString("figureurl_qq_2"));
			} catch (JSONException e) {}
			Message message = owner.activity.loginHandler.obtainMessage();
			message.obj = bitmap;
			// what=1 tells the receiver that obj holds a Bitmap.
			message.what = 1;
			owner.activity.loginHandler.sendMessage(message);
		}
	}
}
