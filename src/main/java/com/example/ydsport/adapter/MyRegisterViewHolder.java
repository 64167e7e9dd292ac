/*
 * Caches the child views of one registered-player row so SporterListAdapter finds them only once,
 * when the row is first inflated.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class MyRegisterViewHolder {
    ImageView photo;
    TextView nameView;
    TextView tagNameView;
    TextView cardView;
    ImageView statusIcon;
    LinearLayout sizeLayout;
    TextView clothingSizeView;
    TextView shoesSizeView;
    TextView schoolView;
    TextView coachView;
}
