/*
 * Click handler for the settings screen that opens MyAboutUsAct, starting it through the held
 * MySetAct.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class AboutUsListener implements View.OnClickListener {

    final MySetAct activity;

    AboutUsListener(MySetAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                MyAboutUsAct.class);
        activity.startActivity(intent);
    }

}
