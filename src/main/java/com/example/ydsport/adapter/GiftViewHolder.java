/*
 * Caches the child views of one gift row so GiftAdapter can rebind a recycled row without
 * repeating the findViewById lookups; it is stored as that row's tag.
 */
package com.example.ydsport.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class GiftViewHolder
{
    ImageView giftImage;
    TextView nameView;
    TextView ifGetView;
    TextView timeView;
    TextView getTimeView;
    TextView addressView;
    Button exchangeButton;
    ImageView shareButton;
    final GiftAdapter adapter;

    GiftViewHolder(GiftAdapter adapter)
    {
        this.adapter = adapter;
    }

}
