/*
 * Requests a prepay id before a mobile payment. The progress dialog opens on the UI thread. In the
 * background, the body from genProductArgs is posted to /pay/unifiedorder on the host named by the
 * ydsport.wxpayHost system property, or on a built-in default host, and the activity parses the
 * XML reply into a map. Afterwards the prepay_id is appended to signLog, the map is stored in
 * prepayResult and prepareWxPay is called, so prepayResult is already set when that method runs.
 */
package com.example.ydsport.activity.call;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.example.ydsport.R;
import com.example.ydsport.utils.LogUtil;

import java.util.Map;

class PrepayTask extends AsyncTask<Void, Void, Map<String, String>> {
    private ProgressDialog progressDialog;
    final ActionMoneyPayActivity activity;

    PrepayTask(ActionMoneyPayActivity param) {
        this.activity = param;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = ProgressDialog.show(this.activity, this.activity.getString(R.string.app_tip), this.activity.getString(R.string.getting_prepayid));
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Map<String, String> result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        this.activity.signLog.append("prepay_id\n" + ((String) result.get("prepay_id")) + "\n\n");
        this.activity.prepayResult = result;
        this.activity.prepareWxPay();
    }

    @Override
    protected Map<String, String> doInBackground(Void... params) {
        String url = System.getProperty("ydsport.wxpayHost", "https://api.mch.weixin.qq.com") + "/pay/unifiedorder";
        String entity = this.activity.genProductArgs();
        LogUtil.log("-----------------------entity------------------------" + entity);
        Log.e("orion", entity);
        byte[] buf = HttpPostUtil.post(url, entity);
        String content = new String(buf);
        Log.e("orion", content);
        return this.activity.parseXml(content);
    }
}
