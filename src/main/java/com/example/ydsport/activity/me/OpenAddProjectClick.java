/*
 * Click listener on the project-check screen that opens the add-project screen for a result.
 * Whatever that screen returns arrives in this activity's onActivityResult tagged with request
 * code 1001.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class OpenAddProjectClick implements View.OnClickListener {
    final MeCheckProjectActivity activity;

    OpenAddProjectClick(MeCheckProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, MeCheckProjectAddActivity.class);
        activity.startActivityForResult(intent, 1001);
    }
}
