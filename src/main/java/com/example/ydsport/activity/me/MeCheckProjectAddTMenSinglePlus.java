/*
 * Plus button for row 1 of MeCheckProjectAddTActivity. It raises count1 and selectedCount by one
 * each and redraws both labels.
 */
package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddTMenSinglePlus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMenSinglePlus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    // No upper limit applies: count1 4 becomes 5 and selectedCount rises by one.
    activity.count1++;
    activity.num1.setText("" + activity.count1);
    activity.selectedCount++;
    activity.projectNumText.setText("已选" + activity.selectedCount + "项");
  }
}
