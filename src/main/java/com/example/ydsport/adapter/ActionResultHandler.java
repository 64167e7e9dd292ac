/*
 * Handles the reply to an action request. It parses the JSON text in the message and stores its
 * RtCode and Msg in the Application_ttd singleton. It then opens ActionDisActivity for the action
 * whose index in adapter.actions arrives in msg.what. A reply that cannot be parsed shows a
 * connection warning dialog instead.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.activity.call.ActionDisActivity;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

class ActionResultHandler extends Handler {

    final ActionAdapter adapter;

    ActionResultHandler(ActionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        // A null reply is dropped without any feedback, so nothing opens.
        if (result != null) {
            try {
                JSONObject resultObject = new JSONObject(result);
                // getString throws JSONException if either key is missing, which leads to the
                // warning dialog below. The activity opens for any RtCode value, because no code
                // is checked before startActivity.
                String rtCode = resultObject.getString("RtCode");
                String Msg = resultObject.getString("Msg");
                Application_ttd.getInstance().rtCode = rtCode;
                Application_ttd.getInstance().msg = Msg;
                Intent intent = new Intent(adapter.context, ActionDisActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ActionDataDto", (Serializable) adapter.actions.get(msg.what));
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                AlertDialogs.showMessage(adapter.context, adapter.context.getResources().getString(R.string.connectwarn), adapter.context.getResources().getString(R.string.allright), new DialogCancelListener(this));
            }
        }
    }
}
