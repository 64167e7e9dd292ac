package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class MeCheckProjectAddTMenDoublesToggle implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMenDoublesToggle(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.menDoublesUnchecked) {
      activity.menDoublesCheckBox.setImageResource(R.drawable.checkbox_selected);
      activity.menDoublesCountLayout.setVisibility(View.VISIBLE);
      activity.menDoublesUnchecked = false;
      activity.selectedCount = activity.selectedCount + activity.menDoublesCount;
      activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
      return;
    }
    activity.menDoublesCheckBox.setImageResource(R.drawable.checkbox_normal);
    activity.menDoublesCountLayout.setVisibility(View.INVISIBLE);
    activity.menDoublesUnchecked = true;
    activity.selectedCount = activity.selectedCount - activity.menDoublesCount;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
