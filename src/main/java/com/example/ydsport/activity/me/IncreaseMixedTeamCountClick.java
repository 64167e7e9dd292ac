/*
 * Plus-button listener for the mixed-team count. It raises count5 by one with no upper limit,
 * shows the new value in num5 and adds one to the "已选N项" (N selected) total.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class IncreaseMixedTeamCountClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    IncreaseMixedTeamCountClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.count5++;
        this.activity.num5.setText(this.activity.count5 + "");
        this.activity.selectedCount++;
        this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
    }
}
