package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddTWomenSingleMinus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTWomenSingleMinus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.womenDoublesCount != 1) {
      activity.womenDoublesCount--;
      activity.womenDoublesCountText.setText("" + activity.womenDoublesCount);
      activity.selectedCount--;
      activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
    }
  }
}
