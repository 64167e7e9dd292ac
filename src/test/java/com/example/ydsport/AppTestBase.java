package com.example.ydsport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.ydsport.activity.MainActivity;
import com.example.ydsport.activity.login.LoginActivity;
import com.example.ydsport.activity.me.MySetAct;
import com.example.ydsport.utils.AlertDialogs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import stubserver.Backend;

/** Base of the app's tests: the stand-in backend runs once per JVM and the app's settings point at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected static String server;

	@BeforeClass
	public static void startBackend() throws Exception {
		server = Backend.startShared();
	}

	/** Lets the answers that a test's screens still wait for land in that test, not in the next test's set-up. */
	@After
	public void settle() {
		long end = System.currentTimeMillis() + 500;
		waitUntil(() -> System.currentTimeMillis() > end);
	}

	/** Idles the main looper until the condition holds, while background threads get their answers. */
	protected static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in time");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		ActivityController<T> c = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
		return c.setup().get();
	}

	/** The activity that the given one started last, as an Intent. */
	protected static Intent next(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	/** Signs out as the settings screen does, then logs in through the app as the given user: a new login. */
	protected static void signInAs(String user, String pass) {
		signOut();
		login(user, pass);
	}

	/** Signs out as the settings screen's exit dialog does. */
	protected static void signOut() {
		Activity any = Robolectric.setupActivity(Activity.class);
		MySetAct.showExitDialog(any);
		AlertDialogs.getDialog(any).getWindow().findViewById(R.id.alert_postive).performClick();
	}

	/** Logs in through the app's own login code, so the session is kept as the app keeps it. */
	protected static void login(String user, String pass) {
		LoginActivity screen = start(LoginActivity.class, null);
		View form = screen.findViewById(R.id.ll_login_window);
		waitUntil(() -> form.getVisibility() == View.VISIBLE);
		((EditText) screen.findViewById(R.id.et_login_username)).setText(user);
		((EditText) screen.findViewById(R.id.et_login_password)).setText(pass);
		screen.findViewById(R.id.bt_login).performClick();
		waitUntil(() -> {
			Intent started = next(screen);
			return started != null && MainActivity.class.getName().equals(started.getComponent().getClassName());
		});
	}
}
