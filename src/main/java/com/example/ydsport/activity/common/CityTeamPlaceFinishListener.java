/*
 * Holds the activity it closes; initViews attaches it to the commonListBak view. Leaving this way
 * sends no "codes" broadcast, so the wheel screen stays open.
 */
package com.example.ydsport.activity.common;

import android.view.View;

/**
 * 点击监听器 - 点击一下就finish这个CityTeamPlaceActivity
 *
 */
class CityTeamPlaceFinishListener implements View.OnClickListener {
    final CityTeamPlaceActivity activity;

    CityTeamPlaceFinishListener(CityTeamPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
