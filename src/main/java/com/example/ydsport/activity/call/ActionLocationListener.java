/*
 * Receives location fixes, stores latitude and longitude as strings on ActionActivity, and reloads
 * its list.
 */
package com.example.ydsport.activity.call;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.example.ydsport.utils.LogUtil;

public class ActionLocationListener implements BDLocationListener {
    final ActionActivity activity;

    public ActionLocationListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // The list is emptied on every callback, so a null location leaves it empty with no
        // reload.
        activity.actionList.clear();
        if (location != null) {
            // Concatenating with "" turns each double into its decimal text before it is stored.
            activity.latitude = location.getLatitude() + "";
            activity.longitude = location.getLongitude() + "";
            LogUtil.log(location.getLatitude() + "DDDDDDDDDDD");
            LogUtil.log(location.getLongitude() + "EEEEEEEEE");

            activity.loadList();
        }
    }
}
