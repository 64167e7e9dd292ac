/*
 * Click handler for one round box built in the loaded branch of MyActionScoreHandler. It marks its
 * own icon hyl, clears loaded and tabSwitched so the response does not rebuild the boxes, and
 * stores the chosen round in defaultPhase. It then fetches that round and broadcasts "style" so
 * ActionScoreReceiver recolours the other boxes.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.ydsport.R;
import com.example.ydsport.utils.AppConfig;

class RoundClickListener implements View.OnClickListener {
    final MyActionScoreHandler handler;
    final ImageView imageView;
    final int roundIndex;

    RoundClickListener(MyActionScoreHandler handler, ImageView imageView, int roundIndex) {
        this.handler = handler;
        this.imageView = imageView;
        this.roundIndex = roundIndex;
    }

    @Override
    public void onClick(View view) {
        this.imageView.setImageDrawable(this.handler.outerActivity.getResources()
                .getDrawable(R.drawable.hyl));
        this.handler.outerActivity.loaded = false;
        this.handler.outerActivity.tabSwitched = false;

        // roundIndex is zero-based while round_num is one-based, so box 2 requests round_num=3.
        String url = AppConfig.baseUrl
                + this.handler.outerActivity.apiPath
                + "m=11&event_item_id="
                + this.handler.outerActivity.eventId
                + "&phase_step=2&round_num="
                + (this.roundIndex + 1);
        // Set before the "style" broadcast, because ActionScoreReceiver reads defaultPhase to
        // decide which boxes get hyd and which get hy.
        this.handler.outerActivity.defaultPhase = this.roundIndex + 1;
        this.handler.outerActivity.loader.showLoading("");
        this.handler.outerActivity.fetchInBackground(url);

        this.handler.outerActivity.sendBroadcast(new Intent("style"));
    }
}
