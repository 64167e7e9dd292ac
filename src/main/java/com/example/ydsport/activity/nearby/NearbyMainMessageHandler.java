/*
 * Applies the result of NearbyUsersFetchTask to NearbyMainActivity on the handler's thread. Each
 * handled code stops the list refresh first. Codes 1 and 3 show the same failure toast. Code 2
 * replaces friendList and code 4 appends to it; both then give the list to the adapter and redraw.
 */
package com.example.ydsport.activity.nearby;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.ArrayList;

class NearbyMainMessageHandler extends Handler {

    final NearbyMainActivity activity;

    NearbyMainMessageHandler(NearbyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                activity.listView.stopRefresh();
                Toast.makeText(activity.activity, "\u83B7\u53D6\u6570\u636E\u5931\u8D25", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                activity.listView.stopRefresh();
                // On a refresh the offset grows by 10 even when no users came back, so 0 becomes
                // 10.
                activity.pageIndex = activity.pageIndex + 10;
                ArrayList arraylist = (ArrayList)message.obj;
                // A null or empty result becomes a new empty list, so the adapter is always given
                // a list here.
                if (arraylist != null && arraylist.size() > 0)
                    activity.friendList = arraylist;
                else
                    activity.friendList = new ArrayList();
                activity.adapter.setNearbyList(activity.friendList);
                activity.adapter.notifyDataSetChanged();
                break;
            case 3:
                activity.listView.stopRefresh();
                Toast.makeText(activity.activity, "\u83B7\u53D6\u6570\u636E\u5931\u8D25", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                activity.listView.stopRefresh();
                ArrayList arraylist1 = (ArrayList)message.obj;
                if (arraylist1 != null && arraylist1.size() > 0) {
                    // Only a non-empty page is appended and moves pageIndex on by 10, so 10
                    // becomes 20; an empty or null page shows a toast and leaves both unchanged.
                    activity.friendList.addAll(arraylist1);
                    activity.pageIndex = activity.pageIndex + 10;
                } else {
                    Toast.makeText(activity.activity, "\u6CA1\u6709\u66F4\u591A\u6570\u636E", Toast.LENGTH_SHORT).show();
                }
                activity.adapter.setNearbyList(activity.friendList);
                activity.adapter.notifyDataSetChanged();
                break;
        }
    }
}
