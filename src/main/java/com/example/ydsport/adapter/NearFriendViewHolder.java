/*
 * Caches the avatar, text views, rating bar and tag layout of one nearby-friend row so
 * FriendListAdapter finds them once per inflated row.
 */
package com.example.ydsport.adapter;

import android.widget.RatingBar;
import android.widget.TextView;

import com.example.ydsport.view.CircularImage;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

class NearFriendViewHolder {
    protected CircularImage avatar;
    protected TextView nameView;
    protected TextView signView;
    RatingBar ratingBar;
    TextView ratingText;
    FlowTagLayout tagLayout;

}
