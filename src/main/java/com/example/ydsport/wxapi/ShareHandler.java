/*
 * Runs on the thread the manager's handler is bound to and turns a loaded thumbnail into a WeChat
 * web-page share, reading the payload from the owner and sending through owner.api.
 */
package com.example.ydsport.wxapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

class ShareHandler extends Handler {
    final WeChatShareManager owner;

    ShareHandler(WeChatShareManager weChatShareManager) {
        owner = weChatShareManager;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            // A blank webUrl falls back to a fixed app page; otherwise a tracking parameter is
            // joined with '&', e.g. a link ending id=42 ends id=42&res=rryd.
            String shareUrl = StringUtils.isBlank(owner.webUrl) ? "http://www.sportshare.example/app" : owner.webUrl + "&" + "res=rryd";
            if (StringUtils.isBlank(owner.description))
                owner.description = "【人人运动】";
            LogUtil.log("--分享content----" + owner.description);
            LogUtil.log("--分享imgUrl----" + owner.imageUrl);
            LogUtil.log("--分享webUrl----" + owner.webUrl);
            Bitmap bitmap = (Bitmap) message.obj;
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = shareUrl;
            WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
            mediaMessage.description = owner.description;
            if (StringUtils.isBlank(owner.title))
                owner.title = "【人人运动】";
            // Chat shares (arg1 0) and diary shares use title as the caption; other timeline
            // shares use description.
            if (message.arg1 == 0)
                mediaMessage.title = owner.title;
            else if (owner.isDiary)
                mediaMessage.title = owner.title;
            else
                mediaMessage.title = owner.description;

            // The thumbnail is scaled to 80 by 80 pixels and the source recycled unless it is the
            // thumbnail itself, so the source bitmap cannot be used after this.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 80, 80, true);
            if (thumb != bitmap)
                bitmap.recycle();

            mediaMessage.setThumbImage(thumb);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each request its own transaction id.
            req.transaction = "" + System.currentTimeMillis();
            req.message = mediaMessage;
            // 0 shares to a chat, anything else to the timeline
            req.scene = message.arg1 == 0 ? 0 : 1;

            owner.api.sendReq(req);
        }
    }
}
