/*
 * Uploads the image at filePath through ImageUploader on a worker thread. The server's reply
 * string goes to uiHandler as 1001, or an empty 1002 is sent when the upload returns null.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.ImageUploader;

class AvatarUploadRunnable implements Runnable {
    final MySportersInfoAct activity;
    final String filePath;

    AvatarUploadRunnable(MySportersInfoAct activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        // The upload host is read from the ydsport.uploadHost system property, with a built-in
        // default used when the property is unset.
        String result = ImageUploader.uploadCompressedPic(activity.activity, System.getProperty("ydsport.uploadHost", "http://upload.example") + "/matchsys/img_upload.ashx?m=0", filePath, 80);
        if (result != null) {
            Message message = activity.uiHandler.obtainMessage();
            message.what = 1001;
            // SportersInfoHandler keeps this string as the new picture path and chains into the
            // face-match request.
            message.obj = result;
            activity.uiHandler.sendMessage(message);
        } else {
            activity.uiHandler.sendEmptyMessage(1002);
        }
    }
}
