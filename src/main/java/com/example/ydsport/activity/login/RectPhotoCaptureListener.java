/*
 * Capture button handler for RectPhoto. It takes a picture with the activity's shutter and JPEG
 * callbacks and passes no raw callback.
 */
package com.example.ydsport.activity.login;

import android.view.View;

public class RectPhotoCaptureListener implements View.OnClickListener {
    final RectPhoto photo;

    public RectPhotoCaptureListener(RectPhoto photo) {
        this.photo = photo;
    }

    @Override
    public void onClick(View arg0) {
        // The button is made unclickable before the check below, so it stays unclickable even when
        // takePicture is not called.
        photo.photoButton.setClickable(false);

        if (photo.previewStarted && photo.camera!=null) {
            photo.camera.takePicture(photo.shutterCallback, null, photo.jpegCallback);
        }
    }
}
