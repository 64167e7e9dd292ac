/*
 * Holds one grid cell's image, selection, name and count views, plus the owning adapter.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class BucketViewHolder {


    ImageView imageView;
    ImageView selectedView;
    TextView nameView;
    TextView countView;

    final PicGridAdapter outer;

    BucketViewHolder(PicGridAdapter o){
        outer = o;
    }
}
