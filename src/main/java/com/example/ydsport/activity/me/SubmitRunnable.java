package com.example.ydsport.activity.me;

import android.content.Context;
import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.TokenManager;

class SubmitRunnable implements Runnable {
    final int intValue1;
    final int intValue2;
    final MeMyActionActivity activity;
    final String value1;
    final String value2;
    final String value3;
    final String value4;
    final String value5;
    final String value6;
    final String value7;
    final String value8;
    final String value9;
    final String value10;
    final String value11;
    final String value12;
    final String value13;
    final String value14;
    final String value15;

    SubmitRunnable(MeMyActionActivity activity, String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10, String value11, String value12, int intValue1, int intValue2, String value13, String value14, String value15) {
        this.activity = activity;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.intValue1 = intValue1;
        this.intValue2 = intValue2;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
    }

    @Override
    public void run() {
        LogUtil.log("-------url-----" + AppConfig.baseUrl + this.activity.apiUrl);
        String response = SportApiClient.postForm(this.activity, AppConfig.baseUrl + this.activity.apiUrl, RequestParams.matchCreateParams(TokenManager.getToken(this.activity), Application_ttd.getInstance().getUserId((Context) this.activity), 1, this.value1, this.value2, this.value3, this.value4, this.value5, this.value6, this.value7, this.value8, this.value9, this.value10, this.value11, this.value12, this.intValue1, this.intValue2, this.value13, this.value14, this.value15));
        Message message = this.activity.uiHandler.obtainMessage();
        message.obj = response;
        this.activity.uiHandler.sendMessage(message);
    }
}
