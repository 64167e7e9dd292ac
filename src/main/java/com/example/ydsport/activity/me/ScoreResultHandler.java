/*
 * Handles a score submission reply on the thread this handler belongs to, parsing msg.obj as JSON.
 * RtCode 1 broadcasts an app intent and finishes the screen, returning before any reset. Any other
 * code shows the server's Msg, and a parse failure shows an operation-failed toast. In both of
 * those cases sureButton is made clickable again and homeWins and awayWins are reset to 0.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ScoreResultHandler extends Handler {

    final MeActionInScore scoreActivity;

    ScoreResultHandler(MeActionInScore scoreActivity) {
        this.scoreActivity = scoreActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        LogUtil.log("----" + result);
        try {
            JSONObject json = new JSONObject(result);
            if (json.getInt("RtCode") == 1) {
                scoreActivity.sendBroadcast(new Intent("app"));
                scoreActivity.finish();
                return;
            }
            Toast.makeText(scoreActivity, json.getString("Msg"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(scoreActivity, "操作失败", Toast.LENGTH_SHORT).show();
        }
        scoreActivity.sureButton.setClickable(true);
        scoreActivity.homeWins = 0;
        scoreActivity.awayWins = 0;
    }

}
