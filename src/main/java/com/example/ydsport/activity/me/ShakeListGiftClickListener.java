/*
 * Opens the gift list screen from the shake list. The act_id extra is sent as an empty string
 * rather than being left out.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class ShakeListGiftClickListener implements View.OnClickListener {
    final MyShakeListAct activity;

    ShakeListGiftClickListener(MyShakeListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, GiftMyGiftListAct.class);
        intent.putExtra("act_id", "");
        activity.startActivity(intent);
    }
}
