/*
 * Applies results posted to the gift screen. Code 1001 delivers the main gift data and starts the
 * shake once. Code 2001 delivers a won-gift description, which is shown in a popup. For either
 * code, a null payload shows a short "not yet available" toast instead.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.GiftDescriptDto;
import com.example.ydsport.bean.GiftMainDto;
import com.example.ydsport.view.ShakeGiftPopup;

class GiftMainHandler extends Handler {

    final GiftMainAct activity;

    GiftMainHandler(GiftMainAct act) {
        this.activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any result ends the wait, so the progress dialog is dismissed before the switch.
        if (activity.progressDialog != null && activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();

        switch (msg.what) {
            case 1001:
                activity.mainDto = (GiftMainDto) msg.obj;
                if (activity.mainDto != null) {
                    activity.refreshView();
                    // The started flag stops a repeated 1001 from starting the shake a second
                    // time.
                    if (!activity.started) activity.startShake();
                } else {
                    Toast.makeText(activity.activity, "暂未开通", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2001:
                activity.descriptDto = (GiftDescriptDto) msg.obj;
                if (activity.descriptDto != null) {
                    // Only one popup is kept: an older one is dismissed before it is replaced.
                    if (activity.shakeRequester != null) activity.shakeRequester.dismiss();
                    // The popup takes its activity name from mainDto, so a 1001 is expected to
                    // have arrived first.
                    activity.descriptDto.setActName(activity.mainDto.getName());
                    activity.shakeRequester = new ShakeGiftPopup(activity.activity, activity.backBar, activity.descriptDto);
                    activity.shakeRequester.setOneMoreListener(new SeedsDialogConfirmCallback(this));
                    activity.shakeRequester.setSeeInfoListener(new GiftListOpenListener(this));
                    activity.shakeRequester.show();
                    activity.loadActivity();
                } else {
                    Toast.makeText(activity.activity, "暂未开通", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
}
