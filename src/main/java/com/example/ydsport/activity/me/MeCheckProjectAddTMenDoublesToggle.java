/*
 * Checkbox for row 2 of MeCheckProjectAddTActivity, where enabled2 true means unchecked. Each
 * click flips the flag, swaps the checkbox image, shows or hides the count layout, and adds or
 * subtracts count2 from selectedCount.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class MeCheckProjectAddTMenDoublesToggle implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMenDoublesToggle(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    // Checking adds the row's whole current count, so count2 2 and selectedCount 1 give 3.
    // Unchecking subtracts count2 again.
    if (activity.enabled2) {
      activity.chose2.setImageResource(R.drawable.checkbox_selected);
      activity.addNum2Layout.setVisibility(View.VISIBLE);
      activity.enabled2 = false;
      activity.selectedCount = activity.selectedCount + activity.count2;
      activity.projectNumText.setText("已选" + activity.selectedCount + "项");
      return;
    }
    activity.chose2.setImageResource(R.drawable.checkbox_normal);
    // INVISIBLE keeps the layout's space, so the row does not shift when it is toggled.
    activity.addNum2Layout.setVisibility(View.INVISIBLE);
    activity.enabled2 = true;
    activity.selectedCount = activity.selectedCount - activity.count2;
    activity.projectNumText.setText("已选" + activity.selectedCount + "项");
  }
}
