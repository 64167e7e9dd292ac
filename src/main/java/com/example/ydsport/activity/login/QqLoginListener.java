/*
 * Receives the result of a QQ login through the tauth IUiListener callbacks and passes it on to
 * LoginActivity. On completion it parses the response as JSON and stores openid and access_token
 * on the activity, with the openid also going to the app's loginWindow field. It then builds the
 * open-login URL from AppConfig.baseUrl and both values, and calls startQqOpenLogin. Cancel, error
 * and a parse failure each show a message through BitmapUtil.showMessage, then call
 * BitmapUtil.dismiss.
 */
package com.example.ydsport.activity.login;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.BitmapUtil;
import com.example.ydsport.utils.LogUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class QqLoginListener implements IUiListener {

    final LoginActivity activity;

    QqLoginListener(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    @Override
    public void onCancel() {
        BitmapUtil.showMessage(activity, "onCancel: ");
        BitmapUtil.dismiss();
    }

    @Override
    public void onError(UiError error) {
        BitmapUtil.showMessage(activity, (new StringBuilder()).append("onError: ").append(error.errorMessage)
                .toString());
        BitmapUtil.dismiss();
    }

    @Override
    public void onComplete(Object obj) {
        try {
            JSONObject jsonobject = new JSONObject(obj.toString());
            LogUtil.log("------------response.toString()--------------");
            // getString throws JSONException when a key is missing, so startQqOpenLogin runs only
            // when both keys exist. A field assigned before the failing key keeps its new value.
            activity.qqOpenId = jsonobject.getString("openid");
            activity.app.loginWindow = activity.qqOpenId;
            activity.accessToken = jsonobject.getString("access_token");
            // Example: with openid A and token B, the URL is baseUrl +
            // "/openlogin/openlogin.ashx?openid=A&access_token=B&m=0". Both values are appended
            // exactly as received, without URL encoding.
            activity.qqLoginUrl = (new StringBuilder())
                    .append(AppConfig.baseUrl)
                    .append("/openlogin/openlogin.ashx?openid=")
                    .append(jsonobject.getString("openid"))
                    .append("&access_token=")
                    .append(jsonobject.getString("access_token")).append("&m=0")
                    .toString();
            LogUtil.log("--------------qqPATH------------------------------");
            activity.startQqOpenLogin();
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            BitmapUtil.showMessage(activity, (new StringBuilder()).append("onError: ")
                    .append(jsonexception.getMessage()).toString());
            BitmapUtil.dismiss();
        }
        LogUtil.log("-----------qqresponse-------------");
        // This line runs after both the success path and the exception path. The base
        // handleJsonResponse has an empty body, so it only has an effect in a subclass that
        // overrides it.
        handleJsonResponse((JSONObject) obj);
    }

    protected void handleJsonResponse(JSONObject jsonobject) {
    }
}
