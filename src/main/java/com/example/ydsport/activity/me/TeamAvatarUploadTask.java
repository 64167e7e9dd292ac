/*
 * Background job that uploads the picked image in compressed form to the screen's upload URL and
 * reports to the creation handler: 1001 carrying the returned logo path, or 1002 when the uploader
 * returns null.
 */
package com.example.ydsport.activity.me;

import android.os.Message;

import com.example.ydsport.utils.ImageUploader;

class TeamAvatarUploadTask implements Runnable {
    final MeMyTeamCreateAct activity;
    /**
     * Local path of the image to upload, fixed at construction.
     */
    final String imagePath;
    TeamAvatarUploadTask(MeMyTeamCreateAct activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }
    @Override
    public void run() {
        final String logoPath = ImageUploader.uploadCompressedPic(activity.activity, activity.uploadUrl, imagePath, 80);
        if(logoPath!=null){
            Message msg = activity.handler.obtainMessage();
            msg.what = 1001;
            msg.obj = logoPath;
            activity.handler.sendMessage(msg);
        }else{
            activity.handler.sendEmptyMessage(1002);
        }
    }
}
