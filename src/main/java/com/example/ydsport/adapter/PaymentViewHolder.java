/*
 * Caches the total, order number and time views of one PaymentAdapter row for reuse.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class PaymentViewHolder {
    final PaymentAdapter owner;
    protected TextView totalText;
    protected TextView orderNoText;
    protected TextView timeText;

    PaymentViewHolder(PaymentAdapter owner) {
        this.owner = owner;
    }
}
