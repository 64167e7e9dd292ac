package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.bean.GameEventItemDto;

class MeCheckProjectSelectAllListener implements View.OnClickListener {
  final MeCheckProjectTActivity activity;

  MeCheckProjectSelectAllListener(MeCheckProjectTActivity paramMeCheckProjectTActivity) {
    activity = paramMeCheckProjectTActivity;
  }

  @Override
  public void onClick(View paramView) {
    if ((activity.eventItemList.size() == 0) || (activity.eventItemList == null)) {
      return;
    }
    if (((GameEventItemDto) activity.eventItemList.get(0)).isChecked()) {
      int i = 0;
      while (i < activity.eventItemList.size()) {
        ((GameEventItemDto) activity.eventItemList.get(i)).setChecked(false);
        i += 1;
      }
      activity.eventAdapter.notifyDataSetChanged();
      return;
    }
    int i = 0;
    while (i < activity.eventItemList.size()) {
      ((GameEventItemDto) activity.eventItemList.get(i)).setChecked(true);
      i += 1;
    }
    activity.eventAdapter.notifyDataSetChanged();
  }
}
