/*
 * Lowers count1 and the overall selectedCount together and refreshes both labels, but never below
 * 1: at 1 nothing changes, and at 3 it becomes 2.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MeCheckProjectAddMenSingleMinus implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  MeCheckProjectAddMenSingleMinus(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.count1 != 1) {
      activity.count1--;
      activity.num1.setText("" + activity.count1);
      activity.selectedCount--;
      activity.projectNumText.setText("已选" + activity.selectedCount + "项");
    }
  }
}
