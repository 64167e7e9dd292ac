/*
 * Handles the refuse button by broadcasting the implicit action "clear" with the row position as
 * an int extra, leaving removal to whichever receiver registers for it.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;

class RefuseClickListener implements View.OnClickListener {
    final MessageAdapter owner;
    final int position;

    RefuseClickListener(MessageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("clear");
        intent.putExtra("position", this.position);
        owner.context.sendBroadcast(intent);
    }
}
