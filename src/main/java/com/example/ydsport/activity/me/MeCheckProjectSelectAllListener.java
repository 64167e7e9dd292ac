/*
 * Select-all toggle for MeCheckProjectTActivity's eventItems. The first item's selected state
 * decides whether every item is cleared or set, and then the adapter redraws.
 */
package com.example.ydsport.activity.me;

import android.view.View;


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
    // [true,false,false] becomes all false, and [false,true,true] becomes all true. An empty list
    // returns before get(0) is reached.
    if (activity.eventItems.get(0).isSelected()) {
      int i = 0;
      while (i < activity.eventItems.size()) {
        activity.eventItems.get(i).setSelected(false);
        i += 1;
      }
      activity.adapter.notifyDataSetChanged();
      return;
    }
    int i = 0;
    while (i < activity.eventItems.size()) {
      activity.eventItems.get(i).setSelected(true);
      i += 1;
    }
    activity.adapter.notifyDataSetChanged();
  }
}
