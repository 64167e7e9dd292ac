/*
 * Applies the wallet reply to ActionMoneyPayActivity. On RtCode 1, it parses the vouchers into the
 * activity, redraws the coupon list and sizes it to its rows, and shows the cash deduction. It
 * sets voucherText to 请选择 when at least one voucher exists and to 不可用 otherwise. An empty, null or
 * rejected reply changes nothing, and malformed JSON is only logged.
 */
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
                    this.activity.parseVouchers(result);
                    this.activity.couponAdapter.notifyDataSetChanged();
                    // Resizing after notifyDataSetChanged makes the list's height match the new
                    // number of rows.
                    ListViewUtil.setListViewHeightByItems(this.activity.couponList);
                    this.activity.payTotalText.setText("-" + this.activity.wallet.getCash());
                    if (this.activity.wallet.getVoucherList().size() > 0) {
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
