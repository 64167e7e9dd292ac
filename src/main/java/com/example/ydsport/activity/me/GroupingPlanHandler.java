/*
 * Main-thread handler for MeMatchChooseGroupingPlanAct that turns worker results into UI changes.
 * Codes 1001 to 1003 match what GroupingPlanRequestTask sends, and 2001 leads on to the
 * seed-setting screen. Every message first closes the loading dialog; the what code then chooses
 * between storing the plan and refreshing views, showing a toast, or starting the next screen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.MeChooseGroupingPlanDto;
import com.example.ydsport.bean.MeGroupFormatDto;
import com.example.ydsport.utils.LogUtil;

import java.util.ArrayList;

class GroupingPlanHandler extends Handler {
    final MeMatchChooseGroupingPlanAct activity;

    GroupingPlanHandler(MeMatchChooseGroupingPlanAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Dismissed before the switch, so the dialog closes for every code, including ones with no
        // case.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                MeChooseGroupingPlanDto planDto = (MeChooseGroupingPlanDto) msg.obj;
                // A parsed plan replaces the activity's plan and format list, and the first format
                // is pre-checked so one option starts selected.
                if (planDto != null) {
                    activity.planDto = planDto;
                    activity.groupFormats = activity.planDto.getMeGroupFormatDtos();
                    if (activity.groupFormats.size() > 0) {
                        if (activity.groupFormats != null) {
                            activity.groupFormats.get(0).setIfChecked(true);
                        }
                    }
                } else {
                    // With no plan, empty objects are stored so refreshViews still gets a non-null
                    // plan and list.
                    activity.planDto = new MeChooseGroupingPlanDto();
                    activity.groupFormats = new ArrayList<MeGroupFormatDto>();
                }
                activity.refreshViews();
                break;
            case 1002:
                // Code 1002 carries the server's Msg text in obj.
                String sm = (String) msg.obj;
                Toast.makeText(activity.activity, sm, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 1004:
                Toast.makeText(activity.activity, "人数不够，无法完成编排", Toast.LENGTH_SHORT).show();
                break;
            case 2001:
                String smsg = (String) msg.obj;
                Toast.makeText(activity.activity, smsg, Toast.LENGTH_SHORT).show();
                // On 2001, after the toast, the seed-setting screen receives the event item id,
                // the match name and event item name from the stored plan, and the game event item
                // id.
                Intent intent = new Intent(activity.activity, MeMatchSetSeedsAct.class);
                intent.putExtra("event_item_id", activity.eventItemId);
                intent.putExtra("match_name", activity.planDto.getMatchName());
                intent.putExtra("match_group_name", activity.planDto.getEventItemName());
                intent.putExtra("game_evt_item_id", activity.gameEvtItemId);
                LogUtil.log("--event_item_id------" + activity.eventItemId);
                activity.activity.startActivity(intent);
                break;
            case 2002:
                String submitMsg = (String) msg.obj;
                Toast.makeText(activity.activity, submitMsg, Toast.LENGTH_SHORT).show();
                break;
            case 2003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
