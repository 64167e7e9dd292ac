/*
 * Toggles the checkbox of the item numbered 6 on MeCheckProjectAddActivity and keeps the
 * selected-item total in step.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class ToggleMixedDoublesCheckClick implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  ToggleMixedDoublesCheckClick(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
  }

  @Override
  public void onClick(View paramView) {
    // enabled6 true means the item is currently off, so a tap checks it, shows its count row and
    // adds count6; otherwise the same amount is subtracted. With selectedCount 2 and count6 3,
    // checking shows "已选5项" and unchecking returns the total to 2.
    if (activity.enabled6) {
      activity.chose6.setImageResource(R.drawable.checkbox_selected);
      activity.addNum6Layout.setVisibility(View.VISIBLE);
      activity.enabled6 = false;
      activity.selectedCount = activity.selectedCount + activity.count6;
      activity.projectNumText.setText("已选" + activity.selectedCount + "项");
      return;
    }
    activity.chose6.setImageResource(R.drawable.checkbox_normal);
    activity.addNum6Layout.setVisibility(View.INVISIBLE);
    activity.enabled6 = true;
    activity.selectedCount = activity.selectedCount - activity.count6;
    activity.projectNumText.setText("已选" + activity.selectedCount + "项");
  }
}
