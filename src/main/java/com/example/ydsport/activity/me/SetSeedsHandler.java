/*
 * Handles three background requests of the seeds screen, told apart by code range: 100x comes from
 * SetSeedsLoadTask, 200x from SetSeedsSaveTask and 300x from SetSeedsDrawTask. Within each range,
 * x1 means success, x2 carries the server's Msg text and x3 is a generic failure. A successful
 * save continues with loadByMode(pendingCount). A successful mode request opens
 * MeMatchGroupDrawAct with the match ids and pendingCount.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MeApplyAthletesDto;

import java.util.ArrayList;

class SetSeedsHandler extends Handler {
    final MeMatchSetSeedsAct activity;

    SetSeedsHandler(MeMatchSetSeedsAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The loading dialog is dismissed first for every message, including codes that have no
        // case.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001: {
                ArrayList<MeApplyAthletesDto> list = (ArrayList<MeApplyAthletesDto>) msg.obj;
                // A null or empty list becomes a new empty list, so the count and the adapter
                // never see null.
                if (list != null && list.size() > 0) {
                    activity.athletes = list;
                } else {
                    activity.athletes = new ArrayList<>();
                }
                // updateSeedCount runs after athletes is replaced, so it works on the new list,
                // and before the adapter refresh.
                activity.updateSeedCount();
                activity.seedsAdapter.setAthletes(activity.athletes);
                activity.seedsAdapter.notifyDataSetChanged();
                break;
            }
            case 1002: {
                String msgStr = (String) msg.obj;
                Toast.makeText(activity.activity, msgStr, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 2001: {
                String msgStr = (String) msg.obj;
                Toast.makeText(activity.activity, msgStr, Toast.LENGTH_SHORT).show();
                // The save step is only the first half. SetSeedsSubmitListener sets pendingCount
                // to 17 before saving, so a successful save goes on to loadByMode(17).
                activity.loadByMode(activity.pendingCount);
                break;
            }
            case 2002: {
                String msgStr = (String) msg.obj;
                Toast.makeText(activity.activity, msgStr, Toast.LENGTH_SHORT).show();
                break;
            }
            case 2003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 3001: {
                String msgStr = (String) msg.obj;
                Toast.makeText(activity.activity, msgStr, Toast.LENGTH_SHORT).show();
                // The draw screen gets the event ids and pendingCount. pendingCount is 18 when no
                // seeds were chosen and 17 after the seeds were saved.
                Intent intent = new Intent(activity.activity, MeMatchGroupDrawAct.class);
                intent.putExtra("event_item_id", activity.eventItemId);
                intent.putExtra("if_is_seeds_first", activity.pendingCount);
                intent.putExtra("game_evt_item_id", activity.gameEvtItemId);
                activity.startActivity(intent);
                break;
            }
            case 3002: {
                String msgStr = (String) msg.obj;
                Toast.makeText(activity.activity, msgStr, Toast.LENGTH_SHORT).show();
                break;
            }
            // Each failure code, 1003, 2003 and 3003, shows the same fixed fetch-failed toast.
            case 3003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
