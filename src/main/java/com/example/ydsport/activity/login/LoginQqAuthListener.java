/*
 * Receives the result of a QQ login through Tencent's IUiListener. On completion it passes the raw
 * response to the login activity's loginHandler as message 0, then starts an AvatarLoadThread with
 * the same response. Cancel and error callbacks do nothing, so those outcomes send no message.
 */
package com.example.ydsport.activity.login;

import android.os.Message;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class LoginQqAuthListener implements IUiListener {
    final LoginActivity activity;

    LoginQqAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object response) {
        Message message = activity.loginHandler.obtainMessage();
        message.obj = response;
        message.what = 0;
        activity.loginHandler.sendMessage(message);
        AvatarLoadThread avatarLoadThread = new AvatarLoadThread(this, response);
        avatarLoadThread.start();
    }

    @Override
    public void onError(UiError arg0) {
    }
}
