/*
 * Main-thread handler for the team list response. With RtCode 1 it fills the activity's teams and
 * refreshes and resizes the list. With RtCode 0 it offers a dialog to register a team now or
 * later. A response that is not JSON or has no RtCode shows a load-failed toast.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ChoseTeamLoadHandler extends Handler {

    final ActionChoseTeamActivity activity;

    ChoseTeamLoadHandler(final ActionChoseTeamActivity action) {
        this.activity = action;
    }

    @Override
    public void handleMessage(Message msg) {
        String response = (String) msg.obj;

        LogUtil.log("--------------response--------------" + response);

        // A null response is ignored: no toast and no dialog.
        if (response != null) {
            JSONObject jsonObject = null;
            int rt = 0;
            try {
                jsonObject = new JSONObject(response);
                rt = jsonObject.getInt("RtCode");
                // RtCode 1 means teams came back; any code other than 1 and 0 leaves the screen
                // unchanged.
                if (rt == 1) {
                    activity.parseTeams(response);
                    activity.teamAdapter.notifyDataSetChanged();
                    ListViewUtil.setListViewHeightByItems(activity.teamListView);
                } else if (jsonObject.getInt("RtCode") == 0) {
                    AlertDialogs.showConfirm(activity, "您还没有代表队哦",
                            "现在注册", "待会注册",
                            new ChoseTeamRegisterClickListener(this),
                            new ChoseTeamCancelClickListener(this));
                }
            } catch (JSONException e) {
                // Reached when the JSON is malformed or RtCode is missing, because getInt throws
                // in that case.
                e.printStackTrace();
                Toast.makeText(activity, "加载代表队失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
