/*
 * Runnable that calls fullScroll on LoginActivity's loginScrollView with a fixed View
 * focus-direction constant.
 */
package com.example.ydsport.activity.login;

class LoginScrollUpTask implements Runnable {

    final LoginActivity activity;

    LoginScrollUpTask(LoginActivity loginactivity) {
        super();
        activity = loginactivity;
    }

    @Override
    public void run() {
        activity.loginScrollView.fullScroll(33);
    }
}
