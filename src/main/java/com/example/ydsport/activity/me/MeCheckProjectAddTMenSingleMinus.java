package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddTMenSingleMinus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMenSingleMinus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.menSingleCount != 1) {
      activity.menSingleCount--;
      activity.menSingleCountText.setText("" + activity.menSingleCount);
      activity.selectedCount--;
      activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
    }
  }
}
