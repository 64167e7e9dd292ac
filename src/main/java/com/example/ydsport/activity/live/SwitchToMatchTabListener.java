/*
 * Selects the match tab on the live setup screen. It highlights that tab's label and indicator,
 * dims the teaching tab, and sets typeId to 3 so that the next lookup in LiveVideoSearchTask
 * searches match sessions. It also restores the match prompt texts and shows the second label.
 */
package com.example.ydsport.activity.live;

import android.view.View;

import com.example.ydsport.R;

class SwitchToMatchTabListener implements View.OnClickListener {
    final LiveVideoPreAct activity;

    SwitchToMatchTabListener(LiveVideoPreAct liveVideoPreAct) {
        this.activity = liveVideoPreAct;
    }

    public void onClick(View v) {
        activity.matchTabText.setTextColor(this.activity.getResources().getColor(R.color.white));
        activity.matchTabIndicator.setVisibility(View.VISIBLE);
        activity.teachTabText.setTextColor(this.activity.getResources().getColor(R.color.prev_next_month_day_color));
        activity.teachTabIndicator.setVisibility(View.INVISIBLE);
        activity.typeId = 3;
        activity.videoNameEdit.setHint("输入场次号或比赛名称");
        activity.liveNameText.setText("输入场次号可实时获取比赛成绩");
        activity.liveNameText2.setVisibility(View.VISIBLE);
    }
}
