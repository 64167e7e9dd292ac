/*
 * Handles the wallet reply on MeMyMoyActivity and first hides the loading dialog. For a non-empty
 * JSON string it builds a fresh MeMoyDto with a new voucher list attached and lets the activity
 * parse the reply. It then shows the cash amount and the voucher count.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.bean.MeMoyDto;
import com.example.ydsport.utils.LogUtil;

import java.util.ArrayList;

class MoyDataHandler extends Handler {

    MeMyMoyActivity activity;

    MoyDataHandler(MeMyMoyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The loader is dismissed first so it closes even when the reply is null or empty.
        activity.loader.dismiss();
        String json = (String) msg.obj;
        LogUtil.log("---------------------request--" + json);
        if (null != json) {
            if (!json.equals("")) {
                activity.vouchers = new ArrayList<>();
                activity.moyDto = new MeMoyDto();
                activity.moyDto.setVoucherList(activity.vouchers);
                // 解析json字符串
                activity.parseVouchers(json);

                activity.moneyText.setText(activity.moyDto.getCash() + "元");
                activity.discountText.setText(activity.moyDto.getVoucherList().size() + "张");
                activity.moneyText.setText(activity.moyDto.getCash() + "元");

            }
        }
    }

}
