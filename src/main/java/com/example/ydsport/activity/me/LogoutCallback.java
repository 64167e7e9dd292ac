/*
 * Callback passed to the chat logout; success, error and progress each only write an info log
 * under the "hylogout" tag, so the result never changes app state.
 */
package com.example.ydsport.activity.me;

import android.util.Log;

import com.hyphenate.EMCallBack;

class LogoutCallback implements EMCallBack {
    final LogoutListener logoutListener;

    LogoutCallback(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    @Override
    public void onError(int arg0, String arg1) {
        Log.i("hylogout", "-----onError----");
    }

    @Override
    public void onProgress(int arg0, String arg1) {
        Log.i("hylogout", "-----onProgress----");
    }

    @Override
    public void onSuccess() {
        Log.i("hylogout", "-----onSuccess----");
    }
}
