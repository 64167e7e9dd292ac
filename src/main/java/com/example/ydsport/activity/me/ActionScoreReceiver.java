/*
 * Reacts to three broadcast actions on behalf of MeMyActionScoreActivity, reading and writing that
 * activity's fields directly. The "app" action and ACTION_FINISH_CHOOSE_NEXT_PLAYERS_ACT each
 * build a score-list URL, show the loader and start a background fetch, and MyActionScoreHandler
 * handles the result. The "style" action recolours the round icons that the handler built.
 * phaseStep in Application_ttd is shared with the handler and with the round listeners.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;

class ActionScoreReceiver extends BroadcastReceiver {

    final MeMyActionScoreActivity activity;

    ActionScoreReceiver(MeMyActionScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals("app")) {
            this.activity.currentTab = 1;
            // If phaseStep is neither 1 nor 2, the URL stays empty and is still passed to
            // fetchInBackground.
            String url = "";
            if (Application_ttd.getInstance().phaseStep == 1) {
                // Step 1 asks only for phase_step=1. Step 2 adds round_num taken from
                // defaultPhase, which the round listeners set to the round last tapped.
                url = AppConfig.baseUrl + this.activity.apiPath + "m=11&event_item_id="
                        + this.activity.eventId + "&phase_step=1";

            } else if (Application_ttd.getInstance().phaseStep == 2) {
                url = AppConfig.baseUrl + this.activity.apiPath + "m=11&event_item_id="
                        + this.activity.eventId + "&phase_step=2&round_num="
                        + this.activity.defaultPhase;

            }
            this.activity.loader.showLoading("");
            this.activity.fetchInBackground(url);
        } else if (intent.getAction().equals("style")) {
            // Walks the round boxes, where box i is round i + 1. Rounds before defaultPhase get
            // hyd, rounds after get hy, and the chosen round is skipped so the hyl its click
            // listener set stays. Example: defaultPhase 3 with 4 boxes gives hyd, hyd, unchanged,
            // hy. The cast chain follows the handler's layout: box, then child 0 (the inner row),
            // then child 1 (the icon).
            for (int i = 0; i < this.activity.addViewContainer.getChildCount(); i++) {
                if (i + 1 != this.activity.defaultPhase) {
                    if (i + 1 < this.activity.defaultPhase) {
                        ((ImageView) ((LinearLayout) ((LinearLayout) this.activity.addViewContainer
                                .getChildAt(i)).getChildAt(0)).getChildAt(1))
                                .setImageDrawable(this.activity.getResources().getDrawable(R.drawable.hyd));
                    } else if (i + 1 > this.activity.defaultPhase) {
                        ((ImageView) ((LinearLayout) ((LinearLayout) this.activity.addViewContainer
                                .getChildAt(i)).getChildAt(0)).getChildAt(1))
                                .setImageDrawable(this.activity.getResources().getDrawable(R.drawable.hy));
                    }
                }
            }
        } else if (intent.getAction().equals("ACTION_FINISH_CHOOSE_NEXT_PLAYERS_ACT")) {
            // Switches to phase step 2 before the fetch so MyActionScoreHandler treats the coming
            // response as a step-2 one.
            Application_ttd.getInstance().phaseStep = 2;

            // Styles the second tab as selected and the first as plain, then shows pager page 1.
            this.activity.firstTab.setBackgroundResource(R.color.transparent);
            this.activity.firstTabText.setTextColor(this.activity.getResources()
                    .getColor(R.color.white));

            this.activity.secondTab.setBackgroundResource(R.drawable.loginbackground);
            this.activity.secondTabText.setTextColor(this.activity.getResources()
                    .getColor(R.color.color_333333));
            this.activity.viewPager.setCurrentItem(1);

            // This path always requests round 1 of step 2, whatever defaultPhase holds.
            String url = AppConfig.baseUrl + this.activity.apiPath + "m=11&event_item_id="
                    + this.activity.eventId + "&phase_step=2&round_num=1";

            this.activity.loader.showLoading("");
            this.activity.fetchInBackground(url);
        }
    }
}
