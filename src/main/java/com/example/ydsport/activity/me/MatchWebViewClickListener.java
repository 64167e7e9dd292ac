/*
 * Opens ActionWebViewActivity for the match shown on MeMyMoneyAll. It passes the match id, logo
 * URL and match name that MoneyDetailHandler stored in extraText, firstText and secondText, under
 * the keys id, imgUrl and content.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.call.ActionWebViewActivity;

class MatchWebViewClickListener implements View.OnClickListener {
    final MeMyMoneyAll activity;

    MatchWebViewClickListener(MeMyMoneyAll activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, ActionWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", activity.extraText);
        bundle.putString("imgUrl", activity.firstText);
        bundle.putString("content", activity.secondText);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
