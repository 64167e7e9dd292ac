/*
 * Shutter callback that the RectPhoto capture button passes to takePicture; it only logs the
 * shutter moment.
 */
package com.example.ydsport.activity.login;

import android.hardware.Camera;
import android.util.Log;

class RectPhotoShutterCallback implements Camera.ShutterCallback {
    final RectPhoto photo;

    RectPhotoShutterCallback(RectPhoto photo) {
        this.photo = photo;
    }

    public void onShutter() {
        Log.i("log", "myShutterCallback:onShutter...");
    }
}
