/*
 * Minus button for row 2 of MeCheckProjectAddTActivity. It lowers count2 and selectedCount
 * together, then refreshes num2 and the 已选…项 label.
 */
package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddTMenDoublesCountMinus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMenDoublesCountMinus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    // Count2 has a floor of 1, so the click is ignored at 1. From count2 3 and selectedCount 4, a
    // click gives 2 and 3.
    if (activity.count2 != 1) {
      activity.count2--;
      activity.num2.setText("" + activity.count2);
      activity.selectedCount--;
      activity.projectNumText.setText("已选" + activity.selectedCount + "项");
    }
  }
}
