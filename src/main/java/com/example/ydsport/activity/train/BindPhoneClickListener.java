/*
 * Handles a tap that leaves the right-hand detail fragment for the phone-binding screen. It starts
 * MyBaseMessageBangDingPhoneNumAct from the fragment, then cancels the dialog that
 * AlertDialogs.getDialog returns for the fragment's activity.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.me.MyBaseMessageBangDingPhoneNumAct;
import com.example.ydsport.utils.AlertDialogs;

class BindPhoneClickListener implements View.OnClickListener {
    final TrainDetaiRightFragment fragment;

    BindPhoneClickListener(TrainDetaiRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 修改绑定手机号
        Intent intent = new Intent(fragment.activity,
                MyBaseMessageBangDingPhoneNumAct.class);
        // An empty phone_num extra is passed, so the binding screen receives no current number.
        intent.putExtra("phone_num", "");
        fragment.startActivity(intent);
        AlertDialogs.getDialog(fragment.activity).cancel();
    }
}
