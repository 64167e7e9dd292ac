/*
 * Uploads the picked image through ImageUploader. It sends the returned path to the activity's
 * handler as 10001, or sends 10002 when the uploader returns null.
 */
package com.example.ydsport.activity.live;

import android.os.Message;

import com.example.ydsport.utils.ImageUploader;

class UploadLiveImageTask implements Runnable {
    final LiveVideoPreAct activity;
    final String imagePath;

    UploadLiveImageTask(LiveVideoPreAct liveVideoPreAct, String str) {
        this.activity = liveVideoPreAct;
        this.imagePath = str;
    }

    public void run() {
        // The upload host comes from the ydsport.uploadHost system property, with a built-in
        // default when the property is unset.
        String imgUrlS = ImageUploader.uploadCompressedPic(this.activity.activity, System.getProperty("ydsport.uploadHost", "http://upload.example") + "/matchsys/img_upload.ashx?m=0", this.imagePath, 80);
        if (imgUrlS != null) {
            Message myMsg1 = this.activity.handler.obtainMessage();
            myMsg1.what = 10001;
            myMsg1.obj = imgUrlS;
            this.activity.handler.sendMessage(myMsg1);
            return;
        }
        this.activity.handler.sendEmptyMessage(10002);
    }
}
