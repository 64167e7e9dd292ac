/*
 * Caches the avatar, the two text views and the three buttons of one MessageAdapter2 row, so
 * recycled rows skip view lookups.
 */
package com.example.ydsport.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class MessageViewHolder {
    final MessageAdapter2 owner;
    protected ImageView headImage;
    protected TextView titleText;
    protected TextView descText;
    protected Button yButton;
    protected Button nButton;
    protected Button tButton;

    MessageViewHolder(MessageAdapter2 owner) {
        this.owner = owner;
    }
}
