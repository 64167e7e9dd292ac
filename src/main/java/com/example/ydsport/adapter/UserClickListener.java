/*
 * Opens CFPersonAllActivity for the author of the feed item at the bound position. It passes the
 * author's id, name and picture URL under the keys "id", "name" and "head", the same keys the
 * comment-author click uses.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.sportpost.CFPersonAllActivity;

class UserClickListener implements View.OnClickListener {

    final FriendCircleAdapter adapter;
    final int position;

    UserClickListener(FriendCircleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CFPersonAllActivity.class);
        Bundle bundle = new Bundle();
        // Here getUserId already gives an int, so no parsing is needed, unlike in the
        // comment-author path.
        bundle.putInt("id", adapter.dataList.get(position).getCfUserDto().getUserId());
        bundle.putString("name", adapter.dataList.get(position).getCfUserDto().getName());
        bundle.putString("head", adapter.dataList.get(position).getCfUserDto().getPicurl());
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
