/*
 * Back button that finishes MeCheckProjectTActivity with result code 500 and an Intent carrying no
 * extras. The submit listener uses the same code when it returns its list.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MeCheckProjectBackListener implements View.OnClickListener {
  final MeCheckProjectTActivity activity;

  MeCheckProjectBackListener(MeCheckProjectTActivity paramMeCheckProjectTActivity) {
    activity = paramMeCheckProjectTActivity;
  }

  @Override
  public void onClick(View paramView) {
    Intent intent = new Intent(activity, MeMyActionActivity.class);
    activity.setResult(500, intent);
    activity.finish();
  }
}
