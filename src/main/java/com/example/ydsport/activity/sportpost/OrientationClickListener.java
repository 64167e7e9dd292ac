/*
 * Switches the web view screen between portrait and landscape when the video orientation button is
 * clicked, and sets that button's label.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

import com.example.ydsport.R;

class OrientationClickListener implements android.view.View.OnClickListener {
    OrientationClickListener(CfWebViewActivity activity2) {
        activity = activity2;
    }

    @Override
	public void onClick(View v) {
        // Only R.id.video_landport is handled, and clicks from other views fall into the default
        // branch and do nothing.
        switch (v.getId()) {
            default:
                break;

            case R.id.video_landport:
                // When not portrait it requests 1, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                // otherwise it requests 0, SCREEN_ORIENTATION_LANDSCAPE. isPortrait is only read
                // here.
                if (!activity.isPortrait) {
                    activity.setRequestedOrientation(1);
                    activity.landportButton.setText("\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02be\ufffd\u00f0\ufffd\u0164\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u043b\ufffd\ufffd\ufffd\ufffd\ufffd");
                } else {
                    activity.setRequestedOrientation(0);
                    activity.landportButton.setText("\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02be\ufffd\u00f0\ufffd\u0164\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u043b\ufffd\ufffd\ufffd\ufffd\ufffd");
                }
                break;
        }
    }

    final CfWebViewActivity activity;
}
