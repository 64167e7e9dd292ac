/*
 * Receives the detail load results on the thread that created it. It closes any loading dialog
 * that is showing, then binds the result or reports the failure.
 */
package com.example.ydsport.activity.train;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.TrainDetailDto;

class TrainDetailHandler extends Handler {
    final TrainDetailAct activity;

    TrainDetailHandler(TrainDetailAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }

        switch (msg.what) {
        case 1001:
            TrainDetailDto trainDetailDto = (TrainDetailDto) msg.obj;
            // A null DTO under 1001 shows the failure toast and returns without touching detail.
            if (trainDetailDto == null) {
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // detail is stored before bindViews runs. Any exception thrown while binding is
                // caught and reported with the same failure toast.
                activity.detail = trainDetailDto;
                try {
                    activity.bindViews();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        case 1002:
            // The loader sends 1002 on a JSON parse failure. Codes other than 1001 and 1002 only
            // close the loading dialog.
            Toast.makeText(activity.activity, "暂无内容", Toast.LENGTH_SHORT).show();
            break;
        }
    }
}
