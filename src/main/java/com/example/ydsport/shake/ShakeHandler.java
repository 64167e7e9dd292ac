/*
 * Delivers shake events on the handler's thread. Each message carries an event code and the
 * ShakeSession, and handleMessage turns it into the matching CountDownListener call. The message
 * is dropped when no callback is set or detection is paused.
 */
package com.example.ydsport.shake;

import android.os.Handler;
import android.os.Message;

class ShakeHandler extends Handler {

    final ShakeManager detector;

    ShakeHandler(ShakeManager detector) {
        this.detector = detector;
    }

    @Override
    public void handleMessage(Message msg) {
        //listener is null or not want detect
        if (detector.callback == null || detector.paused) {
            return;
        }
        ShakeSession session = (ShakeSession) msg.obj;
        //detect type
        switch (msg.what) {
            // shake started
            case 12:
                detector.callback.onShakeStart(session.startTime);
                break;
            // shake in progress
            case 11:
                // Timestamps are nanoseconds, so dividing by 1,000,000 gives milliseconds: a
                // 750,000,000 ns span reports 750.
                detector.callback.onShakeProgress((session.endTime - session.startTime) / 1000000);
                break;
            // shake finished
            case 10:
                detector.callback.onShakeEnd((session.endTime - session.startTime) / 1000000, session.endTime);
                break;
        }

    }
}
