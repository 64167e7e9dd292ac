/*
 * Image-loading listener that stores the finished bitmap on the photo activity. It then posts
 * what=1 with the file name given at construction to the activity's handler.
 */
package com.example.ydsport.activity.sportpost;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PhotoLoadListener extends SimpleImageLoadingListener {
    final CFPhotoActivity activity;
    final String imageUrl;

    PhotoLoadListener(CFPhotoActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onLoadingComplete(String url, View v, Bitmap bm) {
        activity.bitmap = bm;
        Message msg = activity.handler.obtainMessage();
        msg.what = 1;
        // The name comes from the constructor, not from the url passed to this callback.
        msg.obj = this.imageUrl;
        activity.handler.sendMessage(msg);
    }
}
