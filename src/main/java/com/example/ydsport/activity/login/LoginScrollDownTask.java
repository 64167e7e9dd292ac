/*
 * Runnable that calls fullScroll on LoginActivity's loginScrollView with a fixed View
 * focus-direction constant.
 */
package com.example.ydsport.activity.login;

class LoginScrollDownTask implements Runnable {
    final LoginActivity activity;

    LoginScrollDownTask(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    @Override
    public void run() {
        activity.loginScrollView.fullScroll(130);
    }
}
