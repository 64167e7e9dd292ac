/*
 * Background task for shareDto: decodes the bundled logo when imageUrl is blank, otherwise fetches
 * the bitmap from imageUrl, then posts it to the owner's handler as what 1 with arg1 carrying the
 * share target.
 */
package com.example.ydsport.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.utils.BitmapUtil;
import com.example.ydsport.utils.StringUtils;

class ShareThumbLoader implements Runnable {
    final WeChatShareManager owner;
    final Context context;
    final int arg;

    ShareThumbLoader(WeChatShareManager weChatShareManager, Context context, int arg) {
        owner = weChatShareManager;
        this.context = context;
        this.arg = arg;
    }

    @Override
    public void run() {
        Bitmap bitmap;
        if (StringUtils.isBlank(owner.imageUrl))
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.iconlogo);
        else
            bitmap = BitmapUtil.getBitmapFromUrl(owner.imageUrl);
        // obtainMessage takes a Message already targeted at handler; sendMessage delivers it on
        // the handler's thread for scaling and sending.
        Message msg = owner.handler.obtainMessage();
        msg.what = 1;
        msg.arg1 = arg;
        msg.obj = bitmap;
        owner.handler.sendMessage(msg);
    }
}
