package com.example.ydsport.adapter;

import android.widget.ListView;
import android.widget.TextView;

class MessageItemHolder {
    protected TextView firstText;
    protected ListView listView;
    protected TextView secondText;

    final MessageListAdapter owner;

    MessageItemHolder(MessageListAdapter owner) {
        this.owner = owner;
    }
}
