/*
 * Opens MySportersInfoAct for the current sporter, passing is_reg_self as 1 and currentDto as
 * myRegisterDto.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class SportersMessageInfoClickListener implements View.OnClickListener {
    final MySportersMessageAct activity;

    SportersMessageInfoClickListener(MySportersMessageAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, MySportersInfoAct.class);
        intent.putExtra("is_reg_self", 1);
        intent.putExtra("myRegisterDto", activity.currentDto);
        activity.startActivity(intent);
    }
}
