package com.example.ydsport.activity.me;

import android.view.View;

class MeCheckProjectAddTWomenSinglePlus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTWomenSinglePlus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    activity.womenDoublesCount++;
    activity.womenDoublesCountText.setText("" + activity.womenDoublesCount);
    activity.selectedCount++;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
