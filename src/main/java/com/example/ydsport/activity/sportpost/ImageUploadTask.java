/*
 * Runnable for a worker thread. It uploads the image at path to the image upload URL with the
 * user's token appended, passing 80 to uploadCompressedPic. It then posts the raw reply to
 * CFMainActivity's imageHandler as msg.obj, and afterwards sends an empty message with what set to
 * 1.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.ImageUploader;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.TokenManager;

class ImageUploadTask implements Runnable {

    final CFMainActivity activity;
    final String path;

    ImageUploadTask(CFMainActivity activity,String path) {
        this.activity = activity;
        this.path = path;
    }


    @Override
    public void run() {
        LogUtil.log("----------------path----"+path);
        String request = ImageUploader.uploadCompressedPic(activity,AppConfig.imgUploadUrl+TokenManager.getToken(activity),path,80);
        //将请求信息发送到handler中
        Message msg = activity.imageHandler.obtainMessage();

        msg.obj = request;

        // The handler receives two messages in order: the reply with what 0, then the empty one
        // with what 1.
        activity.imageHandler.sendMessage(msg);
        LogUtil.log("-----request-----"+request);
        try {
            activity.imageHandler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
