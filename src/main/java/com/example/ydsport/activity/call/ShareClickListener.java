/*
 * Dialog button listener that closes the friend-notice dialog and opens a share sheet for the
 * current match. The sheet carries a page link built from the match id, the match name in its text
 * and the match's getUrl value.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.wxapi.ShareHelper;

class ShareClickListener implements View.OnClickListener {
    final FriendNoticeHandler handler;

    ShareClickListener(FriendNoticeHandler handler)
    {
        this.handler = handler;
    }

    public void onClick(View view)
    {
        // The share link ends with the match id, so each match shares its own page.
        String mUrl = "http://m.sports.example/match/Badminton/default.aspx?matchid=" + handler.activity.actionData.getId();
        AlertDialogs.getDialog(handler.activity).cancel();
        // backLayout is the view the share sheet is tied to. Its last two arguments are the getUrl
        // value and the link built above.
        new ShareHelper(handler.activity, handler.activity.backLayout, "【快乐体育】赛事报名", "我报名参加了" + handler.activity.actionData.getName(), handler.activity.actionData.getUrl(), mUrl).show();
    }
}
