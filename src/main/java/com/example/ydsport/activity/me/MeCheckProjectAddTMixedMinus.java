/*
 * Minus button for row 5 of MeCheckProjectAddTActivity. It lowers count5 and selectedCount
 * together and refreshes num5 and the 已选…项 label.
 */
package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddTMixedMinus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMixedMinus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    // Count5 never drops below 1, and a click at 1 is ignored. From count5 3 and selectedCount 6,
    // a click gives 2 and 5.
    if (activity.count5 != 1) {
      activity.count5--;
      activity.num5.setText("" + activity.count5);
      activity.selectedCount--;
      activity.projectNumText.setText("已选" + activity.selectedCount + "项");
    }
  }
}
