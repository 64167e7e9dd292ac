/*
 * Applies a fetched match page on the main thread by parsing the response into matchList and then
 * refreshing the adapter.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

class MatchListHandler extends Handler {
    final MeMatchActivity activity;

    MatchListHandler(MeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String request = (String) msg.obj;
        LogUtil.log("-----request--" + request);
        // Page 1 replaces the list; later pages are appended to it.
        if (activity.pageIndex == 1) {
            activity.matchList.clear();
        }
        activity.parseMatches(request);
        activity.matchAdapter.notifyDataSetChanged();
    }
}
