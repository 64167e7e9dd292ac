/*
 * Click listener that closes the project-check screen, returning result code 500 with an intent
 * carrying no extras to whichever activity started it for a result.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class CancelProjectClick implements View.OnClickListener {
    final MeCheckProjectActivity activity;

    CancelProjectClick(MeCheckProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The MeMyActionActivity target starts nothing here; setResult only hands this intent back
        // as data.
        Intent intent = new Intent(this.activity, MeMyActionActivity.class);
        this.activity.setResult(500, intent);
        this.activity.finish();
    }
}
