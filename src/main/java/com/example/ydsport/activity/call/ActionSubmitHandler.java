/*
 * Handles the reply to a join request sent by ActionCanActivity. It closes the loading dialog and
 * reads Msg from the JSON. On success it marks the item at index msg.what as enrolled, sends two
 * broadcasts and finishes the activity. Each failure path sets applying back to true, which
 * re-arms ActionEnrollClickListener, and most of them also show a dialog.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ActionSubmitHandler extends Handler {
    final ActionCanActivity activity;

    ActionSubmitHandler(ActionCanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.loadingDialog.dismissLoading();
        String response = (String) msg.obj;
        LogUtil.log("----response----" + response);
        String Msg = null;
        try {
            // A reply that is not JSON ends here with a warning dialog and applying reset, before
            // the null check below is reached.
            JSONObject jsonObject = new JSONObject(response);
            Msg = jsonObject.getString("Msg");
            LogUtil.log("======单打报名====Msg==========" + Msg);
        } catch (JSONException e1) {
            e1.printStackTrace();
            AlertDialogs.showMessage(activity,
                    activity.getResources().getString(R.string.connectwarn),
                    activity.getResources().getString(R.string.allright),
                    new SubmitDialogCancelListener(this));
            activity.applying = true;
            return;
        }
        if (null != response) {
            // Success is judged by the app-wide enrollCode and not by anything read from this
            // reply; for example, "1" counts as success and "0" or "-3" as failure.
            if (Integer.parseInt(Application_ttd.getInstance().enrollCode) > 0) {
                Toast.makeText(activity, Msg, Toast.LENGTH_LONG).show();
                // msg.what serves as the index into actionList; the item gets MPCId "1000000" and
                // canEnroll false.
                activity.actionList.get(msg.what).setMPCId("1000000");
                activity.actionList.get(msg.what).setCanEnroll(false);
                // The first broadcast uses the ActionDisActivity class name as its action string;
                // the second uses "dialog".
                activity.sendBroadcast(new Intent("com.example.ydsport.activity.call.ActionDisActivity"));
                activity.sendBroadcast(new Intent("dialog"));
                activity.finish();
            } else {
                activity.applying = true;
                // SubmitDialogDismissListener also finishes the activity when the alert's button
                // is pressed.
                AlertDialogs.showAlert(activity, "提示", Msg,
                        activity.getResources().getString(R.string.allright),
                        new SubmitDialogDismissListener(this));
            }
        } else {
            activity.applying = true;
        }
    }
}
