/*
 * Opens CFPersonAllActivity for the author of one comment on a feed item. It passes that
 * commenter's id, name and face picture as the extras "id", "name" and "head".
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.sportpost.CFPersonAllActivity;

class CommentUserClickListener implements View.OnClickListener {

    final FriendCircleAdapter adapter;
    final int position;
    final int commentIndex;

    CommentUserClickListener(FriendCircleAdapter adapter, int position, int commentIndex) {
        this.adapter = adapter;
        this.position = position;
        this.commentIndex = commentIndex;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CFPersonAllActivity.class);
        Bundle bundle = new Bundle();
        // position and commentIndex are looked up in adapter.dataList when the click happens, so
        // they must still point at the same entry then. parseInt throws NumberFormatException if
        // the stored user id is not a decimal number.
        bundle.putInt("id", Integer.parseInt(adapter.dataList.get(position).getCfSNSDataDto().getCfCommentDto().get(commentIndex).getUserId()));
        bundle.putString("name", adapter.dataList.get(position).getCfSNSDataDto().getCfCommentDto().get(commentIndex).getUserName());
        bundle.putString("head", adapter.dataList.get(position).getCfSNSDataDto().getCfCommentDto().get(commentIndex).getFace());
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
