/*
 * Plus-button listener for the mixed-doubles count. It raises count6 by one with no upper limit,
 * shows the new value in num6 and adds one to the "已选N项" (N selected) total.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class IncreaseMixedDoublesCountClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    IncreaseMixedDoublesCountClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.count6++;
        this.activity.num6.setText(this.activity.count6 + "");
        this.activity.selectedCount++;
        this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
    }
}
