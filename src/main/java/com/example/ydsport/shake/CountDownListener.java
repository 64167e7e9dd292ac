/*
 * Callback for shake start, progress in milliseconds, and end with duration and timestamp.
 */
package com.example.ydsport.shake;

public interface CountDownListener {
    void onShakeStart(long ts);

    void onShakeProgress(long duration);

    void onShakeEnd(long duration, long ts);

}
