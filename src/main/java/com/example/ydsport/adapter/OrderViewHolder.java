/*
 * Caches the four text views of one OrderAdapter row, so recycled rows skip view lookups.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class OrderViewHolder {
    final OrderAdapter owner;
    TextView orderNoText;
    TextView moneyText;
    TextView timeText;
    TextView statusText;

    OrderViewHolder(OrderAdapter owner) {
        this.owner = owner;
    }
}
