/*
 * Receives the loading reply for a tapped list item in ActionActivity. It closes the loading
 * dialog and re-enables item taps. On a parsable reply it copies RtCode and Msg into both the
 * activity and its appContext, then sets the app-wide matchType from the item's type id and opens
 * the detail screen for that item. A null reply only closes the dialog and frees taps; malformed
 * JSON shows a warning dialog instead.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;

import org.json.JSONException;
import org.json.JSONObject;

class ActionLoadHandler2 extends Handler {
    final ActionActivity activity;

    ActionLoadHandler2(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.loadingDialog.dismissLoading();
        String response = (String) msg.obj;
        // Taps are re-enabled before parsing, so every path, including a null or broken reply,
        // frees the list again.
        activity.isItemClickable = true;
        try {
            if (null != response) {

                JSONObject jsonObject = new JSONObject(response);

                // getString throws JSONException when RtCode or Msg is missing, so a reply without
                // them also ends in the catch below.
                activity.rtCode = jsonObject.getString("RtCode");
                activity.rtMessage = jsonObject.getString("Msg");

                activity.appContext.rtCode = activity.rtCode;
                activity.appContext.rtMessage = activity.rtMessage;

                // clickedPosition counts list header views, so the header count is subtracted;
                // with one header, a clickedPosition of 3 picks actionList index 2. Type id 1
                // gives matchType 1, 0 gives 0, and anything else gives -1, which
                // ActionEnrollClickListener ignores.
                if (Integer.parseInt(activity.actionList.get(activity.clickedPosition - activity.listView.getHeaderViewsCount()).getTypeId()) == 1) {
                    Application_ttd.getInstance().matchType = 1;
                } else if (Integer.parseInt(activity.actionList.get(activity.clickedPosition - activity.listView.getHeaderViewsCount()).getTypeId()) == 0) {
                    Application_ttd.getInstance().matchType = 0;
                } else {
                    Application_ttd.getInstance().matchType = -1;
                }

                // Only matchType 0 opens ActionNiMingDisAct; both 1 and -1 open ActionDisActivity.
                Intent intent = new Intent(activity, Application_ttd.getInstance().matchType == 0 ? ActionNiMingDisAct.class : ActionDisActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ActionDataDto", activity.actionList.get(activity.clickedPosition - activity.listView.getHeaderViewsCount()));
                bundle.putString("flag", "");
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AlertDialogs.showMessage(activity, activity.getResources().getString(R.string.connectwarn), activity.getResources().getString(R.string.allright), new LoadDialogCancelListener(this));
        }
    }
}
