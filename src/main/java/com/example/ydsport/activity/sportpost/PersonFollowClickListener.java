/*
 * Click listener that builds a user-detail URL and passes it to loadUserDetail.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

import com.example.ydsport.utils.AppConfig;

class PersonFollowClickListener implements View.OnClickListener {
    final CFPersonAllActivity activity;

    PersonFollowClickListener(CFPersonAllActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // userId is appended as text. For example, userId 42 ends the URL with f_user_id=42.
        String url = AppConfig.baseUrl + "/user/UserHandle.ashx?m=27&f_user_id=" + activity.userId;
        activity.loadUserDetail(url);
    }
}
