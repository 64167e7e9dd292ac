package com.example.ydsport.activity.me;

import android.view.View;

class MeCheckProjectAddWomenSingleMinus implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  MeCheckProjectAddWomenSingleMinus(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.womenSingleCount != 1) {
      activity.womenSingleCount--;
      activity.womenSingleCountText.setText("" + activity.womenSingleCount);
      activity.selectedCount--;
      activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
    }
  }
}
