/*
 * Handles taps on the message list of MeMyAllMessageActivity according to the tapped message's
 * style. Styles 1, 2, 3 and 13 open CFSingleActivity with the message id as the msgId extra. Style
 * 5 opens a 提示 dialog asking whether to add a friend, with AddFriendConfirmListener and
 * AddFriendCancelListener as its buttons. Any other style does nothing.
 */
package com.example.ydsport.activity.me;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.activity.sportpost.CFSingleActivity;

class MessageItemClickListener implements AdapterView.OnItemClickListener {

    final MeMyAllMessageActivity activity;

    MessageItemClickListener(MeMyAllMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        System.out.println("------------numnumnumnum----------------" + position);

        // position counts the header views, so getHeaderViewsCount is subtracted to index
        // allMessages. With one header, position 1 is message 0.
        if (this.activity.allMessages.get(position - this.activity.messageList.getHeaderViewsCount())
                .getStyle() == 1
                || this.activity.allMessages.get(position - this.activity.messageList.getHeaderViewsCount())
                .getStyle() == 2
                || this.activity.allMessages.get(position - this.activity.messageList.getHeaderViewsCount())
                .getStyle() == 3
                || this.activity.allMessages.get(position - this.activity.messageList.getHeaderViewsCount())
                .getStyle() == 13) {

            Intent intent = new Intent(this.activity, CFSingleActivity.class);
            Bundle bundle5 = new Bundle();
            // Concatenation turns the id into a String for putString.
            bundle5.putString(
                    "msgId",
                    "" + this.activity.allMessages
                    .get(position - this.activity.messageList.getHeaderViewsCount())
                    .getId());
            intent.putExtras(bundle5);
            this.activity.startActivity(intent);

        } else if (this.activity.allMessages
                .get(position - this.activity.messageList.getHeaderViewsCount())
                .getStyle() == 5) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

            builder.setTitle("提示");
            builder.setMessage("是否加为好友");

            // The unadjusted position is passed on, because AddFriendConfirmListener subtracts the
            // header count itself.
            builder.setPositiveButton("确定", new AddFriendConfirmListener(this, position));
            builder.setNegativeButton("取消", new AddFriendCancelListener(this));

            builder.show();

        }
    }
}
