/*
 * Caches the episode-number text view of one grid cell for reuse.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

/**
 * 小节列表持有者
 */
class PartNumHolder {
    final PartNumAdapter owner;// 外部的数据持有者
    TextView partNumText;// 小节文本

    PartNumHolder(PartNumAdapter owner) {
        this.owner = owner;
    }

}
