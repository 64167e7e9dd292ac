/*
 * Fills the ranking screen from the MyNumLoadTask response on the handler's thread. For message
 * 1001 with a positive RtCode, Gson parses the JSON into activity.dto. Its friend and overall rank
 * lists feed two adapters, and its header fields fill the top image, avatar, name and rank before
 * the scroll view is shown. Other RtCodes only show the server's Msg. Empty or unparsable bodies
 * are re-posted as 1002 for a failure toast.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.bean.MyNumActDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.utils.StringUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class MyNumHandler extends Handler {
    final MyNumAct activity;

    MyNumHandler(MyNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The dialog is dismissed before the switch, so it closes for every message, whether the
        // load succeeded or not.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                String json = (String) msg.obj;
                LogUtil.log("------request-----" + json);
                if (StringUtils.isNotEmpty(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        int status = object.optInt("RtCode");
                        if (status > 0) {
                            // The server's Msg is shown on success as well, before the body is
                            // parsed.
                            Toast.makeText(activity.activity, object.optString("Msg"), Toast.LENGTH_SHORT).show();
                            Gson gson = new Gson();
                            activity.dto = gson.fromJson(json, MyNumActDto.class);
                            LogUtil.log("-----------" + activity.dto.toString());

                            activity.friendAdapter.setRankList(activity.dto.getFriendRank());
                            activity.totalAdapter.setRankList(activity.dto.getTotalRank());
                            activity.friendAdapter.notifyDataSetChanged();
                            activity.totalAdapter.notifyDataSetChanged();
                            // The list heights are recomputed after both adapters are notified, so
                            // each calculation sees the new rank list.
                            ListViewUtil.setListViewHeightByItems(activity.friendListView);
                            ListViewUtil.setListViewHeightByItems(activity.totalListView);

                            ImageLoaderUtils.displayImage2(activity.topImage, activity.dto.getTopImgUrl());
                            ImageLoaderUtils.displayImage2(activity.logoImage, activity.dto.getHeadUrl());
                            activity.nameText.setText(activity.dto.getName());
                            // The rank is shown with a TOP. prefix; for example, top 12 displays
                            // as TOP.12.
                            activity.numText.setText("TOP." + activity.dto.getTop());
                            // The scroll view is made visible last, after every field has been
                            // filled.
                            activity.scrollView.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(activity.activity, object.optString("Msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        activity.handler.sendEmptyMessage(1002);
                    }
                } else {
                    activity.handler.sendEmptyMessage(1002);
                }
                break;
            case 1002:
                Toast.makeText(activity.activity, "操作失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
