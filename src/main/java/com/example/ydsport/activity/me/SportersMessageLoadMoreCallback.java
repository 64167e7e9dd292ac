/*
 * Handles the list view's pull callback: true restarts from the first page and false loads the
 * next page. When canRefresh is false no request is made. Instead an empty list is posted as 1005,
 * so the handler stops the spinner and shows the no-more-data toast.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MyRegisterDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.BooleanCallback;

import java.util.ArrayList;

class SportersMessageLoadMoreCallback implements BooleanCallback {
    final MySportersMessageAct activity;

    SportersMessageLoadMoreCallback(MySportersMessageAct activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(boolean refresh) {
        if (refresh) {
            // canLoadMore tracks the direction of the last pull: true after a refresh and false
            // during a load-more.
            activity.canLoadMore = true;
            activity.loadFirstPage();
        } else {
            activity.canLoadMore = false;
            if (activity.canRefresh) {
                // Example: after pages 1 and 2 have loaded, pageIndex becomes 3 before
                // loadNextPage runs.
                activity.pageIndex++;
                LogUtil.log("------index---" + activity.pageIndex);
                activity.loadNextPage();
            } else {
                ArrayList<MyRegisterDto> aList = new ArrayList<MyRegisterDto>();
                Message message = activity.handler.obtainMessage();
                message.what = 1005;
                message.obj = aList;
                activity.handler.sendMessage(message);
            }
        }
    }
}
