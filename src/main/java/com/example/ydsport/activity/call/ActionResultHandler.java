/*
 * Processes a JSON reply carried in msg.obj, where msg.what must be an index into the activity's
 * actionList. The loading dialog is dismissed before anything else, and a null reply stops there.
 * When RtCode is "0", the indexed item is marked enrollable with a marker error message and a
 * "true" broadcast goes out. The server's Msg is then shown as a toast.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ActionResultHandler extends Handler {

    final ActionCanActivity activity;

    ActionResultHandler(ActionCanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.loadingDialog.dismissDialog();
        String result = (String) msg.obj;
        LogUtil.log("=================" + result);
        if (result != null) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                // A missing Msg or RtCode throws here, so no toast is shown and only the catch
                // block runs.
                String msggg = jsonObject.getString("Msg");
                jsonObject = new JSONObject(result);
                String roryCode = jsonObject.getString("RtCode");
                if (roryCode.equals("0")) {
                    activity.loadingDialog.dismissDialog();
                    activity.actionList.get(msg.what).setCanEnroll(true);
                    activity.actionList.get(msg.what).setErrorMsg("TrueTrueTrue");// 已经报名完成
                    activity.sendBroadcast(new Intent("true"));
                }
                Toast.makeText(activity, msggg, Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                e.printStackTrace();
                activity.loadingDialog.dismissDialog();

            }
        }
    }
}
