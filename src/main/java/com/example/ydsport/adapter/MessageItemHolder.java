/*
 * Holds the time text, data text and ListView widgets of one MessageListAdapter row.
 */
package com.example.ydsport.adapter;

import android.widget.ListView;
import android.widget.TextView;

class MessageItemHolder {
    protected TextView timeText;
    protected ListView personList;
    protected TextView dataText;

    final MessageListAdapter owner;

    MessageItemHolder(MessageListAdapter owner) {
        this.owner = owner;
    }
}
