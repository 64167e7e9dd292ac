/*
 * Negative button of the publish-groups confirmation: it cancels the shared AlertDialogs dialog
 * for the owning listener's activity and loads nothing.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelPublishClickListener implements View.OnClickListener{

    final PublishGroupClickListener owner;
    CancelPublishClickListener(PublishGroupClickListener owner){
        this.owner=owner;
    }


    @Override
    public void onClick(View arg0) {
        AlertDialogs.getDialog(owner.activity).cancel();
    }
}
