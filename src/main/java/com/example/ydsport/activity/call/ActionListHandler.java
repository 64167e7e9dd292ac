/*
 * Handles the reply to the action-list request on the main thread. It dismisses the loading
 * dialog, parses the reply's RtCode, and on a non-negative code replaces the activity's dataList
 * with the parsed list. Then it either asks a non-athlete to register or opens ActionCanActivity
 * with that list.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

class ActionListHandler extends Handler {
    final ActionDisActivity activity;

    ActionListHandler(ActionDisActivity activity)
    {
        this.activity = activity;
    }

    public void handleMessage(Message message)
    {
        activity.loadingDialog.dismiss();
        String str = (String)message.obj;
        try
        {
            // RtCode arrives as a string and is parsed to int, so a non-numeric value throws
            // NumberFormatException, which this catch does not handle.
            int rtCode = Integer.parseInt(new JSONObject(str).getString("RtCode"));
            if (rtCode >= 0)
            {
                // Clearing and refilling keeps the list object the adapter and
                // ActionBroadcastReceiver share, instead of swapping in a new one.
                activity.dataList.clear();
                activity.dataList.addAll(activity.parseActionList(str));

                // The registration prompt shows only when the user's stored rtCode is zero or less
                // and matchType is anything but 0. With matchType 0, the list page opens for
                // everyone.
                if ((Integer.parseInt(activity.appData.rtCode) <= 0) && (activity.appData.matchType != 0)) {
                    AlertDialogs.showAlert(activity, "报名须知", "运动员身份才能报名，点击立即注册，轻松一步成为运动员", "立即注册", new RegisterClickListener(this));
                } else {
                    activity.scrollView.fullScroll(33);
                    Intent intent = new Intent(activity, ActionCanActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("actionList", (Serializable)activity.dataList);
                    bundle.putSerializable("item", activity.actionData);
                    bundle.putString("Id", activity.actionId);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // Any dialog already open is cancelled first, so the connection warning does not stack
            // on top of it.
            AlertDialogs.getDialog(activity).cancel();
            AlertDialogs.showMessage(activity, activity.getResources().getString(R.string.connectwarn), activity.getResources().getString(R.string.allright), new DismissClickListener(this));
        }
    }
}
