/*
 * Main-thread handler for the main score screen, fed by ScoreMainLoader: 1001 stores the total and
 * rebuilds the view, 1002 shows the server message, and 1003 shows a generic failure toast.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MeMyScoreTotalDto;

class ScoreMainHandler extends Handler {

    final MyScoreMainAct activity;

    ScoreMainHandler(MyScoreMainAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                MeMyScoreTotalDto dto = (MeMyScoreTotalDto) msg.obj;
                // A null payload is replaced by a default MeMyScoreTotalDto so initView and later
                // share clicks always find an object.
                if (dto != null) {
                    activity.scoreTotal = dto;
                } else {
                    activity.scoreTotal = new MeMyScoreTotalDto();
                }
                activity.initView();
                break;
            case 1002:
                String msgData = (String) msg.obj;
                Toast.makeText(activity.activity, msgData, Toast.LENGTH_SHORT)
                        .show();
                break;
            case 1003:
                Toast.makeText(activity.activity, "操作失败",
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
