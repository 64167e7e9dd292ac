/*
 * Background task that uploads one image file and reports the outcome by message. A non-null
 * response goes out as what 1001 with the response text in obj; a null response goes out as an
 * empty message 1002. Both are posted to the activity's workHandler.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.ImageUploader;

class ImageUploadRunnable implements Runnable {
    final MeMyActionActivity activity;
    final String imagePath;

    ImageUploadRunnable(MeMyActionActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        // The upload host comes from the "ydsport.uploadHost" system property and falls back to a
        // built-in default; the last argument is passed straight through to uploadCompressedPic.
        String response = ImageUploader.uploadCompressedPic(this.activity, System.getProperty("ydsport.uploadHost", "http://ucapi.upload.example") + "/matchsys/img_upload.ashx?m=0", this.imagePath, 80);
        if (response != null) {
            // The message is obtained from uiHandler but sent through workHandler, so the handler
            // set as its target is not the one that receives it.
            Message message = this.activity.uiHandler.obtainMessage();
            message.what = 1001;
            message.obj = response;
            this.activity.workHandler.sendMessage(message);
            return;
        }
        this.activity.workHandler.sendEmptyMessage(1002);
    }
}
