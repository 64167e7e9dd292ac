/*
 * Handles a JSON response for RePassWordActivity. When RtCode is "0", it broadcasts a "login"
 * intent with the text of phoneInput, which LoginBroadcastReceiver copies into its username field,
 * and finishes the activity. Every parsed response then shows Msg in a toast. A parse failure
 * shows the connectwarn dialog, and RePassWordLoginErrorListener closes it.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;

import org.json.JSONException;
import org.json.JSONObject;

class RePassWordLoginHandler extends Handler {
    final RePassWordActivity activity;

    RePassWordLoginHandler(
            RePassWordActivity repasswordactivity) {
        super();
        activity = repasswordactivity;
    }

    @Override
    public void handleMessage(Message message) {
        String s = (String) message.obj;
        try {
            JSONObject jsonobject = new JSONObject(s);
            if (jsonobject.getString("RtCode").equals("0")) {
                Intent intent = new Intent("login");
                Bundle bundle = new Bundle();
                bundle.putString("phone", activity.phoneInput
                        .getText().toString());
                intent.putExtras(bundle);
                activity.sendBroadcast(intent);
                // finish() runs before the toast; the toast still uses the activity as its
                // context.
                activity.finish();
            }
            // If Msg is missing, the broadcast and finish have already happened when the
            // JSONException leads to the warning dialog.
            Toast
                    .makeText(activity, jsonobject.getString("Msg"), 1)
                    .show();
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            com.example.ydsport.utils.AlertDialogs
                    .showMessage(
                            activity,
                            activity.getResources().getString(R.string.connectwarn),
                            activity.getResources().getString(
                                    R.string.allright),
                            new RePassWordLoginErrorListener(
                                    this));
        }
    }
}
