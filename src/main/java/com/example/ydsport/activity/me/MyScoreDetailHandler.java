/*
 * Main-thread handler for the match detail screen. ScoreDetailLoader posts 1001 with the parsed
 * list or 1002 on failure, and ScoreRoundPidLoader posts 1004 with a page id; the handler fills
 * the expandable list, shows a network toast, or builds the share link and enables the share
 * button.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MyScoreDetailDto;
import com.example.ydsport.utils.LogUtil;

import java.util.ArrayList;

class MyScoreDetailHandler extends Handler {

    final MyScoreDetailAct activity;

    MyScoreDetailHandler(MyScoreDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // Dismissed on every message before the switch, whatever its code.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                ArrayList<MyScoreDetailDto> detailDtos = (ArrayList<MyScoreDetailDto>) msg.obj;
                // Null or empty data becomes a new empty list, so the adapter always gets a list.
                if (detailDtos != null && detailDtos.size() > 0) {
                    activity.detailList = detailDtos;
                } else {
                    activity.detailList = new ArrayList<MyScoreDetailDto>();
                }
                activity.adapter.setGroups(activity.detailList);
                activity.expandableList.setAdapter(activity.adapter);
                // 设置默认是展开所有的group根节点
                int groupCount = activity.expandableList.getCount();

                // The bound subtracts header views from getCount; with a count of 5 and 1 header
                // view, expandGroup runs for 0 to 3.
                for (int i = 0; i < groupCount
                        - activity.expandableList.getHeaderViewsCount(); i++) {
                    activity.expandableList.expandGroup(i);
                }
                activity.adapter.notifyDataSetChanged();
                break;
            case 1002:
                Toast.makeText(activity.activity, "请检查网络", Toast.LENGTH_SHORT).show();
                break;
            case 1004:
                // obj is the boxed int from ScoreRoundPidLoader; only a positive value builds the
                // result URL and attaches the share listener, so zero or a negative code leaves
                // the share button without a listener here.
                activity.pageIndex = (int) msg.obj;
                if (activity.pageIndex > 0) {
                    // The link combines the match id and pageIndex; ScoreDetailShareListener reads
                    // remark when clicked.
                    activity.remark = "http://m.sportsite.example/Detail/Result.aspx?matchid=" + activity.scoreListDto.getId() + "&pId=" + activity.pageIndex + "&res=rryd";
                    LogUtil.log("--------------webUrl-------" + activity.remark);
                    activity.shareLayout.setOnClickListener(new ScoreDetailShareListener(this));
                    LogUtil.log("--------pid----------" + activity.pageIndex);

                }
                break;
        }
    }

}
