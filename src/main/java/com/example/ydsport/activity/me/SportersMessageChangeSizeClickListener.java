/*
 * Opens the size change screen for the sporter in currentDto, with p_id sent as an empty string.
 * The key here is MyRegisterDto, capitalised, unlike the myRegisterDto key passed to the info and
 * registration screens.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class SportersMessageChangeSizeClickListener implements View.OnClickListener {
    final MySportersMessageAct activity;

    SportersMessageChangeSizeClickListener(MySportersMessageAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, MySportersChangeClothAndShoesSizeAct.class);
        intent.putExtra("p_id", "");
        intent.putExtra("MyRegisterDto", activity.currentDto);
        activity.startActivity(intent);
    }
}
