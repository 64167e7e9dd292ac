/*
 * Main-thread receiver for the match-list messages posted by MatchListFetchTask and
 * MyScoreSingleRefreshListener. It always dismisses the loading dialog first, then acts on the
 * message code. 1001 replaces the score list after a first load, and 2001 appends a page. 2002,
 * 1002 and 1003 stop the refresh and show a failure toast. The isLoadMore field it sets decides
 * whether the refresh listener requests another page.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

import java.util.ArrayList;

class MyScoreSingleHandler extends Handler {
    final MeMyScoreSingleAct activity;

    MyScoreSingleHandler(MeMyScoreSingleAct paramMeMyScoreSingleAct) {
        this.activity = paramMeMyScoreSingleAct;
    }

    public void handleMessage(Message paramMessage) {
        if ((this.activity.loadingDialog != null) && (this.activity.loadingDialog.isShowing())) {
            this.activity.loadingDialog.dismiss();
        }
        ArrayList localArrayList;
        switch (paramMessage.what) {
            // On a load-more result, items are appended to scoreItems. A null or empty list sets
            // isLoadMore to false, so later pull-ups post an empty 2001 instead of requesting, and
            // it shows a no-more-data toast.
            case 2001:
                this.activity.listView.stopRefresh();
                localArrayList = (ArrayList) paramMessage.obj;
                LogUtil.log("-------myData------" + this.activity.scoreItems.size());
                if ((localArrayList != null) && (localArrayList.size() > 0)) {
                    this.activity.scoreItems.addAll(localArrayList);
                    this.activity.isLoadMore = true;
                } else {
                    Toast.makeText(this.activity.activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                    this.activity.isLoadMore = false;
                }
                LogUtil.log("-------myData--22222----" + this.activity.scoreItems.size());
                this.activity.adapter.setScores(this.activity.scoreItems);
                this.activity.adapter.notifyDataSetChanged();
                break;
            case 2002:
                this.activity.listView.stopRefresh();
                // A failed page also stops paging until a first-load result (1001) sets isLoadMore
                // back to true.
                this.activity.isLoadMore = false;
                Toast.makeText(this.activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 1001:
                // A first load resets paging to page 1 and re-enables load-more. A null or empty
                // list becomes a new empty list, so the adapter never receives null.
                this.activity.pageIndex = 1;
                this.activity.isLoadMore = true;
                this.activity.listView.stopRefresh();
                localArrayList = (ArrayList) paramMessage.obj;
                if ((localArrayList != null) && (localArrayList.size() > 0)) {
                    this.activity.scoreItems = localArrayList;
                } else {
                    this.activity.scoreItems = new ArrayList<>();
                }
                this.activity.adapter.setScores(this.activity.scoreItems);
                // The adapter is reattached to the list on every first load, not only the first
                // time.
                this.activity.listView.setAdapter(this.activity.adapter);
                this.activity.adapter.notifyDataSetChanged();
                break;
            case 1002:
                this.activity.listView.stopRefresh();
                Toast.makeText(this.activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                this.activity.listView.stopRefresh();
                Toast.makeText(this.activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
