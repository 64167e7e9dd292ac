package com.example.ydsport.activity.me;

import android.view.View;

 class MeCheckProjectAddTMixedMinus implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMixedMinus(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.mixedTeamCount != 1) {
      activity.mixedTeamCount--;
      activity.mixedTeamCountText.setText("" + activity.mixedTeamCount);
      activity.selectedCount--;
      activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
    }
  }
}
