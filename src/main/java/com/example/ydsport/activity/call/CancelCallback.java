/*
 * Dialog button handler for ActionDisActivity. It cancels the AlertDialogs dialog, then dials the
 * event's contact number with ACTION_CALL, which needs the CALL_PHONE permission.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

/** 确定拨打赛事联系电话 */
class CancelCallback implements View.OnClickListener {
    final ActionDisActivity activity;

    CancelCallback(ActionDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(activity).cancel();
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.actionData.getContactPhoneNum())));
    }
}
