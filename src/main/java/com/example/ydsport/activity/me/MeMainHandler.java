/*
 * Main-thread handler for the Me screen that closes the loading dialog and, for 1001, uses the
 * RtCode posted by RtCodeRequestTask to choose the next step.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class MeMainHandler extends Handler {
    final MeMainActivity activity;

    MeMainHandler(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if(activity.loadingDialog != null && activity.loadingDialog.isShowing()){
            activity.loadingDialog.dismiss();
        }
        switch (msg.what){
            case 1001:
                int result = (Integer) msg.obj;
                // RtCode 0 prompts registration, and any other value opens MySportersMessageAct.
                // Code 1002 from a parse failure has no case, so it only closes the dialog.
                if(result == 0){
                    activity.showRegisterDialog();
                }else{
                    activity.startActivity(new Intent(activity.activity, MySportersMessageAct.class));
                }
                break;
        }
    }
}
