/*
 * Main-thread receiver for ScoreTotalFetchTask's result. It dismisses the loading dialog, and on
 * code 1001 it stores the MeMyScoreTotalDto, rebuilds the views and gives the dto's static items
 * to the list adapter.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.bean.MeMyScoreTotalDto;

class MyScoreTotalHandler extends Handler {
    final MeMyScoreTotalAct activity;

    MyScoreTotalHandler(MeMyScoreTotalAct paramMeMyScoreTotalAct) {
        this.activity = paramMeMyScoreTotalAct;
    }

    public void handleMessage(Message paramMessage) {
        if ((this.activity.loadingDialog != null) && (this.activity.loadingDialog.isShowing())) {
            this.activity.loadingDialog.dismiss();
        }
        switch (paramMessage.what) {
            case 1001:
                MeMyScoreTotalDto localMeMyScoreTotalDto = (MeMyScoreTotalDto) paramMessage.obj;
                // A null result is replaced by an empty MeMyScoreTotalDto, so initViews and the
                // adapter always have an object to read. Other codes, such as 1002 and 1003, only
                // dismiss the dialog.
                if (localMeMyScoreTotalDto != null) {
                    this.activity.scoreTotal = localMeMyScoreTotalDto;
                } else {
                    this.activity.scoreTotal = new MeMyScoreTotalDto();
                }
                this.activity.initViews();
                this.activity.adapter.setItems(this.activity.scoreTotal.getMeMyScoreStaticItemDtos());
                this.activity.adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
