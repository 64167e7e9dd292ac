/*
 * Turns accelerometer readings into shake sessions kept in the manager's currentSession. If any
 * axis exceeds the threshold in absolute value, the reading opens a session (event 12) or extends
 * its end time (event 11). Weaker readings close the session once the idle timeout has passed
 * since the last strong one.
 */
package com.example.ydsport.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class ShakeSensorListener implements SensorEventListener {

    final ShakeManager detector;

    ShakeSensorListener(ShakeManager detector) {
        this.detector = detector;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //whether detect
        if (detector.paused) {
            // Dropping the session while paused means the first strong reading after resume()
            // starts a new one.
            detector.currentSession = null;
            return;
        }

        int threshold = detector.config.getThreshold();
        long idleTimeout = detector.config.getIdleTimeout();
        long minDuration = detector.config.getMinDuration();

        Sensor sensor = event.sensor;
        float[] values = event.values;
        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            if ((Math.abs(values[0]) > threshold)
                    || Math.abs(values[1]) > threshold
                    || Math.abs(values[2]) > threshold) {
                if (detector.currentSession == null) {
                    detector.currentSession = new ShakeSession(detector);
                    detector.currentSession.startTime = event.timestamp;
                    detector.currentSession.endTime = event.timestamp;
                    //重新设定时间
                    detector.sendEvent(12);
                } else {
                    detector.currentSession.endTime = event.timestamp;
                    detector.sendEvent(11);
                }
            } else {
                if (detector.currentSession != null) {
                    // Idle timeout and minimum duration are milliseconds, scaled here to
                    // nanosecond timestamps. With the defaults, a quiet reading 100 ms after the
                    // last strong one closes the session: a 600 ms session sends event 10, while a
                    // 300 ms one is discarded without any event.
                    if (event.timestamp - detector.currentSession.endTime >= idleTimeout * 1000000) {
                        if (detector.currentSession.endTime - detector.currentSession.startTime >= minDuration * 1000000) {
                            detector.sendEvent(10);
                        }
                        detector.currentSession = null;
                    }
                }
            }
        }

    }

}
