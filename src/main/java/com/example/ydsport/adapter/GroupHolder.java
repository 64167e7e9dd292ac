/*
 * Caches the group-name text and the combination grid of one draw-result row for view recycling.
 */
package com.example.ydsport.adapter;

import android.widget.GridView;
import android.widget.TextView;

class GroupHolder {
    final GroupDrawAdapter owner;
    TextView groupNameText;
    GridView gridView;

    GroupHolder(GroupDrawAdapter owner) {
        this.owner = owner;
    }
}
