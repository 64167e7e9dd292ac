/*
 * Opens MeTeamChoseActivity for the tapped row of MeCheckProjectTActivity. It passes the
 * teamScore's two combine ids and its id, plus the row's first meeting id and event item id, in a
 * Bundle.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;


class MeCheckProjectItemClickListener implements AdapterView.OnItemClickListener {
  final MeCheckProjectTActivity activity;

  MeCheckProjectItemClickListener(MeCheckProjectTActivity paramMeCheckProjectTActivity) {
    activity = paramMeCheckProjectTActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
    Intent intent = new Intent(activity, MeTeamChoseActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt("HomeCombineId", activity.teamScore.getHomeCombineId());
    bundle.putInt("AwayCombineId", activity.teamScore.getAwayCombineId());
    bundle.putInt("id", activity.teamScore.getId());
    // paramInt indexes getListGameEventItemDto directly, so that list's order must match the rows
    // shown. Each row needs at least one meeting, or get(0) throws.
    bundle.putInt("Meeting_id", activity.teamScore.getListGameEventItemDto().get(paramInt).getMeetings().get(0).getId());
    bundle.putInt("style", activity.teamScore.getListGameEventItemDto().get(paramInt).getGameEventItemId());
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }
}
