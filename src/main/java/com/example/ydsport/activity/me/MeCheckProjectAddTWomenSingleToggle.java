package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

 class MeCheckProjectAddTWomenSingleToggle implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTWomenSingleToggle(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.womenSingleUnchecked) {
      activity.womenSingleCheckBox.setImageResource(R.drawable.checkbox_selected);
      activity.womenSingleCountLayout.setVisibility(View.VISIBLE);
      activity.womenSingleUnchecked = false;
      activity.selectedCount = activity.selectedCount + activity.womenSingleCount;
      activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
      return;
    }
    activity.womenSingleCheckBox.setImageResource(R.drawable.checkbox_normal);
    activity.womenSingleCountLayout.setVisibility(View.INVISIBLE);
    activity.womenSingleUnchecked = true;
    activity.selectedCount = activity.selectedCount - activity.womenSingleCount;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
