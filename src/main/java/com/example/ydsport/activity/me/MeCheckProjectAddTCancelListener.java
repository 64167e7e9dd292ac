/*
 * Cancel button that closes MeCheckProjectAddTActivity with result code 501. The returned Intent
 * carries no extras, so the caller's onActivityResult receives only that code.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MeCheckProjectAddTCancelListener implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTCancelListener(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
    Intent intent = new Intent(activity, MeCheckProjectActivity.class);
    activity.setResult(501, intent);
    activity.finish();
  }
}
