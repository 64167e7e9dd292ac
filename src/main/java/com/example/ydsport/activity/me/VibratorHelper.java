/*
 * Vibrates the device for the given number of milliseconds through the activity's vibrator system
 * service.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

public class VibratorHelper {

    public static void vibrate(Activity context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }
}
