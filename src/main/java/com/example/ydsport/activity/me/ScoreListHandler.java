/*
 * Main-thread handler for the score list screen, fed by ScoreListLoader: 1001 carries the parsed
 * scores, 1002 a failed request or parse, and 1003 a server message string.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MyScoreListDto;

import java.util.ArrayList;

class ScoreListHandler extends Handler {

    final MyScoreListAct activity;

    ScoreListHandler(MyScoreListAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // Closed before any code is handled, so the loading dialog goes away on success or
        // failure.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                ArrayList<MyScoreListDto> scoreList = (ArrayList<MyScoreListDto>) msg.obj;
                // Null or empty results become a new empty list, so neither the adapter nor
                // scoreList holds null.
                if (scoreList != null && scoreList.size() > 0) {
                    activity.scoreList = scoreList;
                } else {
                    activity.scoreList = new ArrayList<MyScoreListDto>();
                }
                activity.adapter.setScores(activity.scoreList);
                activity.listView.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();
                break;
            case 1002:
                Toast.makeText(activity.activity, "暂无成绩", Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                String msgData = (String) msg.obj;
                // A null message string shows nothing rather than a blank toast.
                if (msgData != null) {
                    Toast.makeText(activity.activity, msgData,
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
