/*
 * Minus-button listener for the mixed-doubles count (count6). It lowers the count by one but never
 * below 1, and updates num6 and the selected-total label.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class DecreaseMixedDoublesCountClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    DecreaseMixedDoublesCountClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At 1 nothing changes; at 3, count6 becomes 2 and selectedCount falls by one.
        if (this.activity.count6 != 1) {
            this.activity.count6--;
            this.activity.num6.setText(this.activity.count6 + "");
            this.activity.selectedCount--;
            this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
        }
    }
}
