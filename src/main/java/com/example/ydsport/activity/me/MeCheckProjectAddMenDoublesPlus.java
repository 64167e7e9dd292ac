package com.example.ydsport.activity.me;

import android.view.View;

class MeCheckProjectAddMenDoublesPlus implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  MeCheckProjectAddMenDoublesPlus(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
  }

  @Override
  public void onClick(View paramView) {
    activity.menDoublesCount++;
    activity.menDoublesCountText.setText("" + activity.menDoublesCount);
    activity.selectedCount++;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
