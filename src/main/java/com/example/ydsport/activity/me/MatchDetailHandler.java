/*
 * Takes the raw response string posted by RequestTask and fills the match detail screen from it.
 * The old item list is cleared and parseDetail fills detilDto. Each view is then set from
 * detilDto, the list adapter is refreshed and the list view is resized. msg.what is not checked,
 * so any message on this handler is handled as a detail response.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.utils.LogUtil;

class MatchDetailHandler extends Handler {

    final MeMatchDetilActivity activity;

    MatchDetailHandler(MeMatchDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String request = (String) msg.obj;
        LogUtil.log("-----request--" + request);
        // The list is cleared first so that a reload does not keep items from an earlier response.
        activity.detilDto.getListMeDetilItemDto().clear();
        activity.parseDetail(request);

        activity.nameView.setText(activity.detilDto.getName());
        activity.moneyView.setText(activity.detilDto.getFee() + "元/人");
        activity.dateView.setText(activity.detilDto.getBeginDate() + "\n" + activity.detilDto.getEndDate());
        activity.goDateView.setText(activity.detilDto.getEnrollStartDate() + "\n" + activity.detilDto.getEnrollEndDate());
        activity.gameNameView.setText(activity.detilDto.getName());
        String detailNameStr = "";
        // Each item name is followed by the separator 、, the last one included; an empty list
        // leaves the project text empty.
        for (int i = 0; i < activity.detilDto.getListMeDetilItemDto().size(); i++) {
            detailNameStr += activity.detilDto.getListMeDetilItemDto().get(i).getName() + "、";
        }

        activity.projectView.setText(detailNameStr);
        ImageLoaderUtils.displayImage2(activity.logoView,
                activity.detilDto.getLogo());
        if (activity.detilDto.getIsOnlyPlayer() == 1) {
            activity.isNameView.setText("是");
        } else {
            activity.isNameView.setText("否");
        }
        if (activity.detilDto.getIsApplyScore() == 1) {
            activity.scoreView.setText("是");
        } else {
            activity.scoreView.setText("否");
        }
        // Status 2 and 4 show the same closed-enrollment text, and any status outside 1 to 4 shows
        // the finished, grouping-done text.
        if (activity.detilDto.getStatusId() == 2) {
            activity.stateView.setText("报名已截止,请在比赛前尽快设置分组");
        } else if (activity.detilDto.getStatusId() == 1) {
            activity.stateView.setText("报名未开启");
        } else if (activity.detilDto.getStatusId() == 3) {
            activity.stateView.setText("报名已暂停");
        } else if (activity.detilDto.getStatusId() == 4) {
            activity.stateView.setText("报名已截止,请在比赛前尽快设置分组");
        } else {
            activity.stateView.setText("报名结束，分组已完成");
        }
        activity.adapter.notifyDataSetChanged();
        // This runs after notifyDataSetChanged so the height is worked out from the refreshed
        // items.
        ListViewUtil.setListViewHeightByItems(activity.listView);
    }
}
