/*
 * Relays three broadcast actions into an ActionCanActivity by writing its fields directly. "can"
 * stores the chosen list position from the "num" extra and refreshes the adapter. "js" closes the
 * activity. "APPLY_SINGLE_SUCCESS" updates the item at the stored position, sends two follow-up
 * broadcasts and closes the activity.
 */
package com.example.ydsport.activity.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class ActionBroadcastReceiver2 extends BroadcastReceiver {

    final ActionCanActivity activity;

    ActionBroadcastReceiver2(ActionCanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("can")) {
            Bundle extras = intent.getExtras();

            // getInt returns 0 when "num" is absent, which selects the first item.
            activity.position = extras.getInt("num");
            activity.adapter.notifyDataSetChanged();
        } else if (intent.getAction().equals("js")) {
            activity.finish();
        } else if (intent.getAction().equals("APPLY_SINGLE_SUCCESS")) {
            activity.actionList.get(activity.position).setMPCId("1000000");
            activity.actionList.get(activity.position).setCanEnroll(false);
            activity.sendBroadcast(new Intent("com.example.ydsport.activity.call.ActionDisActivity"));
            activity.sendBroadcast(new Intent("dialog"));
            activity.finish();

        }

    }
}
