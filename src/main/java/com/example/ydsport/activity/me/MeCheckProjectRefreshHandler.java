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
    activity.gameDetail.getListGameEventItemDto().clear();
    activity.parseEventItems(result);
    LogUtil.log("----------size-------" + activity.gameDetail.getListGameEventItemDto().size());
    activity.eventAdapter.notifyDataSetChanged();
    ListViewUtil.setListViewHeightByItems(activity.eventListView);
  }
}
