/*
 * Spinner selection handler bound to one filter spinner by index. A selection takes the matching
 * sub-option value, rebuilds the ranking request URL and calls fetchData with it.
 */
package com.example.ydsport.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.utils.AppConfig;

class SeniorSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    final MeMySeniorActivity activity;
    /**
     * Position of this spinner's filter group in seniorList, fixed when the listener is created.
     */
    final int index;

    SeniorSpinnerSelectListener(MeMySeniorActivity paramMeMySeniorActivity, int paramInt) {
        this.activity = paramMeMySeniorActivity;
        this.index = paramInt;
    }

    public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        this.activity.loadingDialog.showLoading("加载中...");
        this.activity.extraParam = this.activity.seniorList.get(this.index).getLstSubInfoDto().get(paramInt).getValue();
        MeMySeniorActivity localMeMySeniorActivity2 = this.activity;
        StringBuilder localStringBuilder2 = new StringBuilder(String.valueOf(AppConfig.baseUrl));
        // extraParam is appended directly after rankCode with no separator, so the code query
        // value is rankCode followed by the sub-option value. stype carries sportType.
        localMeMySeniorActivity2.requestUrl = (localStringBuilder2 + "/SportResult/sportresult.ashx?m=17&code=" + this.activity.rankCode + this.activity.extraParam + "&stype=" + this.activity.sportType);
        this.activity.fetchData(this.activity.requestUrl);
    }

    public void onNothingSelected(AdapterView<?> paramAdapterView) {
    }
}
