/*
 * On a long press, opens NotifycationMessageMenuActivity for a result with request code 14,
 * passing type 1 and the row's id, so the activity's onActivityResult receives the outcome.
 */
package com.example.ydsport.activity.immessage.ui;

import android.content.Intent;
import android.view.View;

class MessageItemLongClickListener implements View.OnLongClickListener {

    final NotifyMessageAdapter adapter;

    final int position;

    MessageItemLongClickListener(NotifyMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.activity
                .startActivityForResult(
                        new Intent(adapter.activity,
                                NotifycationMessageMenuActivity.class)
                                .putExtra("type", 1).putExtra("id",
                                adapter.items.get(position)
                                        .getId()), 14);
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
