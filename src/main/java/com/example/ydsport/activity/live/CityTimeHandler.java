/*
 * Receives the city-and-year filter response on the handler's thread and parses it into the
 * activity's cityTimes. It then builds one clickable tab per city and one per year. The TextView
 * lists it fills are what CityClickListener and TimeClickListener read when a tab is tapped.
 */
package com.example.ydsport.activity.live;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.ActionCityDto;
import com.example.ydsport.bean.CityTimeDto;

class CityTimeHandler extends Handler {
    final LiveSearchActivity activity;

    CityTimeHandler(LiveSearchActivity liveSearchActivity) {
        this.activity = liveSearchActivity;
    }

    public void handleMessage(Message msg) {
        // The progress indicator for the request is hidden before parsing, so it goes away even if
        // parsing fails.
        this.activity.netRequest.hideProgress();
        String jsonStr = (String) msg.obj;
        System.out.println("------------response-------" + jsonStr);
        // parseCityTimeJson must leave at least two entries in cityTimes, because index 1 is read
        // as the cities and index 0 as the years below.
        this.activity.parseCityTimeJson(jsonStr);
        for (int i = 0; i < ((CityTimeDto) this.activity.cityTimes.get(1)).getListActionCityDto().size(); i++) {
            View cityView = LayoutInflater.from(this.activity).inflate(R.layout.live_city_time, null);
            TextView ct_tv = (TextView) cityView.findViewById(R.id.tv_ct);
            ct_tv.setText(((ActionCityDto) ((CityTimeDto) this.activity.cityTimes.get(1)).getListActionCityDto().get(i)).getName());
            // Tabs are appended rather than replacing earlier ones. Each TextView's place in
            // cityTexts equals its city index i, which the listener relies on.
            this.activity.cityTexts.add(ct_tv);
            ct_tv.setOnClickListener(new CityClickListener(this, i));
            this.activity.cityTab.addView(cityView);
        }
        for (int i2 = 0; i2 < ((CityTimeDto) this.activity.cityTimes.get(0)).getListActionCityDto().size(); i2++) {
            View timeView = LayoutInflater.from(this.activity).inflate(R.layout.live_city_time, null);
            TextView tt_tv = (TextView) timeView.findViewById(R.id.tv_ct);
            tt_tv.setText(((ActionCityDto) ((CityTimeDto) this.activity.cityTimes.get(0)).getListActionCityDto().get(i2)).getName());
            this.activity.timeTexts.add(tt_tv);
            tt_tv.setOnClickListener(new TimeClickListener(this, i2));
            this.activity.timeTab.addView(timeView);
        }
    }
}
