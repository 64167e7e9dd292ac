/*
 * Main-thread handler for the settings screen's training switch. SetSellerLoader posts 1001 with
 * the raw reply or 1002 when nothing came back, and SetSwitchLoader posts 2001 or 2002 the same
 * way; the handler parses each reply, shows its Msg, and sets the switch from the result.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class SetHandler extends Handler {

    final MySetAct activity;

    SetHandler(MySetAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                String resp = (String) msg.obj;
                try {
                    JSONObject data = new JSONObject(resp);
                    // Only a positive RtCode is success here; zero and negatives just show Msg and
                    // leave the switch as it was.
                    if (data.optInt("RtCode") > 0) {
                        Toast.makeText(activity.activity,
                                data.optString("Msg"),
                                Toast.LENGTH_SHORT).show();
                        // IsActive picks the switch state: 1 opens it, 0 closes it, any other
                        // value hides it; a missing IsActive reads as 0 and so closes the switch.
                        activity.requestCode = data.optInt("IsActive");
                        // Made visible first so the 1 and 0 cases show the switch, while the last
                        // branch hides it again.
                        activity.trainSwitch.setVisibility(View.VISIBLE);

                        if (activity.requestCode == 1) {
                            activity.trainSwitch.openSwitch ();
                        } else if (activity.requestCode == 0) {
                            activity.trainSwitch.closeSwitch();
                        } else {
                            activity.trainSwitch.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(activity.activity,
                                data.optString("Msg"),
                                Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // An unparsable status reply shows the generic failure toast.
                    e.printStackTrace();
                    Toast.makeText(activity.activity, "操作失败",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case 1002:
                Toast.makeText(activity.activity, "操作失败",
                        Toast.LENGTH_SHORT).show();
                break;
            case 2001:
                String message = (String) msg.obj;
                try {
                    JSONObject data = new JSONObject(message);
                    if (data.optInt("RtCode") > 0) {
                        Toast.makeText(activity.activity,
                                data.optString("Msg"),
                                Toast.LENGTH_SHORT).show();
                        // After a successful toggle the settings activity's loadVersion is called.
                        activity.loadVersion();
                    } else {
                        Toast.makeText(activity.activity,
                                data.optString("Msg"),
                                Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // An unparsable toggle reply is only logged, with no toast, unlike code 1001.
                    e.printStackTrace();
                }
                break;
            case 2002:
                Toast.makeText(activity.activity, "操作失败",
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
