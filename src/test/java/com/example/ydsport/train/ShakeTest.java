/*
 * Tests the shake detector by feeding fake accelerometer readings through Robolectric's shadow
 * sensor manager and recording the duration given to each onShakeEnd. The reading helper sends one
 * event, and the shake helper builds a run of strong readings from it that ends with a calm one.
 * The test asserts which runs report an end, both while the detector runs and across pause, stop
 * and a fresh start.
 */
package com.example.ydsport.train;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.example.ydsport.shake.CountDownListener;
import com.example.ydsport.shake.ShakeConfigBuilder;
import com.example.ydsport.shake.ShakeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

/** The shake detector with the settings of the shake-for-gift screens: long shakes count, short ones and pauses don't. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {

	/**
	 * The durations from onShakeEnd in the order they arrive; the asserts compare them through
	 * List.toString, for example "[300, 250]".
	 */
	private final List<Long> shakes = new ArrayList<Long>();
	private ShadowSensorManager sensors;
	private Sensor accelerometer;

	private void reading(float x, long ms) {
		// Sensor event timestamps are in nanoseconds, so milliseconds are multiplied by 1,000,000
		// (300 ms gives 300,000,000 ns). The main looper is then idled so that work the detector
		// posts there runs before the next reading.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { x, 0, 9.8f }).setTimestamp(ms * 1000000L).build());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * For example, shake(0, 300) sends seven readings of x = 20 at 0, 50, ... 300 ms. It then
	 * sends a calm reading at 450 ms, which is 150 ms after the last strong one and so longer than
	 * the 100 ms idle timeout used here.
	 */
	private void shake(long from, long to) {
		for (long t = from; t <= to; t += 50) {
			reading(20, t);
		}
		reading(0, to + 150);
	}

	@Test
	public void aLongShakeEndsOnceWhileShortShakesAndPausesAreIgnored() {
		Context app = RuntimeEnvironment.getApplication();
		sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		sensors.addSensor(accelerometer);
		ShakeManager detector = ShakeManager.getInstance();
		// Readings of x = 20 are above the threshold of 14 and readings of 0 are below it. A shake
		// must last 200 ms to count.
		detector.start(app, new ShakeConfigBuilder().setThreshold(14).setMinDuration(200).setIdleTimeout(100).build());
		detector.setCallback(new CountDownListener() {
			public void onShakeStart(long ts) {
			}

			public void onShakeProgress(long duration) {
			}

			public void onShakeEnd(long duration, long ts) {
				shakes.add(duration);
			}
		});
		// The 0..300 run lasts 300 ms and is recorded. The 1000..1100 run lasts only 100 ms, under
		// the 200 ms minimum, so the assert expects no end for it.
		shake(0, 300);
		shake(1000, 1100);
		assertEquals("[300]", shakes.toString());

		// While the detector is paused, even a 400 ms run must give no end.
		detector.pause();
		shake(2000, 2400);
		detector.stop();
		// After stop, a new start with the same settings works again, so the 3000..3250 run is
		// recorded as 250.
		detector.start(app, new ShakeConfigBuilder().setThreshold(14).setMinDuration(200).setIdleTimeout(100).build());
		shake(3000, 3250);
		detector.stop();
		assertEquals("[300, 250]", shakes.toString());
	}
}
