/*
 * Runnable for a worker thread. It posts a form to /User/UserHandle.ashx carrying the token, the
 * user id, the value 34 and userData, then hands the response string to the activity's
 * coverHandler as msg.obj.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.RequestParams;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.TokenManager;

class UserHandleTask implements Runnable {

    final CFMainActivity activity;
    final String userData;

    UserHandleTask(CFMainActivity activity,String userData) {
        this.activity = activity;
        this.userData = userData;
    }


    @Override
    public void run() {
        // Quote characters are stripped from userData before sending, the same way CoverHandler
        // strips them from uploadedCoverUrl.
        String returncon = SportApiClient.postForm(activity, AppConfig.baseUrl + "/User/UserHandle.ashx?", RequestParams.coverParams(TokenManager.getToken(activity), Application_ttd.getInstance().getUserId(activity), 34, userData.replaceAll("\"", "")));

        Message msg = activity.coverHandler.obtainMessage();
        msg.obj = returncon;
        activity.coverHandler.sendMessage(msg);

    }
}
