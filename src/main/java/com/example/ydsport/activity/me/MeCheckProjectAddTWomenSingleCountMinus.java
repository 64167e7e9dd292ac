package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddTWomenSingleCountMinus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTWomenSingleCountMinus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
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
