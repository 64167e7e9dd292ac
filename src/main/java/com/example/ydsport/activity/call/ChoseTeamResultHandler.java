/*
 * Main-thread handler for the result of a team deletion posted by DeleteTeamTask. Code 10010
 * reports success and reloads, code 10011 shows the message text it carries, and any other code
 * does nothing.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ChoseTeamResultHandler extends Handler {

    final ActionChoseTeamActivity activity;

    ChoseTeamResultHandler(final ActionChoseTeamActivity action) {
        this.activity = action;
    }

    @Override
    public void handleMessage(Message msg) {

        // A wait dialog that is still showing is closed first, whatever the result.
        if (activity.waitDialog != null && activity.waitDialog.isShowing()) {
            activity.waitDialog.dismiss();
        }
        switch (msg.what) {
            case 10010:
                Toast.makeText(activity.activity, "删除成功", Toast.LENGTH_SHORT).show();
                // The selection is cleared before reloading, so no deleted team can stay selected.
                activity.teamName = "";
                activity.teamId = 0;
                activity.loadTeams();
                break;
            case 10011:
                // For 10011, the text to show travels in msg.obj.
                String msgStr = (String) msg.obj;
                Toast.makeText(activity.activity, msgStr, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
