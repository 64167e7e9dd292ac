/*
 * Handles a tap in the coupon list. The tapped position indexes the activity's vouchers, so the
 * rows must keep the same order as that list. The chosen id goes to voucherId and its name to
 * voucherText, and then the list is hidden.
 */
package com.example.ydsport.activity.call;

import android.view.View;
import android.widget.AdapterView;


class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final ActionMoneyPayActivity activity;

    CouponItemClickListener(ActionMoneyPayActivity param) {
        this.activity = param;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.voucherId = this.activity.vouchers.get(position).getId();
        this.activity.couponList.setVisibility(View.GONE);
        this.activity.voucherText.setText(this.activity.vouchers.get(position).getName());
    }
}
