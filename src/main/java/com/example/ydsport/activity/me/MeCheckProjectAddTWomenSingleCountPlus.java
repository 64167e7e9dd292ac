package com.example.ydsport.activity.me;

import android.view.View;

class MeCheckProjectAddTWomenSingleCountPlus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTWomenSingleCountPlus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    activity.womenSingleCount++;
    activity.womenSingleCountText.setText("" + activity.womenSingleCount);
    activity.selectedCount++;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
