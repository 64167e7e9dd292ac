/*
 * Applies the splash-info response for LogoActvity. It stores SplashImgUrl on the Application_ttd
 * instance. When RtCode is "0", it loads that image into logoView through ImageLoadUtils with the
 * activity's request queue and cache, and with the logo as placeholder and error image. Otherwise
 * it shows the logo. Every path, including a parse failure, ends with startLoadingTask.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.utils.Application_ttd;

import org.json.JSONException;
import org.json.JSONObject;

class SplashHandler extends Handler {
    final LogoActvity activity;

    SplashHandler(LogoActvity logoactvity) {
        super();
        activity = logoactvity;
    }

    @Override
    public void handleMessage(Message message) {
        String s = (String) message.obj;
        try {
            JSONObject jsonobject = new JSONObject(
                    s);
            String rtCode = jsonobject.getString("RtCode");
            // The result is discarded, but the call still requires SplashImgId to be present and
            // numeric, or the JSONException fallback runs.
            jsonobject.getInt("SplashImgId");
            String imageUrl = jsonobject.getString("SplashImgUrl");
            // The URL is saved before RtCode is checked, so it is stored even when the code is not
            // "0".
            Application_ttd.getInstance().splashImageUrl = imageUrl;
            if (rtCode.equals("0")) {
                com.example.ydsport.utils.ImageLoadUtils.loadImage(activity, imageUrl,
                        activity.requestQueue, activity.imageCache, activity.logoView,
                        R.drawable.logo, R.drawable.logo);
                activity.startLoadingTask();
            } else {
                activity.logoView.setImageResource(R.drawable.logo);
                activity.startLoadingTask();
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            activity.logoView.setImageResource(R.drawable.logo);
            activity.startLoadingTask();
        }
    }
}
