/*
 * Checkbox listener for the men's-singles row. enabled1 true means unticked, and
 * ConfirmProjectSelectionClick treats false as ticked. A click on an unticked row shows the
 * selected icon and addNum1Layout, clears enabled1 and adds count1 to selectedCount. The next
 * click reverses each step.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class ToggleMenSinglesCheckClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    ToggleMenSinglesCheckClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.enabled1) {
            this.activity.chose1.setImageResource(R.drawable.checkbox_selected);
            this.activity.addNum1Layout.setVisibility(0);
            this.activity.enabled1 = false;
            // Example: selectedCount 1 with count1 3 becomes 4, and unticking takes the same 3
            // back off.
            this.activity.selectedCount += this.activity.count1;
            this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
            return ;
        }
        this.activity.chose1.setImageResource(R.drawable.checkbox_normal);
        this.activity.addNum1Layout.setVisibility(4);
        this.activity.enabled1 = true;
        this.activity.selectedCount -= this.activity.count1;
        this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
    }
}
