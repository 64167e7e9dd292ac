/*
 * Checkbox listener for the women's-doubles row. enabled4 true means unticked, and
 * ConfirmProjectSelectionClick treats false as ticked. A click on an unticked row shows the
 * selected icon and addNum4Layout, clears enabled4 and adds count4 to selectedCount. The next
 * click reverses each step.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class ToggleWomenDoublesCheckClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    ToggleWomenDoublesCheckClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.enabled4) {
            this.activity.chose4.setImageResource(R.drawable.checkbox_selected);
            this.activity.addNum4Layout.setVisibility(0);
            this.activity.enabled4 = false;
            // Example: selectedCount 1 with count4 3 becomes 4, and unticking takes the same 3
            // back off.
            this.activity.selectedCount += this.activity.count4;
            this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
            return ;
        }
        this.activity.chose4.setImageResource(R.drawable.checkbox_normal);
        this.activity.addNum4Layout.setVisibility(4);
        this.activity.enabled4 = true;
        this.activity.selectedCount -= this.activity.count4;
        this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
    }
}
