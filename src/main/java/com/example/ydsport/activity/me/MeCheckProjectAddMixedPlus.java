package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddMixedPlus implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  MeCheckProjectAddMixedPlus(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
  }

  @Override
  public void onClick(View paramView) {
    activity.mixedCount++;
    activity.mixedCountText.setText("" + activity.mixedCount);
    activity.selectedCount++;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
