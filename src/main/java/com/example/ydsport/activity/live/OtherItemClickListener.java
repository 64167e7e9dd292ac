/*
 * Item click listener for the other videos list. It builds liveUrl from the id of the item at the
 * clicked position in otherList, shows the loading dialog with an empty message, and calls
 * loadData to reload the detail screen for that video.
 */
package com.example.ydsport.activity.live;

import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.utils.AppConfig;

/**
 * 其他精彩视频点击item
 */
class OtherItemClickListener implements AdapterView.OnItemClickListener {
    private final LiveDetilActivity activity;

    OtherItemClickListener(LiveDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        activity.liveUrl = AppConfig.baseUrl + "/Video/Live.ashx?m=1&id="
                + activity.otherList.get(arg2).getId();
        activity.dataLoader.show("");
        activity.loadData();
    }
}
