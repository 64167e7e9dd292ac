/*
 * Submit button of MeCheckProjectTActivity. While any checkList entry still has the game name
 * 添加别名, it shows a toast and stays open. Otherwise it either returns the list as a result or sends
 * a broadcast, then finishes.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.Application_ttd;

import java.io.Serializable;

class MeCheckProjectSubmitListener implements View.OnClickListener {
  final MeCheckProjectTActivity activity;

  MeCheckProjectSubmitListener(MeCheckProjectTActivity paramMeCheckProjectTActivity) {
    activity = paramMeCheckProjectTActivity;
  }

  @Override
  public void onClick(View paramView) {
    boolean bool = true;
    int i = 0;
    // The loop scans the whole list: one matching entry sets bool to false, while an empty list
    // passes.
    while (i < activity.checkList.size()) {
      if (activity.checkList.get(i).getGamename().equals("添加别名")) {
        bool = false;
      }
      i += 1;
    }
    if (bool) {
      // Unless the application's selectedGameEvtItemId is 8, checkList goes back under "key" with
      // result code 500. For 8, only an "app" broadcast is sent, and no result is set.
      if (Application_ttd.getInstance().selectedGameEvtItemId != 8) {
        Intent intent = new Intent(activity, MeMyActionActivity.class);
        Bundle localBundle = new Bundle();
        localBundle.putSerializable("key", (Serializable) activity.checkList);
        intent.putExtras(localBundle);
        activity.setResult(500, intent);
        activity.finish();
        return;
      }
      activity.sendBroadcast(new Intent("app"));
      activity.finish();
      return;
    }
    Toast.makeText(activity, "请添加别名", Toast.LENGTH_LONG).show();
  }
}
