/*
 * Applies what ReviewAthletesLoadTask posts, on the handler's thread. Code 1001 carries the parsed
 * athlete list, 1002 carries the server's Msg text, and 1003 marks an empty reply or a JSON error.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MeApplyAthletesDto;

import java.util.ArrayList;

class ReviewAthletesHandler extends Handler {
    final MeMatchReviewAthletesAct activity;

    ReviewAthletesHandler(MeMatchReviewAthletesAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The loading dialog is dismissed first for every message, including codes that have no
        // case.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001: {
                ArrayList<MeApplyAthletesDto> list = (ArrayList<MeApplyAthletesDto>) msg.obj;
                // A null or empty list is replaced by a new empty list. The adapter then never
                // receives null, and rows from an earlier load are cleared.
                if (list != null && list.size() > 0) {
                    activity.athletes = list;
                } else {
                    activity.athletes = new ArrayList<>();
                }
                activity.athletesAdapter.setAthletes(activity.athletes);
                activity.athletesAdapter.notifyDataSetChanged();
                break;
            }
            case 1002: {
                String msgStr = (String) msg.obj;
                // The activity's activity field is used as the toast context.
                Toast.makeText(activity.activity, msgStr, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1003:
                // Code 1003 has no text from the server, so a fixed fetch-failed message is shown.
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
