/*
 * Reacts to MatchGroupingSubmitTask's results on the grouping-success screen after closing the
 * loading dialog. Success shows the server message, opens MeMyActionScoreActivity and finishes
 * this screen. Code 1002 shows the server message, and 1003 shows a fixed failure text.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MatchGroupingSuccessHandler extends Handler {

    final MeMatchGroupingSuccessAct activity;

    MatchGroupingSuccessHandler(MeMatchGroupingSuccessAct act) {
        this.activity = act;
    }


    @Override
    public void handleMessage(Message msg) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
        switch (msg.what) {
            case 1001:
                String msg1 = (String) msg.obj;
                Toast.makeText(activity.activity, msg1, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity.activity, MeMyActionScoreActivity.class);
                Bundle bundle = new Bundle();
                // The event item id is held as a string but passed as an int extra named id, so it
                // must be a decimal integer; for example, "12" becomes 12.
                bundle.putInt("id", Integer.parseInt(activity.eventItemId));
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // Finishing removes this screen from the back stack once the score screen is
                // started.
                activity.finish();
                break;
            case 1002:
                String msg2 = (String) msg.obj;
                Toast.makeText(activity.activity, msg2, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
