/*
 * Parses the init-config reply that InitConfigTask posts. Once RtCode and SplashImgUrl are both
 * read, the image address is stored on the Application_ttd singleton. With RtCode "0", the image
 * is loaded into logoView through Volley with the activity's queue and cache, and checkLoginStatus
 * runs. Otherwise the logo is hidden, the login window is shown and a network-error toast appears.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoadUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页图片数据处理
 * 处理从服务器获取的启动页图片信息并加载显示
 */
class SplashImageHandler extends Handler {
	final LoginActivity activity;

	SplashImageHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String resultStr = (String) msg.obj;
		try {
			// JSON that fails to parse, or a missing RtCode or SplashImgUrl, throws JSONException
			// and takes the same fallback as a non-zero code.
			JSONObject jsonObject = new JSONObject(resultStr);

			String rtCode = jsonObject.getString("RtCode");
			String splashImgUrl = jsonObject.getString("SplashImgUrl");
			Application_ttd.getInstance().splashImgUrl = splashImgUrl;

			if (rtCode.equals("0")) {
				ImageLoadUtils.loadImage(activity, splashImgUrl, activity.requestQueue,
						activity.imageCache, activity.logoView,
						R.drawable.logo, R.drawable.logo);
				System.out.println("----------SplashImgUrl--------"
						+ splashImgUrl);
				activity.checkLoginStatus();
			} else {
				activity.logoView.setVisibility(View.GONE);
				activity.loginWindow.setVisibility(View.VISIBLE);
				Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
			}

		} catch (JSONException e) {
			e.printStackTrace();
			activity.logoView.setVisibility(View.GONE);
			activity.loginWindow.setVisibility(View.VISIBLE);
			Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
		}
	}
}
