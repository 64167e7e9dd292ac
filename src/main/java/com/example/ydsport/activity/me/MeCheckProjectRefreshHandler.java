/*
 * Handler that takes a response string from a Message, rebuilds teamScore's event item list from
 * it through parseTeamScore, and refreshes the list view.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.utils.LogUtil;

class MeCheckProjectRefreshHandler extends Handler {
  final MeCheckProjectTActivity activity;

  MeCheckProjectRefreshHandler(MeCheckProjectTActivity paramMeCheckProjectTActivity) {
    activity = paramMeCheckProjectTActivity;
  }

  @Override
  public void handleMessage(Message paramMessage) {
    String result = (String) paramMessage.obj;
    LogUtil.log("-----------request--------" + result);
    // The list is cleared before parsing, so no item from an earlier response remains when parsing
    // starts.
    activity.teamScore.getListGameEventItemDto().clear();
    activity.parseTeamScore(result);
    LogUtil.log("----------size-------" + activity.teamScore.getListGameEventItemDto().size());
    activity.adapter.notifyDataSetChanged();
    // Sizing runs last, after the list has been reparsed and the adapter notified.
    ListViewUtil.setListViewHeightByItems(activity.listView);
  }
}
