/*
 * Minus button for the third row of MeCheckProjectAddActivity. It lowers count3 and selectedCount
 * together and refreshes num3 and the 已选…项 label.
 */
package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddWomenSingleMinus implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  MeCheckProjectAddWomenSingleMinus(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
  }

  @Override
  public void onClick(View paramView) {
    // Count3 stops at 1, and a click at 1 changes nothing. From count3 3 and selectedCount 3, a
    // click gives 2 and 2.
    if (activity.count3 != 1) {
      activity.count3--;
      activity.num3.setText("" + activity.count3);
      activity.selectedCount--;
      activity.projectNumText.setText("已选" + activity.selectedCount + "项");
    }
  }
}
