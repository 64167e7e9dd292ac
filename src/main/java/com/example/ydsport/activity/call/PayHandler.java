package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class PayHandler extends Handler {
    final ActionMoneyPayActivity activity;

    PayHandler(ActionMoneyPayActivity param) {
        this.activity = param;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        LogUtil.log("--------request---------" + result);
        if (result != null && !result.equals("")) {
            try {
                JSONObject obj = new JSONObject(result);
                if (obj.getInt("RtCode") == 1) {
                    this.activity.parsePayInfo(result);
                    this.activity.voucherAdapter.notifyDataSetChanged();
                    ListViewUtil.setListViewHeightByItems(this.activity.voucherListView);
                    this.activity.cashText.setText("-" + this.activity.payInfo.getCash());
                    if (this.activity.payInfo.getVoucherList().size() > 0) {
                        this.activity.voucherText.setText("请选择");
                    } else {
                        this.activity.voucherText.setText("不可用");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
