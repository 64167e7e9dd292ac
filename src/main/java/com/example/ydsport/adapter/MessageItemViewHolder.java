/*
 * Keeps a MessageItemAdapter row's text and icon views, stored as the row's tag for reuse.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MessageItemViewHolder {
    protected TextView contentText;
    protected ImageView iconView;

    final MessageItemAdapter owner;

    MessageItemViewHolder(MessageItemAdapter owner) {
        this.owner = owner;
    }
}
