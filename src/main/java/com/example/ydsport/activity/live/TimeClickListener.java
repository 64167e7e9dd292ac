/*
 * Handles a tap on one year tab of the live search screen. It records that year as selectedYear,
 * highlights the tab, resets the others, and starts a new search that keeps the city chosen
 * earlier.
 */
package com.example.ydsport.activity.live;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.ActionCityDto;
import com.example.ydsport.bean.CityTimeDto;
import com.example.ydsport.utils.AppConfig;

class TimeClickListener implements View.OnClickListener {
    /**
     * Position in timeTexts and in the year list at cityTimes index 0, both built in the same
     * order by CityTimeHandler.
     */
    final int index;
    final CityTimeHandler handler;

    TimeClickListener(CityTimeHandler cityTimeHandler, int i) {
        this.handler = cityTimeHandler;
        this.index = i;
    }

    public void onClick(View v) {
        for (int i = 0; i < this.handler.activity.timeTexts.size(); i++) {
            if (i == this.index) {
                // The year is set before the URL is built, since the URL reads selectedYear. The
                // tab's display name is used as the year value.
                this.handler.activity.selectedYear = ((ActionCityDto) ((CityTimeDto) this.handler.activity.cityTimes.get(0)).getListActionCityDto().get(this.index)).getName();
                ((TextView) this.handler.activity.timeTexts.get(i)).setBackgroundDrawable(this.handler.activity.getResources().getDrawable(R.drawable.loginbackground_live_othersearch));
                ((TextView) this.handler.activity.timeTexts.get(i)).setTextColor(this.handler.activity.getResources().getColor(R.color.province_line_border));
                // The search restarts from startindex=1. For example, tapping the tab at index 2
                // of four highlights it, resets the other three, and sends one request.
                this.handler.activity.searchUrl = AppConfig.baseUrl + "/Video/Live.ashx?m=6&city_id=" + this.handler.activity.selectedCityId + "&year=" + this.handler.activity.selectedYear + "&keyword=" + Uri.encode(this.handler.activity.keyword) + "&startindex=1";
                this.handler.activity.netRequest.showProgress("");
                this.handler.activity.loadSearchResults();
            } else {
                ((TextView) this.handler.activity.timeTexts.get(i)).setBackgroundDrawable(this.handler.activity.getResources().getDrawable(R.drawable.backnull));
                ((TextView) this.handler.activity.timeTexts.get(i)).setTextColor(this.handler.activity.getResources().getColor(R.color.tv_true));
            }
        }
    }
}
