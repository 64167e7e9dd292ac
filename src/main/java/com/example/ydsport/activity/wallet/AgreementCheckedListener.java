/*
 * Ties the open button of WalletOpenAct to the agreement checkbox. Ticking the box gives the
 * button the blue background and enables it. Unticking it switches to the gray background and
 * disables the button, so clicks are ignored.
 */
package com.example.ydsport.activity.wallet;

import android.widget.CompoundButton;

import com.example.ydsport.R;

class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final WalletOpenAct activity;

    AgreementCheckedListener(WalletOpenAct act) {
        this.activity = act;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.openButton.setBackgroundResource(R.drawable.bt_blue);
            activity.openButton.setEnabled(true);
            return;
        }
        activity.openButton.setBackgroundResource(R.drawable.bt_gray);
        activity.openButton.setEnabled(false);
    }
}
