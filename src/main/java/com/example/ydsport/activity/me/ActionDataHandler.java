/*
 * Takes a raw server reply from msg.obj, parses its RtCode and Msg into the activity's shared app
 * object, and sets a global action-type flag from the selected list item's type id. It then opens
 * ActionDisActivity with that item. If the reply is not valid JSON, it shows an alert whose button
 * is wired to ActionErrorDialogListener.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.activity.call.ActionDisActivity;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;

import org.json.JSONException;
import org.json.JSONObject;

class ActionDataHandler extends Handler {
    final MeMySignActivity activity;

    ActionDataHandler(MeMySignActivity paramMeMySignActivity) {
        this.activity = paramMeMySignActivity;
    }

    public void handleMessage(Message paramMessage) {
        String str1 = (String) paramMessage.obj;
        try {
            // A null reply is dropped silently, with no dialog and no navigation.
            if (str1 != null) {
                JSONObject localJSONObject2 = new JSONObject(str1);
                String str2 = localJSONObject2.getString("RtCode");
                String str3 = localJSONObject2.getString("Msg");
                this.activity.app.rtCode = str2;
                this.activity.app.msg = str3;
                // The selected item is read at index pageSize minus the list header count, and the
                // same index is used again below for the Bundle, so the flag and the passed item
                // describe one entry. Type id 1 maps to flag 1, 0 maps to 0, and anything else
                // maps to -1.
                if (Integer.parseInt(this.activity.dataList.get(this.activity.pageSize - this.activity.listView.getHeaderViewsCount()).getTypeId()) == 1) {
                    Application_ttd.getInstance().actionTypeFlag = 1;
                } else if (Integer.parseInt(this.activity.dataList.get(this.activity.pageSize - this.activity.listView.getHeaderViewsCount()).getTypeId()) == 0) {
                    Application_ttd.getInstance().actionTypeFlag = 0;
                } else {
                    Application_ttd.getInstance().actionTypeFlag = -1;
                }
                Intent localIntent = new Intent(this.activity, ActionDisActivity.class);
                Bundle localBundle = new Bundle();
                localBundle.putSerializable("ActionDataDto", this.activity.dataList.get(this.activity.pageSize - this.activity.listView.getHeaderViewsCount()));

                // The flag extra is a fixed marker string for the target screen.
                localBundle.putString("flag", "yibao");
                localIntent.putExtras(localBundle);
                this.activity.startActivity(localIntent);
            }
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
            AlertDialogs.showMessage(this.activity, this.activity.getResources().getString(R.string.connectwarn), this.activity.getResources().getString(R.string.allright), new ActionErrorDialogListener
                    (this));
        }
    }
}
