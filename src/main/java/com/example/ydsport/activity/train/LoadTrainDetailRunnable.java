/*
 * Loads the training detail off the UI thread. It requests activity.url, builds a TrainDetailDto
 * from the JSON reply and posts it to the activity's handler as code 1001, or as code 1002 when
 * the reply cannot be parsed.
 */
package com.example.ydsport.activity.train;

import android.os.Message;

import com.example.ydsport.bean.TrainDetailDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class LoadTrainDetailRunnable implements Runnable {
    final TrainDetailAct activity;

    LoadTrainDetailRunnable(TrainDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // There is no empty-reply check here, so an empty reply fails in the JSONObject
        // constructor and lands in the JSONException branch.
        String requeString = SportApiClient.requestWithParams(activity.activity, activity.url);
        LogUtil.log("----requeString---" + requeString);
        try {
            JSONObject jsonObject = new JSONObject(requeString);
            TrainDetailDto trainDetailDto = new TrainDetailDto(jsonObject);
            if (trainDetailDto != null) {
                LogUtil.log("----TrainDetailDto-------" + trainDetailDto.toString());
                Message msg = activity.handler.obtainMessage();
                msg.what = 1001;
                msg.obj = trainDetailDto;
                activity.handler.sendMessage(msg);
            } else {
                activity.handler.sendEmptyMessage(1002);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse failures map to 1002, which the detail handler reports as no content.
            activity.handler.sendEmptyMessage(1002);
        }
    }
}
