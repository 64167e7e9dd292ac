/*
 * Checkbox for row 4 of MeCheckProjectAddTActivity, where enabled4 true means unchecked. A click
 * flips the flag, swaps the checkbox image, shows or hides the count layout, and adds or subtracts
 * count4 from selectedCount.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class MeCheckProjectAddTWomenDoublesToggle implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTWomenDoublesToggle(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    // Checking adds the current count4, so count4 1 and selectedCount 2 give 3. Unchecking
    // subtracts count4 back out.
    if (activity.enabled4) {
      activity.chose4.setImageResource(R.drawable.checkbox_selected);
      activity.addNum4Layout.setVisibility(View.VISIBLE);
      activity.enabled4 = false;
      activity.selectedCount = activity.selectedCount + activity.count4;
      activity.projectNumText.setText("已选" + activity.selectedCount + "项");
      return;
    }
    activity.chose4.setImageResource(R.drawable.checkbox_normal);
    // INVISIBLE hides the count layout while keeping its space in the row.
    activity.addNum4Layout.setVisibility(View.INVISIBLE);
    activity.enabled4 = true;
    activity.selectedCount = activity.selectedCount - activity.count4;
    activity.projectNumText.setText("已选" + activity.selectedCount + "项");
  }
}
