/*
 * Minus-button listener for the mixed-team count (count5). It lowers the count by one but never
 * below 1, and updates num5 and the selected-total label.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class DecreaseMixedTeamCountClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    DecreaseMixedTeamCountClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At 1 nothing changes; at 3, count5 becomes 2 and selectedCount falls by one.
        if (this.activity.count5 != 1) {
            this.activity.count5--;
            this.activity.num5.setText(this.activity.count5 + "");
            this.activity.selectedCount--;
            this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
        }
    }
}
