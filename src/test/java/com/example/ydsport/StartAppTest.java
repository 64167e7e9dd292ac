/*
 * Walks the app's start as a user meets it and saves a 480 by 800 PNG of each screen on the way:
 * the launcher, the login form once it shows, the main screen after a login, and the first tab's
 * activity. Each step waits on the one before. The login screen is built from the intent the
 * launcher started, and the main screen is opened only after a login has started MainActivity.
 */
package com.example.ydsport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.ydsport.activity.MainActivity;
import com.example.ydsport.activity.call.ActionActivity;
import com.example.ydsport.activity.login.LoginActivity;
import com.example.ydsport.activity.login.LogoActvity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;

/** The README's start: the launcher, the login screen, a login, the main screen, each one shot to target/screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTestBase {

	@Test
	public void launcherThroughLoginToMain() throws IOException {
		LogoActvity logo = Robolectric.buildActivity(LogoActvity.class).setup().visible().get();
		shoot(logo, "1-splash");
		// Waits until the launcher is finishing, then reads the screen it started; the assertion
		// fails if that screen was not LoginActivity.
		waitUntil(logo::isFinishing);
		Intent toLogin = next(logo);
		assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().visible().get();
		View form = login.findViewById(R.id.ll_login_window);
		waitUntil(() -> form.getVisibility() == View.VISIBLE);
		shoot(login, "2-login");
		// login() opens its own LoginActivity and returns only once that screen has started
		// MainActivity, so the main screen built below follows a completed login.
		login("test", "123456");
		MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().visible().get();
		shoot(main, "3-main");
		// Robolectric's TabHost keeps a tab's activity out of the window, so the first tab is shot on its own
		ActionActivity events = Robolectric.buildActivity(ActionActivity.class, new Intent()).setup().visible().get();
		shoot(events, "4-events-tab");
	}

	/**
	 * Lays the whole window out at a fixed 480 by 800 pixels, draws it into a bitmap and writes it
	 * as name.png; the screens.dir system property picks the folder, target/screens otherwise, and
	 * mkdirs creates it when absent.
	 */
	private static void shoot(Activity a, String name) throws IOException {
		View root = a.getWindow().getDecorView();
		// The explicit measure and layout give every view its size before it is drawn into the
		// bitmap.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File(System.getProperty("screens.dir", "target/screens"));
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
