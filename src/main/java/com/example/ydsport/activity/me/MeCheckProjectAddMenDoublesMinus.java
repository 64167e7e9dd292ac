package com.example.ydsport.activity.me;

import android.view.View;

class MeCheckProjectAddMenDoublesMinus implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  MeCheckProjectAddMenDoublesMinus(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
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
