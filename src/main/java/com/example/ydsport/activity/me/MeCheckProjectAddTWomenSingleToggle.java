/*
 * Checkbox for row 3 of MeCheckProjectAddTActivity, where enabled3 true means unchecked. A click
 * flips the flag, swaps the checkbox image, shows or hides the count layout, and adds or subtracts
 * count3 from selectedCount.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

 class MeCheckProjectAddTWomenSingleToggle implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTWomenSingleToggle(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    // Checking adds the whole current count3, so count3 2 and selectedCount 1 give 3. Unchecking
    // subtracts count3 again.
    if (activity.enabled3) {
      activity.chose3.setImageResource(R.drawable.checkbox_selected);
      activity.addNum3Layout.setVisibility(View.VISIBLE);
      activity.enabled3 = false;
      activity.selectedCount = activity.selectedCount + activity.count3;
      activity.projectNumText.setText("已选" + activity.selectedCount + "项");
      return;
    }
    activity.chose3.setImageResource(R.drawable.checkbox_normal);
    // INVISIBLE keeps the hidden layout's space, so the row does not shift.
    activity.addNum3Layout.setVisibility(View.INVISIBLE);
    activity.enabled3 = true;
    activity.selectedCount = activity.selectedCount - activity.count3;
    activity.projectNumText.setText("已选" + activity.selectedCount + "项");
  }
}
