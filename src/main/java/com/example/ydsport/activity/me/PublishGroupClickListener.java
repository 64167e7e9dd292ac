/*
 * Publish button on the group-draw screen: it asks for confirmation and warns that groups cannot
 * be changed afterwards. Only the confirm button starts the group-combine load.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class PublishGroupClickListener implements View.OnClickListener{

    final MeMatchGroupDrawAct activity;

    PublishGroupClickListener(MeMatchGroupDrawAct act){
        this.activity=act;
    }

    @Override
    public void onClick(View arg0) {
        AlertDialogs.showConfirm(activity.activity, "公布分组之后不可更改，确定要公布么？", "确定", "取消", new ConfirmPublishClickListener(this), new CancelPublishClickListener(this));
        AlertDialogs.getDialog(activity).show();
    }
}
