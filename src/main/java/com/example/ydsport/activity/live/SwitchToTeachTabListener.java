/*
 * Selects the teaching tab on the live setup screen. It highlights that tab's label and indicator,
 * dims the match tab, and sets typeId to 4 so that the next lookup in LiveVideoSearchTask searches
 * teaching sessions by name. It also swaps in the teaching prompts and hides the second label.
 */
package com.example.ydsport.activity.live;

import android.view.View;

import com.example.ydsport.R;

class SwitchToTeachTabListener implements View.OnClickListener {
    final LiveVideoPreAct activity;

    SwitchToTeachTabListener(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void onClick(View v) {
        activity.matchTabText.setTextColor(this.activity.getResources().getColor(R.color.prev_next_month_day_color));
        activity.matchTabIndicator.setVisibility(View.INVISIBLE);
        activity.teachTabText.setTextColor(this.activity.getResources().getColor(R.color.white));
        activity.teachTabIndicator.setVisibility(View.VISIBLE);
        activity.typeId = 4;
        activity.videoNameEdit.setHint("输入教学直播名称");
        activity.liveNameText.setText("输入教学直播名称，可开始直播");
        activity.liveNameText2.setVisibility(View.INVISIBLE);
    }
}
