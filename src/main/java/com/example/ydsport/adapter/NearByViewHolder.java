/*
 * Caches one nearby-person row's avatar, add button and four text views for NbMsgListAdapter.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

import com.example.ydsport.view.CircularImage;

class NearByViewHolder {
    CircularImage avatar;
    TextView addView;
    TextView nameView;
    TextView signView;
    TextView lastLoginView;
    TextView distanceView;
}
