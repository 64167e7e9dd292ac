/*
 * Plus button for row 2 of MeCheckProjectAddTActivity. It raises count2 and selectedCount by one
 * each and redraws both labels.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MeCheckProjectAddTMenDoublesCountPlus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMenDoublesCountPlus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    // This is unbounded: from count2 2 and selectedCount 3, a click gives 3 and 4.
    activity.count2++;
    activity.num2.setText("" + activity.count2);
    activity.selectedCount++;
    activity.projectNumText.setText("已选" + activity.selectedCount + "项");
  }
}
