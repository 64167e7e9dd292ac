/*
 * Handles a tap on a gift row's share icon. It builds a ShareHelper from the adapter's activity
 * and root view, a fixed title, a message naming the gift, the gift image URL and an award page
 * address built from the gift id, then shows it.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.wxapi.ShareHelper;

class GiftShareListener implements View.OnClickListener {
    final GiftAdapter adapter;
    final int position;

    GiftShareListener(GiftAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View arg0) {
        ShareHelper help = new ShareHelper(adapter.activity, adapter.rootView, "【人人运动】中大奖", "我在人人运动参加活动获得奖品："
                + adapter.gifts.get(position).getName() + "，你也快来参加吧",
                adapter.gifts.get(position).getUrl(),
                "http://m.share-site.example/share/award.aspx?id=" + adapter.gifts.get(position).getId());
        help.show();
    }

}
