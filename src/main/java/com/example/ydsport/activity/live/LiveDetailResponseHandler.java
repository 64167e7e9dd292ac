/*
 * Applies the live detail response on the handler's thread. parseLiveDetail fills liveDetil from
 * the string, and its fields then drive the labels, the part grid and the stream to play.
 * initVideo is called only after pullStreamUrl and isLive are assigned, so both values are already
 * current when the video is started.
 */
package com.example.ydsport.activity.live;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频直播详情数据完成后的UI处理Handler
 */
class LiveDetailResponseHandler extends Handler {
    private final LiveDetilActivity activity;

    LiveDetailResponseHandler(LiveDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String str = (String) msg.obj;
        LogUtil.log("-----------------" + str);
        try {
            // Building the JSONObject makes a string that is not a JSON object throw before
            // parsing. The catch only prints the error, so the screen keeps its previous content.
            JSONObject response = new JSONObject(str);
            activity.parseLiveDetail(str);
            // An isLive value of "1" shows the live label; any other value shows the recorded
            // label.
            if (activity.liveDetil.getIsLive().equals("1")) {
                activity.nowText.setText("直播");
            } else {
                activity.nowText.setText("录播");
            }
            // The part grid appears only when there is at least one part, and it starts with part
            // 0 selected.
            if (activity.liveDetil.getListLiveVideoPartDto() != null && activity.liveDetil.getListLiveVideoPartDto().size() > 0) {
                activity.videoPartLayout.setVisibility(View.VISIBLE);
                activity.videoPartAdapter.setSelectedPosition(0);
                activity.videoPartAdapter.setPartCount(activity.liveDetil.getListLiveVideoPartDto().size());
                activity.videoPartGrid.setAdapter(activity.videoPartAdapter);
                activity.videoPartAdapter.notifyDataSetChanged();
            } else {
                activity.videoPartLayout.setVisibility(View.GONE);
            }
            activity.titleText.setText(activity.liveDetil.getTypeName());
            activity.timeText.setText(activity.liveDetil.getCreatedDate());
            activity.countText.setText(activity.liveDetil.getViewUserCount());
            activity.pullStreamUrl = activity.liveDetil.getRTMP();
            activity.isLive = activity.liveDetil.getIsLive();
            activity.cyText.setText(activity.liveDetil.getVenue());
            activity.videoNameText.setText(activity.liveDetil.getVideoName());
            activity.initVideo();
            activity.relativeAdapter.notifyDataSetChanged();
            activity.otherAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
