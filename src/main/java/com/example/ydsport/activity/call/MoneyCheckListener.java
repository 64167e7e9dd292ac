/*
 * Toggles the use of wallet cash on the pay screen. Checking sets useCash to 1 and shows the cash
 * as a deduction, so a cash value of 12.5 shows -12.5. Unchecking sets useCash to 0 and shows -0.
 */
package com.example.ydsport.activity.call;

import android.widget.CompoundButton;

class MoneyCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ActionMoneyPayActivity activity;

    MoneyCheckListener(ActionMoneyPayActivity param) {
        this.activity = param;
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
        if (isChecked) {
            this.activity.useCash = 1;
            this.activity.payTotalText.setText("-" + this.activity.wallet.getCash());
        } else {
            this.activity.useCash = 0;
            this.activity.payTotalText.setText("-0");
        }
    }
}
