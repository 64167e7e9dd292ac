/*
 * Plus button for the third row of MeCheckProjectAddActivity. It raises count3 and selectedCount
 * by one each and redraws both labels.
 */
package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddWomenSinglePlus implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  MeCheckProjectAddWomenSinglePlus(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
  }

  @Override
  public void onClick(View paramView) {
    // Unbounded: count3 1 becomes 2 and selectedCount rises by one.
    activity.count3++;
    activity.num3.setText("" + activity.count3);
    activity.selectedCount++;
    activity.projectNumText.setText("已选" + activity.selectedCount + "项");
  }
}
