/*
 * Checkbox listener for the men's-doubles row. enabled2 true means unticked, and
 * ConfirmProjectSelectionClick treats false as ticked. A click on an unticked row shows the
 * selected icon and addNum2Layout, clears enabled2 and adds count2 to selectedCount. The next
 * click reverses each step.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class ToggleMenDoublesCheckClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    ToggleMenDoublesCheckClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.enabled2) {
            this.activity.chose2.setImageResource(R.drawable.checkbox_selected);
            this.activity.addNum2Layout.setVisibility(0);
            this.activity.enabled2 = false;
            // Example: selectedCount 1 with count2 3 becomes 4, and unticking takes the same 3
            // back off.
            this.activity.selectedCount += this.activity.count2;
            this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
            return ;
        }
        this.activity.chose2.setImageResource(R.drawable.checkbox_normal);
        this.activity.addNum2Layout.setVisibility(4);
        this.activity.enabled2 = true;
        this.activity.selectedCount -= this.activity.count2;
        this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
    }
}
