/*
 * Caches the four text views of one VoucherAdapter row, so recycled rows skip view lookups.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class VoucherViewHolder {
    final VoucherAdapter owner;
    TextView moneyText; // 金钱
    TextView overdueText; // 是否过期
    TextView endTimeText; // 到期时间
    TextView ticketNameText; // 卡券名称

    VoucherViewHolder(VoucherAdapter owner) {
        this.owner = owner;
    }
}
