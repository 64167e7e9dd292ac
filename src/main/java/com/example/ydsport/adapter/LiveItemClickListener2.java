/*
 * Opens the live detail screen for a tapped item of a grid inside the live search list, passing
 * the item's id in a bundle under the key "id".
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.activity.live.LiveDetilActivity;

class LiveItemClickListener2 implements AdapterView.OnItemClickListener {
    final LiveSearchContainerAdapter owner;
    final int position;

    LiveItemClickListener2(LiveSearchContainerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long id) {
        Intent intent = new Intent(this.owner.context, LiveDetilActivity.class);
        Bundle bundle = new Bundle();
        // The entry is read from the owner's searchResults at the tapped grid position
        // itemPosition.
        bundle.putInt("id", owner.searchResults.get(itemPosition).getId());
        intent.putExtras(bundle);
        owner.context.startActivity(intent);
    }
}
