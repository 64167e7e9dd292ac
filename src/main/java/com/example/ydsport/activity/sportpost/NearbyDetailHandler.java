/*
 * Main-thread handler that turns a JSON response into an NbLstMsgDto, keeps it on the activity as
 * nbMsg and opens NearbyDetailAct with it. Malformed JSON is only logged, and no screen opens.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.activity.nearby.NearbyDetailAct;
import com.example.ydsport.bean.NbLstMsgDto;

import org.json.JSONException;
import org.json.JSONObject;

class NearbyDetailHandler extends Handler {
    final CFPersonAllActivity activity;

    NearbyDetailHandler(CFPersonAllActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        try {
            JSONObject obj = new JSONObject(result);
            activity.nbMsg = new NbLstMsgDto(obj);
            Intent intent = new Intent(activity, NearbyDetailAct.class);
            Bundle b = new Bundle();
            // The object travels as a Serializable under "myData". The opened screen reads it back
            // with that same key.
            b.putSerializable("myData", activity.nbMsg);
            intent.putExtras(b);
            activity.startActivity(intent);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
}
