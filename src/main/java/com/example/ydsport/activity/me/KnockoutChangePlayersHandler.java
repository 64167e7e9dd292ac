/*
 * Applies results posted to the knockout player-change screen. Codes 1001 to 1003 answer the
 * schedule load: the list for the players adapter, a server message, or a generic failure. Codes
 * 2001 to 2003 answer a swap submission. On success, the chosen pair is cleared and the schedule
 * is loaded again.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MeMatchScheduleDto;
import com.example.ydsport.utils.LogUtil;

import java.util.ArrayList;

class KnockoutChangePlayersHandler extends Handler {

    final MeMatchKnockoutChangePlayersAct activity;

    KnockoutChangePlayersHandler(MeMatchKnockoutChangePlayersAct act) {
        this.activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every reply closes the loading dialog, whatever its code.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
        switch (msg.what) {
            case 1001:
                ArrayList<MeMatchScheduleDto> myData = (ArrayList<MeMatchScheduleDto>) msg.obj;
                // A null or empty result is replaced by a new empty list, so scheduleList is never
                // null when the adapter receives it.
                if (myData != null && myData.size() > 0)
                    activity.scheduleList = myData;
                else
                    activity.scheduleList = new ArrayList<MeMatchScheduleDto>();

                LogUtil.log("-----myData-------" + activity.scheduleList.size());
                activity.playersAdapter.setMatches(activity.scheduleList);
                activity.playersAdapter.notifyDataSetChanged();
                break;
            case 1002:
                String msg2 = (String) msg.obj;
                Toast.makeText(activity.activity, msg2, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 2001:
                String msg1 = (String) msg.obj;
                Toast.makeText(activity.activity, msg1, Toast.LENGTH_SHORT).show();
                // The selected match and both index/side pairs go back to null and -1, so the next
                // tap starts a new pair instead of reusing the swapped one.
                activity.selectedMatch = null;
                activity.firstIndex = -1;
                activity.firstSide = -1;
                activity.secondIndex = -1;
                activity.secondSide = -1;
                //刷新列表
                activity.loadKnockoutDraw();
                break;
            case 2002:
                String msg3 = (String) msg.obj;
                Toast.makeText(activity.activity, msg3, Toast.LENGTH_SHORT).show();
                break;
            case 2003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
