/*
 * Main-thread handler for the gift list screen: it takes result codes posted to it, closes the
 * progress dialog, and updates the list view and adapter held on GiftMyGiftListAct.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.ArrayList;

class GiftListHandler extends Handler {

    final GiftMyGiftListAct activity;

    GiftListHandler(GiftMyGiftListAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // Runs before the switch, so every message, whether success, empty result or server text,
        // closes the dialog.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                activity.listView.stopRefresh();
                ArrayList giftList = (ArrayList) msg.obj;
                // A null or empty result is replaced with a new empty list so the adapter never
                // receives null, and the user is told there are no gifts.
                if (giftList != null && giftList.size() > 0) {
                    activity.gifts = giftList;
                } else {
                    activity.gifts = new ArrayList();
                    Toast.makeText(activity.activity, "暂无礼物", Toast.LENGTH_SHORT)
                            .show();
                }
                // The adapter is attached, given the current gifts, then told to redraw its rows.
                activity.listView.setAdapter(activity.adapter);
                activity.adapter.setGifts(activity.gifts);
                activity.adapter.notifyDataSetChanged();
                break;
            case 1002:
                activity.listView.stopRefresh();
                Toast.makeText(activity.activity, "暂无礼物", Toast.LENGTH_SHORT)
                        .show();
                break;
            // Code 3001 carries a String in obj and shows it as is; unlike 1001 and 1002 it does
            // not call stopRefresh.
            case 3001:
                String msgData = (String) msg.obj;

                Toast.makeText(activity.activity, msgData,
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
