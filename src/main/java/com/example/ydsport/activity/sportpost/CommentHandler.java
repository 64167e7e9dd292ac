/*
 * Runs on the single-post screen's thread after a comment request returns. On success it adds the
 * new comment to the local list instead of reloading. It builds a comment from the current user
 * and the stored sendContent, and appends it to the post at pageNumber. It then redraws the list
 * and broadcasts so other screens refresh too.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.CfCommentDto;
import com.example.ydsport.bean.CfMainDto;

import org.json.JSONException;
import org.json.JSONObject;

class CommentHandler extends Handler {
    CommentHandler(CFSingleActivity activity2) {
        activity = activity2;
    }

    public void handleMessage(Message msg) {
        // msg.obj must be the raw response string, and a non-JSON body goes to the toast branch.
        String response = (String) msg.obj;
        try {
            JSONObject jsonobject = new JSONObject(response);
            String code = jsonobject.getString("RtCode");
            // Any RtCode other than "0" is ignored; only a parse failure shows the failure toast.
            if (code.equals("0")) {
                CfCommentDto cfCommentDto = new CfCommentDto();
                cfCommentDto.setUserName(activity.app.userName);
                cfCommentDto.setName(activity.sendContent);
                cfCommentDto.setUserId(activity.app.userId);
                ((CfMainDto) activity.mainList.get(activity.pageNumber))
                        .getCfSNSDataDto().getCfCommentDto().add(cfCommentDto);
                activity.adapter.notifyDataSetChanged();
                Intent intent = new Intent(
                        "com.example.ydsport.activity.cf.CFMainActivity");
                Bundle bundle = new Bundle();
                // The broadcast carries isMain=false, and SingleBroadcastReceiver listens on this
                // same action and redraws its adapter.
                bundle.putBoolean("isMain", false);
                intent.putExtras(bundle);
                activity.sendBroadcast(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
        }
    }

    final CFSingleActivity activity;
}
