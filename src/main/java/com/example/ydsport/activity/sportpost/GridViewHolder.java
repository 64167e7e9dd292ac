/*
 * Caches the image view of one publish grid cell, so recycled cells skip findViewById.
 */
package com.example.ydsport.activity.sportpost;

import android.widget.ImageView;

public class GridViewHolder {
    public GridViewHolder(PublishedGridAdapter gridadapter) {
        adapter = gridadapter;
    }

    public ImageView image;
    final PublishedGridAdapter adapter;
}
