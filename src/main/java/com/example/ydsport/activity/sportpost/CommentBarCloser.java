/*
 * Click listener that hides the main activity's new-comment bar and resets the shared unread
 * comment count.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class CommentBarCloser implements View.OnClickListener {
    final CFMainActivity activity;

    CommentBarCloser(CFMainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.newLayout.setVisibility(View.GONE);

        // The count is kept on the shared app object, so it is zero wherever else it is read.
        activity.app.unreadCommentCount = 0;
    }
}
