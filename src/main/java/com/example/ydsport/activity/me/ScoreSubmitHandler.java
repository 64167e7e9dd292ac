/*
 * Handler that reads the score-submission response from message.obj and acts on its JSON. RtCode 1
 * broadcasts the "low" and "xgname" actions and closes the screen. Any other code makes sureButton
 * clickable again, resets homeWins and awayWins to 0 and toasts the server's Msg.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ScoreSubmitHandler extends Handler {
    final MeActionTeamInScore score;

    ScoreSubmitHandler(MeActionTeamInScore score) {
        this.score = score;
    }

    @Override
    public void handleMessage(Message message) {
        String response = (String) message.obj;
        LogUtil.log("request===============" + response);
        // A null response is ignored, leaving the button and the win counters as they are.
        if (response == null) return;
        try {
            JSONObject json = new JSONObject(response);
            if (json.getInt("RtCode") == 1) {
                this.score.sendBroadcast(new Intent("low"));
                this.score.sendBroadcast(new Intent("xgname"));
                this.score.finish();
                return;
            }
            this.score.sureButton.setClickable(true);
            this.score.homeWins = 0;
            this.score.awayWins = 0;
            Toast.makeText(this.score, json.getString("Msg"), Toast.LENGTH_LONG).show();
            return;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
