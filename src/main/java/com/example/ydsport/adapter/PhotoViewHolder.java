/*
 * Holds a photo cell's ImageView so recycled grid cells avoid another lookup.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;

class PhotoViewHolder {
    protected ImageView imageView;
    final PhotoGridAdapter adapter;

    PhotoViewHolder(PhotoGridAdapter photogridadapter) {
        adapter = photogridadapter;
    }
}
