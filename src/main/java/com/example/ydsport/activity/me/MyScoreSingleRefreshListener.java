/*
 * Pull-to-refresh callback for MeMyScoreSingleAct. A value of true means refresh from page 1, and
 * false means load the next page.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.BooleanCallback;

import java.util.ArrayList;

class MyScoreSingleRefreshListener implements BooleanCallback {
    final MeMyScoreSingleAct activity;

    MyScoreSingleRefreshListener(MeMyScoreSingleAct paramMeMyScoreSingleAct) {
        this.activity = paramMeMyScoreSingleAct;
    }

    @Override
    public void onChanged(boolean paramBoolean) {
        if (paramBoolean) {
            // isFirstLoad is set before loadData because MatchListFetchTask reads it to choose
            // between the 1001 and 2001 message codes.
            this.activity.isFirstLoad = true;
            this.activity.pageIndex = 1;
            this.activity.loadData();
        } else {
            this.activity.isFirstLoad = false;
            if (this.activity.isLoadMore) {
                // With isLoadMore true, page 1 becomes 2, then 3, and so on, one step per pull-up.
                this.activity.pageIndex = (1 + this.activity.pageIndex);
                LogUtil.log("------index---" + this.activity.pageIndex);
                this.activity.loadData();
            } else {
                // When there are no more pages, an empty 2001 message is posted instead of a
                // request, so the handler stops the refresh indicator and shows its no-more-data
                // toast.
                ArrayList localArrayList = new ArrayList<>();
                Message localMessage = this.activity.handler.obtainMessage();
                localMessage.what = 2001;
                localMessage.obj = localArrayList;
                this.activity.handler.sendMessage(localMessage);
            }
        }
    }
}
