/*
 * Click listener that unticks every entry in the project-check screen's gameChecks list by
 * clearing its flag, then refreshes the adapter so the rows redraw.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ClearProjectFlagsClick implements View.OnClickListener {
    final MeCheckProjectActivity activity;

    ClearProjectFlagsClick(MeCheckProjectActivity activity) {
        this.activity = activity;
    }

    /**
     * 取消所有项目
     */
    @Override
    public void onClick(View view) {
        int i = 0;
        while (i < activity.gameChecks.size()) {
            activity.gameChecks.get(i).setFlag(false);
            i++;
        }
        // Runs even when the list is empty, where it only redraws.
        activity.adapter.notifyDataSetChanged();
    }
}
