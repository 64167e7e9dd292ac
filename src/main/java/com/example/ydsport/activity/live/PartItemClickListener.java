/*
 * Part grid click listener: it switches the stream to the clicked part's pull URL, highlights that
 * part, and calls initVideo.
 */
package com.example.ydsport.activity.live;

import android.view.View;
import android.widget.AdapterView;

/**
 * 视频分段播放点击监听器
 */
class PartItemClickListener implements AdapterView.OnItemClickListener {
    private final LiveDetilActivity activity;

    PartItemClickListener(LiveDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // pullStreamUrl is set before initVideo, so the selected part is the one passed to the
        // player; isLive is left unchanged.
        activity.pullStreamUrl = activity.liveDetil.getListLiveVideoPartDto()
                .get(position).getPullUrl();
        activity.videoPartAdapter.setSelectedPosition(position);
        activity.videoPartAdapter.notifyDataSetChanged();
        activity.initVideo();
    }
}
