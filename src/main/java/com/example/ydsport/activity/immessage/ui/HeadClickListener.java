/*
 * Opens CFPersonAllActivity for the sender of a list row when its avatar is tapped. It passes the
 * creator's id, name and image URL in a Bundle under "id", "name" and "head".
 */
package com.example.ydsport.activity.immessage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.sportpost.CFPersonAllActivity;

class HeadClickListener implements View.OnClickListener {

    final NotifyMessageAdapter adapter;

    final int position;

    HeadClickListener(NotifyMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row is looked up by position when the tap happens, so it reads whatever list the
        // adapter holds at that moment.
        Intent intent = new Intent(adapter.activity, CFPersonAllActivity.class);
        Bundle bundle = new Bundle();
        // The creator id is cast to int before it goes into the Bundle.
        bundle.putInt("id", (int) adapter.items
                .get(position).getCreatedUserId());
        bundle.putString("name",
                adapter.items.get(position)
                        .getCreatedUserName());
        bundle.putString("head", adapter.items
                .get(position).getImageUrl());
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
