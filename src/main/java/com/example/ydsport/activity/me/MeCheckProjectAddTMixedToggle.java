package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.R;

class MeCheckProjectAddTMixedToggle implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTMixedToggle(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    if (activity.mixedTeamUnchecked) {
      activity.mixedTeamCheckBox.setImageResource(R.drawable.checkbox_selected);
      activity.mixedTeamCountLayout.setVisibility(View.VISIBLE);
      activity.mixedTeamUnchecked = false;
      activity.selectedCount = activity.selectedCount + activity.mixedTeamCount;
      activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
      return;
    }
    activity.mixedTeamCheckBox.setImageResource(R.drawable.checkbox_normal);
    activity.mixedTeamCountLayout.setVisibility(View.INVISIBLE);
    activity.mixedTeamUnchecked = true;
    activity.selectedCount = activity.selectedCount - activity.mixedTeamCount;
    activity.selectedCountText.setText("已选" + activity.selectedCount + "项");
  }
}
