/*
 * Confirm button of the logout dialog: it closes the dialog, clears stored login data, logs out of
 * chat, resets the application's login state and notifies other screens by broadcast.
 */
package com.example.ydsport.activity.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.immessage.ChatHelper;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoginUtils;
import com.example.ydsport.utils.UserSession;

import java.io.FileNotFoundException;
import java.io.IOException;

final class LogoutListener implements View.OnClickListener {
    final Context context;

    LogoutListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(context).cancel();
        LoginUtils.clearLogin(context);
        // The first argument is false; since the callback only logs, the steps below run without
        // waiting for the chat logout to finish.
        ChatHelper.getInstance().logout(false, new LogoutCallback(this));
        Application_ttd.getInstance().clearLoginState();
        try {
            // Saving null under "logindto" overwrites the cached login object; a failed write is
            // only logged.
            UserSession.saveObject(AppConfig.ydsportDir, "logindto", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Application_ttd.getInstance().isLogout = true;
        // Both broadcasts go out after isLogout is already true.
        context.sendBroadcast(new Intent("Tui"));
        context.sendBroadcast(new Intent("notifition"));
    }
}
