/*
 * Checkbox listener for the women's-singles row. enabled3 true means unticked, and
 * ConfirmProjectSelectionClick treats false as ticked. A click on an unticked row shows the
 * selected icon and addNum3Layout, clears enabled3 and adds count3 to selectedCount. The next
 * click reverses each step.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class ToggleWomenSinglesCheckClick implements View.OnClickListener {
    final MeCheckProjectAddActivity activity;

    ToggleWomenSinglesCheckClick(MeCheckProjectAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.enabled3) {
            this.activity.chose3.setImageResource(R.drawable.checkbox_selected);
            this.activity.addNum3Layout.setVisibility(0);
            this.activity.enabled3 = false;
            // Example: selectedCount 1 with count3 3 becomes 4, and unticking takes the same 3
            // back off.
            this.activity.selectedCount += this.activity.count3;
            this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
            return ;
        }
        this.activity.chose3.setImageResource(R.drawable.checkbox_normal);
        this.activity.addNum3Layout.setVisibility(4);
        this.activity.enabled3 = true;
        this.activity.selectedCount -= this.activity.count3;
        this.activity.projectNumText.setText("已选" + this.activity.selectedCount + "项");
    }
}
