/*
 * Checkbox listener for the mixed-team row. enabled5 true means unticked, and
 * ConfirmProjectSelectionClick treats false as ticked. A click on an unticked row shows the
 * selected icon and addNum5Layout, clears enabled5 and adds count5 to selectedCount. The next
 * click reverses each step.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class ToggleMixedTeamCheckClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    ToggleMixedTeamCheckClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.enabled5) {
            this.activity.chose5.setImageResource(R.drawable.checkbox_selected);
            this.activity.addNum5Layout.setVisibility(0);
            this.activity.enabled5 = false;
            // Example: selectedCount 1 with count5 3 becomes 4, and unticking takes the same 3
            // back off.
            this.activity.selectedCount += this.activity.count5;
            this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
            return ;
        }
        this.activity.chose5.setImageResource(R.drawable.checkbox_normal);
        this.activity.addNum5Layout.setVisibility(4);
        this.activity.enabled5 = true;
        this.activity.selectedCount -= this.activity.count5;
        this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
    }
}
