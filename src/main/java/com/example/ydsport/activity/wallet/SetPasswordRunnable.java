/*
 * Background request that sets the wallet password. It builds a query with m=9, the verified phone
 * number, the server code and the confirm field's text, stores it in the activity's requestUrl,
 * then sends it.
 */
package com.example.ydsport.activity.wallet;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

class SetPasswordRunnable implements Runnable {
    final WalletSetPassWordAct activity;

    SetPasswordRunnable(WalletSetPassWordAct act) {
        this.activity = act;
    }

    public void run() {
        activity.requestUrl = AppConfig.baseUrl + "/trainpartner/train_seller.ashx?m=9&phone_num=" + activity.phoneNum + "&code=" + activity.vCode + "&pswd=" + activity.confirmPwdEdit.getText().toString();
        String str = SportApiClient.requestWithParams(activity.activity, activity.requestUrl);
        // A non-empty reply goes to resultHandler as 1001 for JSON parsing. An empty one becomes
        // 1002, which SetPasswordHandler shows as a failure.
        if (StringUtils.isNotEmpty(str)) {
            Message message = activity.resultHandler.obtainMessage();
            message.what = 1001;
            message.obj = str;
            activity.resultHandler.sendMessage(message);
            return;
        }
        activity.resultHandler.sendEmptyMessage(1002);
    }
}
