/*
 * Handles a tap on a gift row's exchange button. Only for a gift whose hasSent is 0, it opens
 * MipcaActivityCapture for a result with request code 1, passing the gift id as a string extra
 * named Id.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.zxing.MipcaActivityCapture;

class GiftExchangeListener implements View.OnClickListener {
    final GiftAdapter adapter;
    final int position;

    GiftExchangeListener(GiftAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View arg0) {
        if (adapter.gifts.get(position).getHasSent() == 0) {
            Intent intent = new Intent();
            intent.setClass(adapter.activity, MipcaActivityCapture.class);
            intent.putExtra("Id", "" + adapter.gifts.get(position).getId());
            adapter.activity.startActivityForResult(intent, 1);
        }

    }

}
