/*
 * AsyncTask that obtains a prepay order and first shows a progress dialog. On a background thread
 * it posts the XML from buildUnifiedOrderXml to the unifiedorder endpoint and parses the XML reply
 * into a map. Back on the UI thread it stores the map in prepayResult and calls buildPayReq. The
 * host comes from the ydsport.wxpayHost system property, with a built-in default.
 */
package com.example.ydsport.activity.me;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.example.ydsport.R;
import com.example.ydsport.activity.call.HttpPostUtil;
import com.example.ydsport.utils.LogUtil;

import java.util.Map;

class PrepayAsyncTask extends AsyncTask {
    final MeMyOrderInfoAct activity;

    PrepayAsyncTask(MeMyOrderInfoAct activity) {
        this.activity = activity;
    }

    private ProgressDialog progressDialog;

    protected Map<String, String> fetchPrepayResult(Void... params) {
        String url = System.getProperty("ydsport.wxpayHost", "https://api.mch.weixin.qq.com") + "/pay/unifiedorder";
        String entity = activity.buildUnifiedOrderXml();
        LogUtil.log("-----------------------entity------------------------" + entity);

        Log.e("orion", entity);
        // The reply bytes are decoded with the platform's default charset.
        byte[] buf = HttpPostUtil.post(url, entity);
        String content = new String(buf);
        Log.e("orion", content);
        Map<String, String> xml = activity.parseXmlToMap(content);
        return xml;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The AsyncTask uses raw types, so the map is returned as an Object and cast back in
        // onPostExecute.
        return fetchPrepayResult();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    protected void onPrepayReceived(Map<String, String> result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        activity.debugLog.append("prepay_id\n" + result.get("prepay_id") + "\n\n");

        // prepayResult is set before buildPayReq runs.
        activity.prepayResult = result;

        activity.buildPayReq();
    }

    @Override
    protected void onPostExecute(Object o) {
        onPrepayReceived((Map<String, String>) o);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, activity.getString(R.string.app_tip), activity.getString(R.string.getting_prepayid));
    }
}
