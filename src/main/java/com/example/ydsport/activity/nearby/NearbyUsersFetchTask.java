/*
 * Fetches one page of nearby users for NearbyMainActivity on the thread that runs it, then reports
 * to the activity's dataHandler. It posts a form to AppConfig.userHandleUrl, and when RtCode is 0
 * it turns each entry of the Users array into an NbLstMsgDto. The refresh flag picks the codes: 2
 * for success and 1 for failure on a refresh, 4 and 3 when loading more, which
 * NearbyMainMessageHandler treats as replace and append.
 */
package com.example.ydsport.activity.nearby;

import android.os.Message;

import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.TokenManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class NearbyUsersFetchTask implements Runnable {

    final NearbyMainActivity activity;
    final boolean refresh;

    NearbyUsersFetchTask(NearbyMainActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        // The form carries the stored token, the current user id, the fixed values 23, 1 and 0,
        // the current pageIndex, and the activity's sessionKey and userId.
        String s = SportApiClient.postForm(activity.activity, AppConfig.userHandleUrl, RequestParams.tabListParams(TokenManager.getToken(activity.activity), Application_ttd.getInstance().getUserId(activity), 23, 1, activity.pageIndex, activity.sessionKey, activity.userId, 0));
        LogUtil.log((new StringBuilder()).append("-------resquest------").append(s).toString());
        if (s != null)
            try {
                ArrayList arraylist = new ArrayList();
                JSONObject jsonobject = new JSONObject(s);
                // optInt returns 0 when RtCode is absent, so a reply without the key is treated as
                // success.
                if (jsonobject.optInt("RtCode") == 0) {
                    JSONArray jsonarray = jsonobject.getJSONArray("Users");
                    int i = 0;
                    // Copies Users in order; an empty array still sends the success code, with an
                    // empty list.
                    do {
                        if (i >= jsonarray.length())
                            break;
                        arraylist.add(new NbLstMsgDto(jsonarray.getJSONObject(i)));
                        i++;
                    } while (true);
                    Message message = activity.dataHandler.obtainMessage();
                    // The list is sent as message.obj, and the handler casts it back to ArrayList.
                    if (refresh) {
                        message.what = 2;
                    } else {
                        message.what = 4;
                    }
                    message.obj = arraylist;
                    activity.dataHandler.sendMessage(message);
                } else if (refresh) {
                    activity.dataHandler.sendEmptyMessage(1);
                } else {
                    activity.dataHandler.sendEmptyMessage(3);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                // Any exception, such as a missing Users array, sends the same failure codes; a
                // null response does the same in the outer else.
                if (refresh)
                    activity.dataHandler.sendEmptyMessage(1);
                else
                    activity.dataHandler.sendEmptyMessage(3);
            }
        else
        if (refresh)
            activity.dataHandler.sendEmptyMessage(1);
        else
            activity.dataHandler.sendEmptyMessage(3);
    }
}
