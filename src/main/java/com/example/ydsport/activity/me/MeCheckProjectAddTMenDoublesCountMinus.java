package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddTMenDoublesCountMinus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMenDoublesCountMinus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.menDoublesCount != 1) {
      activity.menDoublesCount--;
      activity.menDoublesCountText.setText("" + activity.menDoublesCount);
      activity.selectedCount--;
      activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
    }
  }
}
