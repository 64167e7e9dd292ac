/*
 * Click handler whose onClick does nothing. Attaching it makes a view take clicks without any side
 * effect.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MeCheckProjectAddTEmptyClickListener implements View.OnClickListener {
  final MeCheckProjectAddTActivity activity;

  MeCheckProjectAddTEmptyClickListener(MeCheckProjectAddTActivity paramMeCheckProjectAddTActivity) {
    activity = paramMeCheckProjectAddTActivity;
  }

  @Override
  public void onClick(View paramView) {
  }
}
