/*
 * On click, opens GiftMyGiftListAct from CfVoteWebViewActivity and passes an act_id extra set to
 * the empty string.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.GiftMyGiftListAct;

class GiftListClickListener implements View.OnClickListener {
    final CfVoteWebViewActivity activity;

    GiftListClickListener(CfVoteWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, GiftMyGiftListAct.class);
        i.putExtra("act_id", "");
        activity.startActivity(i);
    }
}
