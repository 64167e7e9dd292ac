/*
 * Opens MeCheckProjectAddTActivity for result with request code 1001, passing scheduleId under the
 * key "id". That activity's cancel listener and request-result handler both finish it with result
 * code 501.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class MeCheckProjectOpenAddListener implements View.OnClickListener {
  final MeCheckProjectTActivity activity;

  MeCheckProjectOpenAddListener(MeCheckProjectTActivity paramMeCheckProjectTActivity) {
    activity = paramMeCheckProjectTActivity;
  }

  @Override
  public void onClick(View paramView) {
    Intent intent = new Intent(activity, MeCheckProjectAddTActivity.class);
    Bundle localBundle = new Bundle();
    localBundle.putInt("id", activity.scheduleId);
    intent.putExtras(localBundle);
    activity.startActivityForResult(intent, 1001);
  }
}
