/*
 * Touch listener for the video screen that treats two presses within 500 ms as a double tap, using
 * the screen's pageState counter and timestamps.
 */
package com.example.ydsport.activity.me;

import android.view.MotionEvent;
import android.view.View;

class VideoWebDoubleTapListener implements View.OnTouchListener {
    final MeMyVideoWebAct activity;
    VideoWebDoubleTapListener(MeMyVideoWebAct activity){ this.activity = activity; }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            activity.pageState++;
            if(activity.pageState == 1)
            {
                activity.touchDownTime = System.currentTimeMillis();
            }else if(activity.pageState == 2){
                activity.touchUpTime = System.currentTimeMillis();
                // Presses at 1000 and 1300 ms give 300, which is under 500; presses at 1000 and
                // 1700 ms do not, and either way the state resets for a new pair.
                if(activity.touchUpTime-activity.touchDownTime < 500){
                    //此处添加双击触发的动作
                }
                activity.pageState = 0;
                activity.touchDownTime = 0;
                activity.touchUpTime = 0;
            }
        }
        // Returning true consumes every event, so the view's own touch handling does not run.
        return true;
    }
}
