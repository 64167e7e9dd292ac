/*
 * Plus-button listener for the women's-doubles count. It raises count4 by one with no upper limit,
 * shows the new value in num4 and adds one to the "已选N项" (N selected) total.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class IncreaseWomenDoublesCountClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    IncreaseWomenDoublesCountClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.count4++;
        this.activity.num4.setText(this.activity.count4 + "");
        this.activity.selectedCount++;
        this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
    }
}
