/*
 * Shows the coupon list when the box is checked and hides it when it is unchecked. Both branches
 * reset voucherId to 0 and voucherText to 请选择. Toggling therefore always drops an earlier coupon
 * choice, and the user must pick again.
 */
package com.example.ydsport.activity.call;

import android.view.View;
import android.widget.CompoundButton;

class PayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ActionMoneyPayActivity activity;

    PayCheckListener(ActionMoneyPayActivity param) {
        this.activity = param;
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
        if (isChecked) {
            this.activity.couponList.setVisibility(View.VISIBLE);
            this.activity.voucherId = 0;
            this.activity.voucherText.setText("请选择");
        } else {
            this.activity.couponList.setVisibility(View.GONE);
            this.activity.voucherId = 0;
            this.activity.voucherText.setText("请选择");
        }
    }
}
