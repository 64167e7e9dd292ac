/*
 * Lowers count4 and selectedCount by one together and refreshes both labels, but only while count4
 * is above 1; at 2 it drops to 1, and at 1 the click does nothing.
 */
package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddTWomenDoublesMinus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTWomenDoublesMinus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.count4 != 1) {
      activity.count4--;
      activity.num4.setText("" + activity.count4);
      activity.selectedCount--;
      activity.projectNumText.setText("已选" + activity.selectedCount + "项");
    }
  }
}
