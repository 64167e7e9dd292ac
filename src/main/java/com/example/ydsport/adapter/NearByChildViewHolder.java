/*
 * Caches the avatar, name and signature views of one child row in NearByGroupAdapter.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NearByChildViewHolder {
    protected ImageView avatar;
    protected TextView nameView;
    protected TextView signView;
}
