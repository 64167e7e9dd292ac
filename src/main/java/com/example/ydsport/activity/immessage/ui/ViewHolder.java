/*
 * Caches the child views of one inflated row so getView can rebind a recycled row without repeated
 * findViewById calls; it is stored as the row view's tag.
 */
package com.example.ydsport.activity.immessage.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {

    final NotifyMessageAdapter adapter;

    ViewHolder(NotifyMessageAdapter adapter) {
        this.adapter = adapter;
    }

    LinearLayout parentLayout;
    ImageView headImage;
    ImageView goImage;
    TextView nameText;
    TextView messageText;
    Button ignoreButton;
    Button yesButton;
}
