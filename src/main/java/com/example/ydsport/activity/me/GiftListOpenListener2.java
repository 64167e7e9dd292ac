/*
 * Click handler that opens GiftMyGiftListAct and passes the activity's actId as a string extra
 * named act_id.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class GiftListOpenListener2 implements View.OnClickListener {
    final GiftMainAct activity;

    GiftListOpenListener2(GiftMainAct paramGiftMainAct) {
        this.activity = paramGiftMainAct;
    }

    public void onClick(View paramView) {
        Intent localIntent = new Intent(this.activity.activity, GiftMyGiftListAct.class);
        // Concatenating with an empty string turns actId into text whatever its type.
        localIntent.putExtra("act_id", "" + this.activity.actId);
        this.activity.startActivity(localIntent);
    }
}
