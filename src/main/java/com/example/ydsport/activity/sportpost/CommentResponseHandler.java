/*
 * Handles the server reply to a posted comment on the main thread. When the JSON RtCode is "0", it
 * adds a local comment for the current user to the selected feed item and redraws the list, so the
 * comment appears without a reload.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.bean.CfCommentDto;
import com.example.ydsport.bean.CfMainDto;

import org.json.JSONException;
import org.json.JSONObject;

class CommentResponseHandler extends Handler {
    final CFMainActivity activity;

    CommentResponseHandler(CFMainActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        try {
            JSONObject obj = new JSONObject(result);
            String rtCode = obj.getString("RtCode");
            // Any other RtCode leaves the list untouched and shows nothing. Only unparseable JSON
            // reaches the connection-warning toast.
            if (rtCode.equals("0")) {
                CfCommentDto com = new CfCommentDto();
                com.setUserName(activity.app.userName);
                // sendContent and selectedIndex are read from the activity when the reply arrives.
                // They must still describe the comment that was sent.
                com.setName(activity.sendContent);
                com.setUserId(activity.app.userId);
                ((CfMainDto) activity.feedList.get(activity.selectedIndex)).getCfSNSDataDto().getCfCommentDto().add(com);
                activity.feedAdapter.setDataList(activity.feedList);
                activity.feedAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.connectwarn, Toast.LENGTH_LONG).show();
        }
    }
}
