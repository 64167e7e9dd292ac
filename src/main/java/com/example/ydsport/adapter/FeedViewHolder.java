/*
 * Holds references to the child views of one feed row, so a row can be filled again without
 * looking its views up. The groups are the author and text, the praise, comment and proof
 * controls, the action and detail areas, and the pictures and share text. All view fields are
 * package-visible and are set from outside this class.
 */
package com.example.ydsport.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydsport.view.NoScrollGridView;

class FeedViewHolder {

    /**
     * Set once at construction; nothing in this class reads it.
     */
    final FriendCircleAdapter adapter;
    protected ImageView avatarImage;
    protected TextView nameText;
    protected TextView timeText;
    protected TextView contentText;
    protected RelativeLayout praiseLayout;
    protected TextView praiseText;
    protected TextView commentText;
    protected ImageView praiseIcon;
    protected TextView replyText;
    protected ImageView replyIcon;
    protected LinearLayout commentLayout;
    protected TextView commentCountText;
    protected TextView proofText;
    protected TextView proofCountText;
    protected LinearLayout proofLayout;
    protected ImageView proofIcon;
    protected RelativeLayout actionLayout;
    protected TextView actionText;
    protected LinearLayout detailLayout;
    protected FrameLayout detailFrame;
    protected TextView detailText;
    protected TextView dateText;
    protected LinearLayout picLayout;
    protected ImageView picImage;
    protected TextView moreTextView;
    protected TextView shareText;
    protected NoScrollGridView picGrid;
    protected TextView moreText;

    FeedViewHolder(FriendCircleAdapter adapter) {
        this.adapter = adapter;
    }
}
