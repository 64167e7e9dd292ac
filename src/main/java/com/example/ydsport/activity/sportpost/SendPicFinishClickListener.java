/*
 * Closes the album screen on click without opening the image grid or passing any selection.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class SendPicFinishClickListener implements android.view.View.OnClickListener {
    SendPicFinishClickListener(CFSendPicActivity activity2) {
        activity = activity2;
    }

    public void onClick(View view) {
        activity.finish();
    }

    final CFSendPicActivity activity;
}
