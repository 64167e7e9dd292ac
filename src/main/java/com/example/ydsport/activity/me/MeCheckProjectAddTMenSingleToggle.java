package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

 class MeCheckProjectAddTMenSingleToggle implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMenSingleToggle(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.menSingleUnchecked) {
      activity.menSingleCheckBox.setImageResource(R.drawable.checkbox_selected);
      activity.menSingleCountLayout.setVisibility(View.VISIBLE);
      activity.menSingleUnchecked = false;
      activity.selectedCount = activity.selectedCount + activity.menSingleCount;
      activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
      return;
    }
    activity.menSingleCheckBox.setImageResource(R.drawable.checkbox_normal);
    activity.menSingleCountLayout.setVisibility(View.INVISIBLE);
    activity.menSingleUnchecked = true;
    activity.selectedCount = activity.selectedCount - activity.menSingleCount;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
