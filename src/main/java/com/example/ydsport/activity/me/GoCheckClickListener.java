/*
 * Click handler that opens CheckDateActivity with "style" set to "go". Unlike
 * DateCheckClickListener, it has no bundle check, so it works for both new and existing matches.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class GoCheckClickListener implements View.OnClickListener {
    final MeMyActionActivity activity;

    GoCheckClickListener(MeMyActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, CheckDateActivity.class);
        Bundle args = new Bundle();
        args.putString("style", "go");
        intent.putExtras(args);
        this.activity.startActivity(intent);
    }
}
