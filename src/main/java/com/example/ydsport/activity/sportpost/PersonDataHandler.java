/*
 * Main-thread handler for a page of a person's feed. A non-null response sets hasMore, appends
 * entries via parseJson (after clearing msgList when refreshing), reloads the cover and redraws
 * the list. A null response only clears hasMore.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.ImageLoaderUtils;

class PersonDataHandler extends Handler {
    final CFPersonAllActivity activity;

    PersonDataHandler(CFPersonAllActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        // On the first page (offset 0) the list is scrolled to position 1.
        if (activity.offset == 0) {
            activity.listView.smoothScrollToPosition(1);
        }
        String result = (String) msg.obj;
        if (result != null) {
            activity.hasMore = true;
            if (activity.refreshing) {
                // Clearing before parsing makes a refresh replace the list instead of adding to
                // it.
                activity.msgList.clear();
                activity.parseJson(result);
            } else {
                activity.parseJson(result);
            }
            ImageLoaderUtils.displayImage2(activity.headImage, activity.coverUrl);
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.hasMore = false;
        }
    }
}
