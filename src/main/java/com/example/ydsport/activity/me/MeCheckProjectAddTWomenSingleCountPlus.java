/*
 * Plus button for row 3 of MeCheckProjectAddTActivity. It raises count3 and selectedCount by one
 * each and redraws both labels.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MeCheckProjectAddTWomenSingleCountPlus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTWomenSingleCountPlus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    // No upper bound applies: count3 2 becomes 3 and selectedCount grows by one.
    activity.count3++;
    activity.num3.setText("" + activity.count3);
    activity.selectedCount++;
    activity.projectNumText.setText("已选" + activity.selectedCount + "项");
  }
}
