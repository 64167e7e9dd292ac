/*
 * Reacts to the end of a shake. It vibrates for one second, plays a sound once, requests gifts,
 * then pauses detection and schedules it to resume 2000 ms later. Shake start and progress events
 * are ignored.
 */
package com.example.ydsport.activity.me;

import android.media.MediaPlayer;
import android.os.Handler;

import com.example.ydsport.R;
import com.example.ydsport.shake.CountDownListener;

class ShakeSensorListener implements CountDownListener {

    final ShakeSpaceAct activity;

    ShakeSensorListener(ShakeSpaceAct activity) {
        this.activity = activity;
    }

    @Override
    public void onShakeStart(long ts) {
    }

    @Override
    public void onShakeEnd(long duration, long ts) {
        VibratorHelper.vibrate(activity.activity, 1000);
        MediaPlayer mMediaPlayer = MediaPlayer.create(activity.activity, R.raw.kaca);
        mMediaPlayer.setLooping(false);
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A new player is created on each shake, so each one is released when its sound
                // finishes.
                mp.release();
            }
        });
        mMediaPlayer.start();
        activity.requestGifts();
        // pause shake detection and resume it two seconds later
        activity.pauseShaking();
        // new Handler() binds to the calling thread's looper, so the resume runs on that same
        // thread.
        new Handler().postDelayed(new ShakeResetRunnable(this), 2000);
    }

    @Override
    public void onShakeProgress(long duration) {
    }

}
