/*
 * Holds the name label and player grid of one GroupDrawAdapter2 row for reuse.
 */
package com.example.ydsport.adapter;

import android.widget.GridView;
import android.widget.TextView;

class GroupViewHolder {
    final GroupDrawAdapter2 adapter;
    TextView nameView;
    GridView gridView;

    GroupViewHolder(GroupDrawAdapter2 GroupDrawAdapter2) {

        this.adapter = GroupDrawAdapter2;
    }
}
