/*
 * Fills the payment-detail screen of MeMyMoneyAll from the JSON string that MoneyDetailRequestTask
 * posts. It sets the order, payment and match text views and builds a fee summary from the Data
 * array. It also records the match id, logo and name for MatchWebViewClickListener and loads the
 * logo image. Views are updated on the thread this handler was created on.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.ImageLoaderUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MoneyDetailHandler extends Handler {

    MeMyMoneyAll activity;

    MoneyDetailHandler(MeMyMoneyAll activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String response = (String) msg.obj;
        // A null reply leaves the screen unchanged. getString throws on any missing key, and the
        // catch then skips every field after it.
        if (null != response) {
            try {
                JSONObject obj = new JSONObject(response);
                activity.extraText = obj.getString("MatchId");
                activity.orderText.setText(obj.getString("OrderNum"));
                activity.payTimeText.setText(obj.getString("PayDataTime"));
                activity.totalMoneyText.setText(obj.getString("PayMoney"));
                activity.payStateText.setText(obj.getString("PayWay"));
                activity.payMoneyText.setText(obj.getString("Description"));
                activity.payTateText.setText(obj.getString("PayStatus"));
                JSONArray jsons = obj.getJSONArray("Data");
                for (int i = 0; i < jsons.length(); i++) {
                    JSONObject jsonItems = jsons.getJSONObject(i);
                    String items = jsonItems.getString("Content");
                    // Each Content line is prefixed with a newline; for example, items A and B
                    // append "\nA\nB" to buffer.
                    activity.buffer.append('\n').append(items);
                }
                // Overwrites the Description text set above with a combined head-fee and entry-fee
                // summary built from buffer.
                activity.payMoneyText.setText("人头费：" + obj.getString("Description") + "\n报名费：" + activity.buffer);
                activity.meDataText.setText(obj.getString("MatchDes"));
                activity.meNameText.setText(obj.getString("MatchName"));
                activity.firstText = obj.getString("Logo");
                activity.secondText = obj.getString("MatchName");
                ImageLoaderUtils.displayImage2(activity.meImage, obj.getString("Logo"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
