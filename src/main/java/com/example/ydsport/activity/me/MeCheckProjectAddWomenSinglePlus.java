package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddWomenSinglePlus implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  MeCheckProjectAddWomenSinglePlus(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
  }

  @Override
  public void onClick(View paramView) {
    activity.womenSingleCount++;
    activity.womenSingleCountText.setText("" + activity.womenSingleCount);
    activity.selectedCount++;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
