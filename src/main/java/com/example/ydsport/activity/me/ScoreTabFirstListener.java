/*
 * Click handler for the first score tab. It sets the app-wide scoreFilter to 0, then highlights
 * tvAll and ivAll and greys out the win and fail tabs.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;
import com.example.ydsport.utils.Application_ttd;

class ScoreTabFirstListener implements View.OnClickListener {
    final MeMyScoreSingleAct activity;

    ScoreTabFirstListener(MeMyScoreSingleAct paramMeMyScoreSingleAct) {
        this.activity = paramMeMyScoreSingleAct;
    }

    public void onClick(View paramView) {
        // The adapter is notified and the refresh stopped only when the filter actually changes,
        // so tapping the active tab just repaints the tab styling.
        if (Application_ttd.getInstance().scoreFilter != 0) {
            Application_ttd.getInstance().scoreFilter = 0;
            this.activity.adapter.notifyDataSetChanged();
            this.activity.listView.stopRefresh();
        }
        this.activity.tvAll.setTextColor(this.activity.getResources().getColor(R.color.top_color));
        this.activity.tvWin.setTextColor(this.activity.getResources().getColor(R.color.bg_left_menu_bottom));
        this.activity.tvFail.setTextColor(this.activity.getResources().getColor(R.color.bg_left_menu_bottom));
        this.activity.ivAll.setVisibility(View.VISIBLE);
        this.activity.ivFail.setVisibility(View.GONE);
        this.activity.ivWin.setVisibility(View.GONE);
    }
}
