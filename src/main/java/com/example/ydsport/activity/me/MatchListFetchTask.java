/*
 * Background Runnable that fetches one page of match results for the selected statistic item,
 * parses the MatchList array into MeMyScoreSingleDto objects and posts the list to the activity's
 * handler. The message code tells the handler what happened. A first load sends 1001, or 1002 on a
 * parse error, and a load-more sends 2001, or 2002 on a parse error. A null reply sends 1003 in
 * both cases. The isFirstLoad and pageIndex fields it reads are set beforehand by
 * MyScoreSingleRefreshListener.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.bean.MeMyScoreSingleDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MatchListFetchTask implements Runnable {
    final MeMyScoreSingleAct activity;

    MatchListFetchTask(MeMyScoreSingleAct paramMeMyScoreSingleAct) {
        this.activity = paramMeMyScoreSingleAct;
    }

    public void run() {
        MeMyScoreSingleAct localMeMyScoreSingleAct = this.activity;
        StringBuilder localStringBuilder = new StringBuilder(String.valueOf(AppConfig.baseUrl));
        // The request URL is stored in the activity's title field and then read back as the
        // request address. For pageIndex 2 and item id 7 it ends with page_index=2&gei_id=7.
        localMeMyScoreSingleAct.title = (localStringBuilder + "/Match/Match2016.ashx?m=2&page_index=" + this.activity.pageIndex +
                "&gei_id=" + this.activity.staticItem.getId());
        String str = SportApiClient.requestWithParams(this.activity.activity, this.activity.title);
        LogUtil.log("-----------" + str);
        if (str != null) {
            try {
                JSONArray localJSONArray = new JSONObject(str).getJSONArray("MatchList");
                ArrayList<MeMyScoreSingleDto> localArrayList = new ArrayList<MeMyScoreSingleDto>();
                // An empty MatchList produces an empty list, which the handler treats as no data.
                for (int i = 0; i < localJSONArray.length(); i++) {
                    MeMyScoreSingleDto localMeMyScoreSingleDto = new MeMyScoreSingleDto(localJSONArray.getJSONObject(i));
                    localArrayList.add(localMeMyScoreSingleDto);
                }
                Message localMessage = this.activity.handler.obtainMessage();
                localMessage.obj = localArrayList;
                // isFirstLoad is read here, after the request returns, so it decides the success
                // code at send time.
                if (this.activity.isFirstLoad) {
                    localMessage.what = 1001;
                } else {
                    localMessage.what = 2001;
                }
                this.activity.handler.sendMessage(localMessage);
            } catch (JSONException localJSONException) {
                localJSONException.printStackTrace();
                if (this.activity.isFirstLoad) {
                    this.activity.handler.sendEmptyMessage(1002);
                } else {
                    this.activity.handler.sendEmptyMessage(2002);
                }
            }
        } else {
            this.activity.handler.sendEmptyMessage(1003);
        }
    }
}
