/*
 * Runs accelerometer shake detection through one shared instance. start() keeps the given or
 * default configuration and the context, registers a ShakeSensorListener at the fastest sensor
 * rate and builds a ShakeGiftStore. The listener tracks currentSession and calls sendEvent, which
 * posts an event code plus the session to a ShakeHandler that calls the callback. pause() and
 * resume() flip a flag that both the listener and the handler check. stop() unregisters the
 * listener and clears config and context.
 */
package com.example.ydsport.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

public class ShakeManager {

    private static ShakeManager instance = new ShakeManager();
    /**
     * 是否暂停监听传感器
     */
    boolean paused = false;
    ShakeConfig config;
    CountDownListener callback;
    private Handler handler;
    private ShakeGiftStore giftStore;
    private SensorManager sensorManager;
    private Sensor sensor;
    private Context context;
    private SensorEventListener sensorListener;
    ShakeSession currentSession;

    private ShakeManager() {
        handler = new ShakeHandler(this);
    }

    public static ShakeManager getInstance() {
        return instance;
    }

    /**
     * The handler reads the session's times when it handles the message, not when it is sent, so
     * later readings may already be reflected.
     */
    void sendEvent(int what) {
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = currentSession;
        handler.sendMessage(message);
    }

    private ShakeConfig createDefaultConfig() {
        return new ShakeConfigBuilder()
                //达到摇晃效果的阀值
                .setThreshold(19)
                //无效动作
                .setIdleTimeout(100)
                //有效间隔时间
                .setMinDuration(500)
                .build();
    }

    private void registerSensor() {
        try {
            if (sensorManager != null && sensorListener != null) {
                sensorManager.unregisterListener(sensorListener);
            }
            sensorManager = (SensorManager) context.getSystemService(context.SENSOR_SERVICE);
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            sensorListener = new ShakeSensorListener(this);

            sensorManager.registerListener(sensorListener, sensor, sensorManager.SENSOR_DELAY_FASTEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start(Context context, ShakeConfig config) {
        // A null configuration falls back to threshold 19, a 100 ms idle timeout and a 500 ms
        // minimum duration.
        this.config = config != null ? config : createDefaultConfig();
        this.context = context;
        this.paused = false;
        // context must be stored first because registerSensor reads it.
        registerSensor();
        this.giftStore = new ShakeGiftStore(context);
    }

    /**
     * Set shake listener.
     */
    public void setCallback(CountDownListener callback) {
        this.callback = callback;
    }

    /**
     * Pauses shake detection.
     */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void stop() {
        try {
            sensorManager.unregisterListener(sensorListener, sensor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.config = null;
        this.context = null;
    }

}
