/*
 * Holds one grouping plan row's check icon and three text views, so GroupingPlanAdapter need not
 * look them up again on recycled rows.
 */
package com.example.ydsport.activity.me;

import android.widget.ImageView;
import android.widget.TextView;

class PlanViewHolder {

    final GroupingPlanAdapter adapter;
    ImageView checkIcon;
    TextView nameView;
    TextView detailView;
    TextView eventNumView;

    PlanViewHolder(GroupingPlanAdapter adapter) {
        this.adapter = adapter;
    }
}
