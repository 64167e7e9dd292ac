/*
 * Broadcast receiver for the add-member screen that reacts to a finished registration of another
 * person by copying the registered name and ID-card number into the form and submitting it again.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class RegisterSuccessReceiver extends BroadcastReceiver {
    final MeMyTeamAddMemberAct activity;
    RegisterSuccessReceiver(MeMyTeamAddMemberAct activity) { this.activity = activity; }
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("com.example.ydsport.call.register.other.success")) {
            Bundle extra = intent.getBundleExtra("RegisterMessage");
            // Without the bundle, the form keeps whatever was typed and the submit still runs.
            if(extra!=null){
                activity.nameEdit.setText(extra.getString("name"));
                activity.idCardEdit.setText(extra.getString("card_num"));
            }
            activity.submitMember();
        }
    }
}
