/*
 * Click listener that passes the back control to the sport screen's onBackPressed.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

class SportBackClickListener implements View.OnClickListener {
    final CFMySport sport;

    SportBackClickListener(CFMySport sport) {
        this.sport = sport;
    }

    public void onClick(View v) {
        sport.onBackPressed();
    }
}
