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
    if ((activity.eventItems.size() == 0) || (activity.eventItems == null)) {
      return;
    }
    if (((GameEventItemDto) activity.eventItems.get(0)).isSelected()) {
      int i = 0;
      while (i < activity.eventItems.size()) {
        ((GameEventItemDto) activity.eventItems.get(i)).setSelected(false);
        i += 1;
      }
      activity.adapter.notifyDataSetChanged();
      return;
    }
    int i = 0;
    while (i < activity.eventItems.size()) {
      ((GameEventItemDto) activity.eventItems.get(i)).setSelected(true);
      i += 1;
    }
    activity.adapter.notifyDataSetChanged();
  }
}
