/*
 * Background runnable that fetches one page of the sport feed, parses it and posts the result list
 * to dataHandler. During a refresh it first carries over feeds already in the given list that have
 * negative ids. The message code tells the handler to replace the list (8) or append to it (5). A
 * failure sends 2 and then 0 or 3, and canLoadMore follows the response code.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class FeedLoadTask implements Runnable {
    final CFMainActivity activity;
    final int index;
    final List items;

    FeedLoadTask(CFMainActivity activity, int index, List items) {
        this.activity = activity;
        this.index = index;
        this.items = items;
    }

    public void run() {
        try {
            // The page index is appended as text. For example, index 2 requests sportResultUrl +
            // "2".
            String url = activity.sportResultUrl + index;
            String res = SportApiClient.requestWithParams(activity, url);
            LogUtil.log("--response----------" + res);
            List<CfMainDto> temp = new ArrayList<CfMainDto>();
            JSONObject obj = new JSONObject(res);
            String rtCode = obj.getString("RtCode");
            // on refresh, keep locally created feeds (negative ids) that are not yet on the server
            if (activity.isRefreshing && items != null) {
                for (int i = 0; i < items.size(); i++) {
                    // Every id must parse as a long. A non-numeric id throws
                    // NumberFormatException, which goes to the catch below like any network
                    // failure.
                    long fid = Long.parseLong(((CfMainDto) items.get(i)).getId());
                    if (fid < 0) {
                        temp.add((CfMainDto) items.get(i));
                    }
                }
            }
            if (rtCode.equals("0")) {
                activity.canLoadMore = true;
                // A null parse result adds nothing, so the list holds only carried-over local
                // feeds.
                if (activity.parseFeeds(res) != null) {
                    temp.addAll(activity.parseFeeds(res));
                    LogUtil.log("-------------sss-" + temp.size());
                }
            } else {
                // A non-zero code still sends the message below, with only the carried-over items
                // or an empty list. The handler then resets or leaves the feed and starts its
                // delayed refresh signal.
                activity.canLoadMore = false;
            }
            Message msg = activity.dataHandler.obtainMessage();
            if (activity.isRefreshing) {
                msg.what = 8;
            } else {
                msg.what = 5;
            }
            // arg1 -1 makes the handler's replace branch save the new list through CfStore.
            msg.arg1 = -1;
            msg.obj = temp;
            activity.dataHandler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            // Failure sends two messages: 2 first, then 0 when refreshing or 3 when loading more.
            Message m = activity.dataHandler.obtainMessage();
            m.what = 2;
            LogUtil.log("----------异常了------------");
            activity.dataHandler.sendMessage(m);
            // Paging is turned off after any exception, including a parse error.
            activity.canLoadMore = false;
            if (activity.isRefreshing) {
                activity.dataHandler.sendEmptyMessage(0);
            } else {
                activity.dataHandler.sendEmptyMessage(3);
            }
        }
    }
}
