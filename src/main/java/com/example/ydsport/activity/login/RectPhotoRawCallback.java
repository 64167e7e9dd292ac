/*
 * Raw-picture callback for RectPhoto. It only logs the call and leaves the data untouched.
 */
package com.example.ydsport.activity.login;

import android.hardware.Camera;
import android.util.Log;

class RectPhotoRawCallback implements Camera.PictureCallback {
    final RectPhoto photo;

    RectPhotoRawCallback(RectPhoto photo) {
        this.photo = photo;
    }

    public void onPictureTaken(byte[] data, Camera camera) {
        Log.i("log", "myRawCallback:onPictureTaken...");
    }
}
