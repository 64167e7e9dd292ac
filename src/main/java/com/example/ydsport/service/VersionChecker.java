/*
 * Fetches the update JSON on a worker thread, like HandlerVersionChecker, but sends message 2001
 * to ApkUpdater's own UpdateHandler. That handler opens UpdateAct when the server's version code
 * is newer.
 */
package com.example.ydsport.service;

import com.example.ydsport.bean.YDVersion;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class VersionChecker implements Runnable {
    final ApkUpdater owner;


    VersionChecker(ApkUpdater check) {
        owner = check;
    }

    @Override
    public void run() {
        String result2 = SportApiClient.requestWithParams(Application_ttd.getInstance(),
                System.getProperty("ydsport.updateHost", "http://phoneapi.updates.example") + "/update/update.ashx?m=0");
        LogUtil.print("----------" + result2);
        if (result2 != null) {
            try {
                JSONObject jo2 = new JSONObject(result2);
                YDVersion yDVersion = new YDVersion(jo2);
                // A null response or a JSON parse error sends no message, so the check ends
                // quietly.
                owner.handler.obtainMessage(2001, 0, 0, yDVersion).sendToTarget();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


}
