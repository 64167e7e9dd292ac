package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddTMenSinglePlus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMenSinglePlus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    activity.menSingleCount++;
    activity.menSingleCountText.setText("" + activity.menSingleCount);
    activity.selectedCount++;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
