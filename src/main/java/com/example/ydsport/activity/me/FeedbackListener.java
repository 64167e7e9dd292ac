/*
 * Click handler on the settings screen that starts MyFeedBackAct through the held MySetAct.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class FeedbackListener implements View.OnClickListener {

    final MySetAct activity;

    FeedbackListener(MySetAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                MyFeedBackAct.class);
        activity.startActivity(intent);
    }

}
