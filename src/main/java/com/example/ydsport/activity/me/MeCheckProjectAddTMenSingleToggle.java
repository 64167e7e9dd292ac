/*
 * Checkbox for row 1 of MeCheckProjectAddTActivity, where enabled1 true means unchecked. A click
 * flips the flag, swaps the checkbox image, shows or hides the row's count layout, and adds or
 * subtracts count1 from selectedCount.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

 class MeCheckProjectAddTMenSingleToggle implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMenSingleToggle(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    // Checking adds the current count1 to selectedCount, so count1 3 and selectedCount 0 give 3.
    // Unchecking subtracts count1 back out.
    if (activity.enabled1) {
      activity.chose1.setImageResource(R.drawable.checkbox_selected);
      activity.addNum1Layout.setVisibility(View.VISIBLE);
      activity.enabled1 = false;
      activity.selectedCount = activity.selectedCount + activity.count1;
      activity.projectNumText.setText("已选" + activity.selectedCount + "项");
      return;
    }
    activity.chose1.setImageResource(R.drawable.checkbox_normal);
    // INVISIBLE hides the count layout but keeps its space in the row.
    activity.addNum1Layout.setVisibility(View.INVISIBLE);
    activity.enabled1 = true;
    activity.selectedCount = activity.selectedCount - activity.count1;
    activity.projectNumText.setText("已选" + activity.selectedCount + "项");
  }
}
