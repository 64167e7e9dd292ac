/*
 * Opens CfWebViewActivity for the feed item at the bound position and passes the whole item as the
 * serializable extra "cfMainDto".
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.sportpost.CfWebViewActivity;

import java.io.Serializable;

class WebViewClickListener implements View.OnClickListener {

    final FriendCircleAdapter adapter;
    final int position;

    WebViewClickListener(FriendCircleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CfWebViewActivity.class);
        // The cast is checked only at click time and throws ClassCastException if the item is not
        // Serializable.
        intent.putExtra("cfMainDto", (Serializable) adapter.dataList.get(position));
        adapter.context.startActivity(intent);
    }
}
