/*
 * Caches the avatar, name, content, both action buttons and the tappable row layout of one message
 * row, so a recycled row reuses them without lookups.
 */
package com.example.ydsport.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.view.CircularImage;

class MessageHolder {
    final MessageAdapter owner;
    protected CircularImage headImage;
    protected TextView nameText;
    protected TextView contentText;
    protected Button agreeButton;
    protected Button refuseButton;
    protected LinearLayout actionLayout;

    MessageHolder(MessageAdapter owner) {
        this.owner = owner;
    }
}
