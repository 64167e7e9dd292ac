/*
 * Minus-button listener for the women's-doubles count (count4). It lowers the count by one but
 * never below 1, and updates num4 and the selected-total label.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class DecreaseWomenDoublesCountClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    DecreaseWomenDoublesCountClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At 1 nothing changes; at 3, count4 becomes 2 and selectedCount falls by one.
        if (this.activity.count4 != 1) {
            this.activity.count4--;
            this.activity.num4.setText(this.activity.count4 + "");
            this.activity.selectedCount--;
            this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
        }
    }
}
