/*
 * Sizes the activity's logo to a fixed aspect ratio on timer ticks until fillLayout has a
 * measurable width, then stops the timer.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.example.ydsport.utils.LogUtil;

class ImageSizeHandler extends Handler{
    final ActionDisActivity activity;

    ImageSizeHandler(ActionDisActivity activity)
    {
        this.activity = activity;
    }

    public void handleMessage(Message message)
    {
        // A width of 0 means the layout has not been measured yet, so the tick is ignored and the
        // next one tries again.
        if ((message.what == 1) && (activity.fillLayout.getWidth() != 0))
        {
            LogUtil.log(activity.fillLayout.getWidth()+"-------------------");
            LogUtil.log(activity.fillLayout.getHeight()+"-------------------");
            ViewGroup.LayoutParams layoutParams = activity.actionLogo.getLayoutParams();
            // A width of -1 is MATCH_PARENT. The height is 70% of the container width, so a
            // 1080-pixel width gives 756 in integer math.
            layoutParams.width = -1;
            layoutParams.height = (7 * activity.fillLayout.getWidth() / 10);
            LogUtil.log("------hrhrhrhrhrhr--------------------"+layoutParams.height);
            activity.actionLogo.setLayoutParams(layoutParams);
            // Cancelling refreshTimer after the first good tick makes the resize happen only once.
            activity.refreshTimer.cancel();
        }
    }
}
