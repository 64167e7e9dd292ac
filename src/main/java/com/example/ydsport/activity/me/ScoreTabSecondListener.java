/*
 * Click handler for the second score tab. It sets the app-wide scoreFilter to 1, then highlights
 * tvWin and ivWin and greys out the all and fail tabs.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;
import com.example.ydsport.utils.Application_ttd;

class ScoreTabSecondListener implements View.OnClickListener {
    final MeMyScoreSingleAct activity;

    ScoreTabSecondListener(MeMyScoreSingleAct paramMeMyScoreSingleAct) {
        this.activity = paramMeMyScoreSingleAct;
    }

    public void onClick(View paramView) {
        // The adapter is notified only on a real change from another filter, so a repeat tap on
        // this tab only reapplies the colours and visibility.
        if (Application_ttd.getInstance().scoreFilter != 1) {
            Application_ttd.getInstance().scoreFilter = 1;
            this.activity.adapter.notifyDataSetChanged();
            this.activity.listView.stopRefresh();
        }
        this.activity.tvAll.setTextColor(this.activity.getResources().getColor(R.color.bg_left_menu_bottom));
        this.activity.tvWin.setTextColor(this.activity.getResources().getColor(R.color.top_color));
        this.activity.tvFail.setTextColor(this.activity.getResources().getColor(R.color.bg_left_menu_bottom));
        this.activity.ivAll.setVisibility(View.GONE);
        this.activity.ivFail.setVisibility(View.GONE);
        this.activity.ivWin.setVisibility(View.VISIBLE);
    }
}
