/*
 * Broadcast receiver that copies a chosen venue back into the activity. It reads the "code" and
 * "place" extras into the activity's fields, which SubmitClickListener later sends, and shows the
 * place text in stadiumText.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class CodeReceiver extends BroadcastReceiver {
    final MeMyActionActivity activity;

    CodeReceiver(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the "codes" action is handled; other broadcasts are ignored.
        if (intent.getAction().equals("codes")) {
            Bundle extras = intent.getExtras();
            this.activity.code = extras.getString("code");
            this.activity.place = extras.getString("place");
            this.activity.stadiumText.setText(this.activity.place);
        }
    }
}
