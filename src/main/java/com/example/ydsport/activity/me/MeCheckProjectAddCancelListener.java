/*
 * Closes the project-add screen and returns result code 501 with an intent that carries no extras.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MeCheckProjectAddCancelListener implements View.OnClickListener {
  final MeCheckProjectAddActivity activity;

  MeCheckProjectAddCancelListener(MeCheckProjectAddActivity paramMeCheckProjectAddActivity) {
    activity = paramMeCheckProjectAddActivity;
  }

  @Override
  public void onClick(View paramView) {
    Intent intent = new Intent(activity, MeCheckProjectActivity.class);
    activity.setResult(501, intent);
    // finish comes after setResult, so that result is the one delivered when the screen closes.
    activity.finish();
  }
}
