package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddTMixedPlus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMixedPlus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    activity.mixedTeamCount++;
    activity.mixedTeamCountText.setText("" + activity.mixedTeamCount);
    activity.selectedCount++;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
