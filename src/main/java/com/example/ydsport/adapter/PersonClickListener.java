/*
 * Opens the person page for a message row's sender, passing the sender's id, name and avatar URL
 * in a bundle under "id", "name" and "head". The row position is fixed when getView binds the
 * listener, and the entry is read at tap time.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.sportpost.CFPersonAllActivity;

class PersonClickListener implements View.OnClickListener {
    final MessageAdapter owner;
    final int position;

    PersonClickListener(MessageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, CFPersonAllActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", owner.messages.get(this.position).getId());
        bundle.putString("name", owner.messages.get(this.position).getName());
        bundle.putString("head", owner.messages.get(this.position).getImageurl());
        intent.putExtras(bundle);
        owner.context.startActivity(intent);
    }
}
