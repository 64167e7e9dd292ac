/*
 * Positive button of the confirm dialog shown when the registration check returns -2. It opens
 * RegistrationAthleteNew2 with is_reg_self set to 1, then cancels the dialog that
 * AlertDialogs.getDialog returns for the activity.
 */
package com.example.ydsport.activity.immessage.ui;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.login.RegistrationAthleteNew2;
import com.example.ydsport.utils.AlertDialogs;

class RegisterClickListener implements View.OnClickListener {

    final NotifyMessageAdapter adapter;

    RegisterClickListener(NotifyMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent regIntent = new Intent(adapter.activity, RegistrationAthleteNew2.class);
        regIntent.putExtra("is_reg_self", 1);    //当前身份为自己
        adapter.activity.startActivity(regIntent);
        AlertDialogs.getDialog(adapter.activity).cancel();
    }
}
