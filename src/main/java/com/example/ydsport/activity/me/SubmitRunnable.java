/*
 * Background task that posts the match form and hands the raw response back to the UI thread. The
 * constructor only copies the values taken from the form. When run, it reads apiUrl from the
 * activity at that moment, then builds the form with the current token and user id. It posts to
 * AppConfig.baseUrl plus apiUrl and sends whatever comes back, null included, to uiHandler as
 * message.obj with no what code.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.TokenManager;

class SubmitRunnable implements Runnable {
    /**
     * Comes from the caller's signUpType, which ModeCheckListener sets to 1 or 2.
     */
    final int enrollStatusId;
    /**
     * Id of the match being edited, taken from the activity's matchId field.
     */
    final int matchId;
    final MeMyActionActivity activity;
    final String name;
    final String desc;
    final String beginDate;
    final String endDate;
    final String isApplyScore;
    final String fee;
    final String itemIds;
    final String itemDesc;
    final String isOnlyPlayer;
    final String logo;
    final String enrollBeginDate;
    final String enrollEndDate;
    /**
     * Arrives with spaces already removed by SubmitClickListener.
     */
    final String phoneNum;
    final String stadium;
    /**
     * SubmitClickListener fills stadium with the place from CodeReceiver and area with its code.
     */
    final String area;

    SubmitRunnable(MeMyActionActivity activity, String name, String desc, String beginDate, String endDate, String isApplyScore, String fee, String itemIds, String itemDesc, String isOnlyPlayer, String logo, String enrollBeginDate, String enrollEndDate, int enrollStatusId, int matchId, String phoneNum, String stadium, String area) {
        this.activity = activity;
        this.name = name;
        this.desc = desc;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.isApplyScore = isApplyScore;
        this.fee = fee;
        this.itemIds = itemIds;
        this.itemDesc = itemDesc;
        this.isOnlyPlayer = isOnlyPlayer;
        this.logo = logo;
        this.enrollBeginDate = enrollBeginDate;
        this.enrollEndDate = enrollEndDate;
        this.enrollStatusId = enrollStatusId;
        this.matchId = matchId;
        this.phoneNum = phoneNum;
        this.stadium = stadium;
        this.area = area;
    }

    @Override
    public void run() {
        // apiUrl is read when run executes, not when the task is built, so a later change to it
        // alters the endpoint used.
        LogUtil.log("-------url-----" + AppConfig.baseUrl + this.activity.apiUrl);
        // The third argument to matchCreateParams is always 1 here; token and user id are fetched
        // fresh on each run.
        String response = SportApiClient.postForm(this.activity, AppConfig.baseUrl + this.activity.apiUrl, RequestParams.matchCreateParams(TokenManager.getToken(this.activity), Application_ttd.getInstance().getUserId(this.activity), 1, this.name, this.desc, this.beginDate, this.endDate, this.isApplyScore, this.fee, this.itemIds, this.itemDesc, this.isOnlyPlayer, this.logo, this.enrollBeginDate, this.enrollEndDate, this.enrollStatusId, this.matchId, this.phoneNum, this.stadium, this.area));
        Message message = this.activity.uiHandler.obtainMessage();
        message.obj = response;
        // The message has no what code; the receiver tells success from failure only by whether
        // obj is null.
        this.activity.uiHandler.sendMessage(message);
    }
}
