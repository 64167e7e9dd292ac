/*
 * Item click handler tied to one MessageListAdapter entry. The position captured at bind time
 * picks the outer entry, and the clicked index i picks a message in that entry's CfLstMsgItemDto
 * list. That message's msgId is passed to CFSingleActivity as "msgId".
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.activity.sportpost.CFSingleActivity;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final int position;

    final MessageListAdapter owner;

    MessageItemClickListener(MessageListAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent(this.owner.context, CFSingleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("msgId", this.owner.items.get(this.position).getCfLstMsgItemDto().get(i).getMsgId());
        intent.putExtras(bundle);
        this.owner.context.startActivity(intent);
    }
}
