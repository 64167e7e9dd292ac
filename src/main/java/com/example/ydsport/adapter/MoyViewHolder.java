/*
 * Caches the amount, description and date views of one MoyAdapter row for reuse.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class MoyViewHolder {
    final MoyAdapter owner;
    protected TextView moneyText;
    protected TextView nameText;
    protected TextView dateText;

    MoyViewHolder(MoyAdapter owner) {
        this.owner = owner;
    }
}
