/*
 * Applies a raw response string, posted by MeMoyLoadTask, to the wallet list. A non-empty response
 * stops the pull refresh, is parsed into moyList and refreshes the adapter.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

class MeMoyHandler extends Handler {
    final MeMoyActivity activity;

    MeMoyHandler(MeMoyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String res = (String) msg.obj;
        LogUtil.log("---------------res-----" + res);
        // A null or empty response leaves the list and the refresh indicator as they are.
        if (null != res && !res.equals("")) {
            activity.moyListView.stopRefresh();
            // On page 0 the old rows are cleared first so a reload replaces the list; later pages
            // append.
            if (activity.page == 0) {
                activity.moyList.clear();
            }
            activity.parseMoyList(res);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
