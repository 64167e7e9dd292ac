/*
 * Caches the name, win-count and name-background views of one combination grid cell, so a recycled
 * cell skips findViewById.
 */
package com.example.ydsport.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class CombineHolder {
    final GroupCombineAdapter owner;
    TextView nameText;//组合里的人
    TextView winTimeText;//胜场数
    LinearLayout nameLayout;//名字布局

    CombineHolder(GroupCombineAdapter owner) {
        this.owner = owner;
    }
}
