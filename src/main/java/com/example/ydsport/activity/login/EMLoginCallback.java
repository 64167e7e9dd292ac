/*
 * Receives the result of the chat login that AutoLoginTask starts. Errors and progress are only
 * logged, so a failed login leaves the current screen as it is. Success loads conversations and
 * replaces the login activity held by the task with MainActivity.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.ydsport.activity.MainActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * 第三方服务登录回调
 * 处理环信等第三方服务的登录结果
 */
class EMLoginCallback implements EMCallBack {
    final AutoLoginTask auto;

    EMLoginCallback(AutoLoginTask autoLoginTask) {
        auto = autoLoginTask;
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.logWithTag("--->", Application_ttd.getInstance().chatUserName + "登录失败" + message);
    }

    @Override
    public void onProgress(int progress, String status) {
        LogUtil.logWithTag("--->", "登录中");
    }

    @Override
    public void onSuccess() {
        // Conversations are loaded here because, on this path, AutoLoginTask did not load them
        // before the login.
        EMClient.getInstance().chatManager().loadAllConversations();
        Log.d("main", "登录聊天服务器成功！");
        Intent intent = new Intent(auto.activity, MainActivity.class);
        intent.putExtras(new Bundle());
        auto.activity.startActivity(intent);
        auto.activity.finish();
    }
}
