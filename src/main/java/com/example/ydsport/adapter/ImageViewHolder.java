/*
 * Caches a grid cell's picture, selection icon and text views, which ImageClickListener updates
 * directly on a tap.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageViewHolder {
    ImageView imageView;
    ImageView selectedIcon;
    TextView textView;
    final ImageGridAdapter adapter;

    ImageViewHolder(ImageGridAdapter imagegridadapter) {
        adapter = imagegridadapter;
    }
}
