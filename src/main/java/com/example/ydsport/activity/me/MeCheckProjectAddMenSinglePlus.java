/*
 * Raises count1 and selectedCount by one each and refreshes both labels. There is no upper limit;
 * for example, selectedCount 4 becomes "已选5项".
 */
package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddMenSinglePlus implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  MeCheckProjectAddMenSinglePlus(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
  }

  @Override
  public void onClick(View paramView) {
    activity.count1++;
    activity.num1.setText("" + activity.count1);
    activity.selectedCount++;
    activity.projectNumText.setText("已选" + activity.selectedCount + "项");
  }
}
