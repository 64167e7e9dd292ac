/*
 * Background task started by shareFields, following the same steps as ShareThumbLoader: it uses
 * the bundled logo for a blank imageUrl, otherwise fetches from imageUrl, and posts the bitmap as
 * what 1 with arg1 as the share target.
 */
package com.example.ydsport.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.utils.BitmapUtil;
import com.example.ydsport.utils.StringUtils;

class ShareThumbFetcher implements Runnable {
    final Context context;
    final WeChatShareManager owner;
    final int arg;

    ShareThumbFetcher(WeChatShareManager weChatShareManager, Context context, int arg) {
        owner = weChatShareManager;
        this.context = context;
        this.arg = arg;
    }

    @Override
    public void run() {
        Bitmap bmp;
        if (StringUtils.isBlank(owner.imageUrl))
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.iconlogo);
        else
            bmp = BitmapUtil.getBitmapFromUrl(owner.imageUrl);
        // The message is bound to the owner's handler, so handleMessage runs on that handler's
        // thread.
        Message message = owner.handler.obtainMessage();
        message.what = 1;
        message.arg1 = arg;
        message.obj = bmp;
        owner.handler.sendMessage(message);
    }
}
