package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class MeCheckProjectAddSingleToggle implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  MeCheckProjectAddSingleToggle(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.singleUnchecked) {
      activity.singleCheckBox.setImageResource(R.drawable.checkbox_selected);
      activity.singleCountLayout.setVisibility(View.VISIBLE);
      activity.singleUnchecked = false;
      activity.selectedCount = activity.selectedCount + activity.singleCount;
      activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
      return;
    }
    activity.singleCheckBox.setImageResource(R.drawable.checkbox_normal);
    activity.singleCountLayout.setVisibility(View.INVISIBLE);
    activity.singleUnchecked = true;
    activity.selectedCount = activity.selectedCount - activity.singleCount;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
