package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddMixedMinus implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  MeCheckProjectAddMixedMinus(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.mixedCount != 1) {
      activity.mixedCount--;
      activity.mixedCountText.setText("" + activity.mixedCount);
      activity.selectedCount--;
      activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
    }
  }
}
