package com.example.ydsport.activity.me;

import android.view.View;

class MeCheckProjectAddTMenDoublesCountPlus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMenDoublesCountPlus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    activity.menDoublesCount++;
    activity.menDoublesCountText.setText("" + activity.menDoublesCount);
    activity.selectedCount++;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
