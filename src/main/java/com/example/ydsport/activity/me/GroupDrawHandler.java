/*
 * Applies the results of the group draw screen's requests on the handler's thread. It first closes
 * any showing loading dialog and then switches on msg.what. The thousands digit groups the three
 * outcomes of one operation, and the last digit gives the outcome: 1 success, 2 server message, 3
 * failure with a fixed text. After a successful 3001 or 5001 the screen refetches the draw list
 * with loadGroupDraw. A successful 4001 notifies the application, broadcasts a match update and
 * opens the grouping success screen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;

import java.util.ArrayList;

class GroupDrawHandler extends Handler {

    final MeMatchGroupDrawAct activity;

    GroupDrawHandler(MeMatchGroupDrawAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Because the dialog is dismissed before the switch, every result clears the spinner,
        // including failures and codes the switch does not handle.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                // A null or empty list is replaced by a new empty list, so the size log and
                // drawAdapter never get null; the raw cast accepts whatever list the sender put in
                // obj.
                ArrayList myList = (ArrayList) msg.obj;
                if (myList != null && myList.size() > 0) {
                    activity.drawList = myList;
                } else {
                    activity.drawList = new ArrayList<>();
                }
                LogUtil.log("-----myData-------" + activity.drawList.size());
                activity.drawAdapter.setGroups(activity.drawList);
                activity.drawAdapter.notifyDataSetChanged();
                break;
            case 1002:
                String telMsg = (String) msg.obj;
                Toast.makeText(activity.activity, telMsg, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 2001:
                String emptyMsg = (String) msg.obj;
                Toast.makeText(activity.activity, emptyMsg, Toast.LENGTH_SHORT).show();
                break;
            case 2002:
                String emptySmsMsg = (String) msg.obj;
                Toast.makeText(activity.activity, emptySmsMsg, Toast.LENGTH_SHORT).show();
                break;
            case 2003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 3001:
                String deleteMsg = (String) msg.obj;
                // combineDto is reset to null before loadGroupDraw refetches the list.
                activity.combineDto = null;
                Toast.makeText(activity.activity, deleteMsg, Toast.LENGTH_SHORT).show();
                activity.loadGroupDraw();
                break;
            case 3002:
                String deleteSmsMsg = (String) msg.obj;
                Toast.makeText(activity.activity, deleteSmsMsg, Toast.LENGTH_SHORT).show();
                break;
            case 3003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 4001:
                String editMsg = (String) msg.obj;
                Toast.makeText(activity.activity, editMsg, Toast.LENGTH_SHORT).show();
                // The application object is notified first. MatchDetailReceiver then reacts to the
                // UPDATE_MATCH_DETAIL_MESSAGE broadcast by calling initViews on the detail screen.
                // Finally the success screen opens.
                Application_ttd.getInstance().onMatchUpdated();
                Intent intentMatch = new Intent("UPDATE_MATCH_DETAIL_MESSAGE");
                activity.sendBroadcast(intentMatch);
                Intent successIntent = new Intent(activity.activity, MeMatchGroupingSuccessAct.class);
                // putExtras copies every extra from the intent that started this screen, so the
                // success screen gets the same parameters.
                successIntent.putExtras(activity.getIntent());
                activity.startActivity(successIntent);
                break;
            case 4002:
                String editSmsMsg = (String) msg.obj;
                Toast.makeText(activity.activity, editSmsMsg, Toast.LENGTH_SHORT).show();
                break;
            case 4003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 5001:
                String publicMsg = (String) msg.obj;
                Toast.makeText(activity.activity, publicMsg, Toast.LENGTH_SHORT).show();
                // After a successful 5001 the list is refetched so the screen shows the new state.
                activity.loadGroupDraw();
                break;
            case 5002:
                String publicSmsMsg = (String) msg.obj;
                Toast.makeText(activity.activity, publicSmsMsg, Toast.LENGTH_SHORT).show();
                break;
            case 5003:
                Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
