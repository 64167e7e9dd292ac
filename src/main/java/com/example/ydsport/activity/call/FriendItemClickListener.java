/*
 * Turns a tapped row into the chosen partner: the friend's id as a string and the friend's name go
 * back with RESULT_OK, then the list finishes.
 */
package com.example.ydsport.activity.call;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.bean.NbLstMsgDto;

/** 选中队友，交回双打报名界面 */
class FriendItemClickListener implements AdapterView.OnItemClickListener {
    final ActionUnRealNameSingUpChooseFriendListAct activity;

    FriendItemClickListener(ActionUnRealNameSingUpChooseFriendListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position includes header rows, so subtracting getHeaderViewsCount maps it onto
        // friendList. With one header, a tap at position 3 picks index 2.
        NbLstMsgDto friend = activity.friendList.get(position - activity.listView.getHeaderViewsCount());
        Intent intent = new Intent();
        intent.putExtra("partnerId", String.valueOf(friend.getId()));
        intent.putExtra("partnerName", friend.getName());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
