/*
 * Click handler for the single final box built in the tabSwitched branch of MyActionScoreHandler.
 * It requests round 1 of phase step 2 and broadcasts "style".
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.utils.AppConfig;

class FinalRoundChoiceListener implements View.OnClickListener {
    final MyActionScoreHandler handler;

    FinalRoundChoiceListener(MyActionScoreHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // Clearing both flags stops the handler from rebuilding the round boxes when this response
        // arrives.
        this.handler.outerActivity.loaded = false;
        this.handler.outerActivity.tabSwitched = false;

        String url = AppConfig.baseUrl
                + this.handler.outerActivity.apiPath
                + "m=11&event_item_id="
                + this.handler.outerActivity.eventId
                + "&phase_step=2&round_num=1";
        this.handler.outerActivity.loader.showLoading("");
        this.handler.outerActivity.fetchInBackground(url);

        // defaultPhase is left as it is, so ActionScoreReceiver recolours the boxes around its
        // current value.
        this.handler.outerActivity.sendBroadcast(new Intent("style"));
    }
}
