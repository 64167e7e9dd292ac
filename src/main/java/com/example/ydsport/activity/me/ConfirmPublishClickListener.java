/*
 * Positive button of the publish-groups confirmation, reached through the owning
 * PublishGroupClickListener.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ConfirmPublishClickListener implements View.OnClickListener{

    final PublishGroupClickListener owner;
    ConfirmPublishClickListener(PublishGroupClickListener owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View arg0) {
        // Starts the group-combine load first, then cancels the shared confirmation dialog for the
        // same activity.
        owner.activity.loadGroupCombine();
        AlertDialogs.getDialog(owner.activity).cancel();
    }
}
