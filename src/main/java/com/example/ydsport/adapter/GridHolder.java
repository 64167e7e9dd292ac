/*
 * Holds the non-scrolling grid view of one row built by the live search container adapter.
 */
package com.example.ydsport.adapter;

import com.example.ydsport.view.NoScrollGridView;

class GridHolder {
    final LiveSearchContainerAdapter owner;
    protected NoScrollGridView gridView;

    GridHolder(LiveSearchContainerAdapter owner) {
        this.owner = owner;
    }

}
