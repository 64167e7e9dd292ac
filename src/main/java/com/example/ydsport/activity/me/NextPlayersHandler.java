/*
 * Applies the results of loading and submitting next-phase players on the handler's thread, after
 * closing any showing loading dialog. Codes 1001 to 1003 come from LoadNextPlayersTask and 2001 to
 * 2003 from SubmitNextPlayersTask. In each set the last digit means success, server message, or
 * failure with a fixed text.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MeChooseGroupDrawDto;
import com.example.ydsport.utils.LogUtil;

import java.util.ArrayList;

class NextPlayersHandler extends Handler {

    final MeMatchChooseNextPlayersAct activity;

    NextPlayersHandler(MeMatchChooseNextPlayersAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                // pageIndex, which the load task sets from GameEventItemId, picks the unit in the
                // hint: 1 or 2 count people, 3 to 5 count groups, and any other value counts
                // teams. For example, checkedCount 8 with pageIndex 4 asks for 8 groups.
                if (activity.pageIndex == 1 || activity.pageIndex == 2) {
                    activity.hintView.setText("请选择（" + activity.checkedCount + "）人，进入下一轮");
                } else if (activity.pageIndex == 3 || activity.pageIndex == 4 || activity.pageIndex == 5) {
                    activity.hintView.setText("请选择（" + activity.checkedCount + "）组，进入下一轮");
                } else {
                    activity.hintView.setText("请选择（" + activity.checkedCount + "）队，进入下一轮");
                }

                ArrayList<MeChooseGroupDrawDto> myList = (ArrayList<MeChooseGroupDrawDto>) msg.obj;
                // A null or empty list becomes a new empty list, so markPromotedPlayers and the
                // adapter always get a list.
                if (myList != null && myList.size() > 0) {
                    activity.items = myList;
                } else {
                    activity.items = new ArrayList<MeChooseGroupDrawDto>();
                }
                LogUtil.log("-----myData-------" + activity.items.size());
                // The promoted marks are applied to the new items before the adapter receives
                // them.
                activity.markPromotedPlayers();
                activity.playerAdapter.setGroups(activity.items);
                activity.playerAdapter.notifyDataSetChanged();
                break;
            case 1002:
                String telMsg = (String) msg.obj;
                Toast.makeText(activity.activity, telMsg, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 2001:
                String submitMsg = (String) msg.obj;
                Toast.makeText(activity.activity, submitMsg, Toast.LENGTH_SHORT).show();
                // A successful submit opens the knockout player change screen for the same
                // eventItemId. This screen stays open until NextPlayersReceiver handles
                // ACTION_FINISH_CHOOSE_NEXT_PLAYERS_ACT.
                Intent nextIntent = new Intent(activity.activity, MeMatchKnockoutChangePlayersAct.class);
                nextIntent.putExtra("event_item_id", activity.eventItemId);
                activity.startActivity(nextIntent);
                break;
            case 2002:
                String smsMsg = (String) msg.obj;
                Toast.makeText(activity.activity, smsMsg, Toast.LENGTH_SHORT).show();
                break;
            case 2003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
