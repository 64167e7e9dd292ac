/*
 * Opens CFMySport with the string extra flag set to senior, passed in a bundle, using the
 * MeMainActivity itself as the intent context.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.sportpost.CFMySport;

class SeniorSportClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    SeniorSportClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CFMySport.class);
        Bundle extras = new Bundle();
        extras.putString("flag", "senior");
        intent.putExtras(extras);
        activity.startActivity(intent);
    }
}
