/*
 * Checkbox for row 5 of MeCheckProjectAddTActivity, where enabled5 true means unchecked. A click
 * flips the flag, swaps the checkbox image, shows or hides the count layout, and adds or subtracts
 * count5 from selectedCount.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class MeCheckProjectAddTMixedToggle implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMixedToggle(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    // Checking adds the whole current count5, so count5 2 and selectedCount 4 give 6. Unchecking
    // subtracts count5 again.
    if (activity.enabled5) {
      activity.chose5.setImageResource(R.drawable.checkbox_selected);
      activity.addNum5Layout.setVisibility(View.VISIBLE);
      activity.enabled5 = false;
      activity.selectedCount = activity.selectedCount + activity.count5;
      activity.projectNumText.setText("已选" + activity.selectedCount + "项");
      return;
    }
    activity.chose5.setImageResource(R.drawable.checkbox_normal);
    // INVISIBLE keeps the hidden layout's space, so the row keeps its size.
    activity.addNum5Layout.setVisibility(View.INVISIBLE);
    activity.enabled5 = true;
    activity.selectedCount = activity.selectedCount - activity.count5;
    activity.projectNumText.setText("已选" + activity.selectedCount + "项");
  }
}
