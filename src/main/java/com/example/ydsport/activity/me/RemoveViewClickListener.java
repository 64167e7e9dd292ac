/*
 * Click handler that removes one captured row layout from the activity's projectLayout. Each added
 * row gets its own instance, holding the LinearLayout to delete.
 */
package com.example.ydsport.activity.me;

import android.view.View;
import android.widget.LinearLayout;

class RemoveViewClickListener implements View.OnClickListener {
    final MeMyActionActivity activity;
    final LinearLayout container;

    RemoveViewClickListener(MeMyActionActivity activity, LinearLayout linearLayout) {
        this.activity = activity;
        this.container = linearLayout;
    }

    @Override
    public void onClick(View view) {
        this.activity.projectLayout.removeView(this.container);
    }
}
