package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class MeCheckProjectAddTWomenDoublesToggle implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTWomenDoublesToggle(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.womenDoublesUnchecked) {
      activity.womenDoublesCheckBox.setImageResource(R.drawable.checkbox_selected);
      activity.womenDoublesCountLayout.setVisibility(View.VISIBLE);
      activity.womenDoublesUnchecked = false;
      activity.selectedCount = activity.selectedCount + activity.womenDoublesCount;
      activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
      return;
    }
    activity.womenDoublesCheckBox.setImageResource(R.drawable.checkbox_normal);
    activity.womenDoublesCountLayout.setVisibility(View.INVISIBLE);
    activity.womenDoublesUnchecked = true;
    activity.selectedCount = activity.selectedCount - activity.womenDoublesCount;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
