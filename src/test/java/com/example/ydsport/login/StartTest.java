/*
 * Drives the login screen through one refused and one accepted sign-in, then opens the main screen
 * for the signed-in user. The refused attempt is judged by four things: the password field is
 * emptied, the latest alert's message, the app token stays null, and next yields nothing. Before
 * the accepted login the IM client is logged out. After it, the session profile, the IM current
 * user and the main screen's name and title are checked.
 */
package com.example.ydsport.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.MainActivity;
import com.example.ydsport.activity.login.LoginActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.UserSession;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start (the splash is in StartAppTest): login screen, a wrong and a right password, IM login, the main screen. */
public class StartTest extends AppTestBase {

	@Test
	public void wrongPasswordStaysThenRightOneReachesMain() {
		LoginActivity screen = start(LoginActivity.class, null);
		View form = screen.findViewById(R.id.ll_login_window);
		waitUntil(() -> form.getVisibility() == View.VISIBLE);
		EditText password = (EditText) screen.findViewById(R.id.et_login_password);
		((EditText) screen.findViewById(R.id.et_login_username)).setText("test");
		password.setText("wrong");
		screen.findViewById(R.id.bt_login).performClick();
		// The emptied password field shows the refused attempt has been handled, so the alert,
		// token and next-screen checks below run only after it.
		waitUntil(() -> password.length() == 0);
		assertEquals(screen.getString(R.string.loadwarn), dialogText());
		assertNull(Application_ttd.getInstance().token);
		assertNull(next(screen));

		// as in a new app process, no IM session of an earlier test is left
		EMClient.getInstance().logout(true, null);
		login("test", "123456");
		Application_ttd app = Application_ttd.getInstance();
		// the nickname that the profile keeps
		assertEquals("张三", UserSession.getLoginDto().getUser().getName());
		assertEquals(app.userId, EMClient.getInstance().getCurrentUser());
		MainActivity main = start(MainActivity.class, new Intent());
		assertEquals("张三", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
		assertTrue(((TextView) main.findViewById(R.id.top_bar_title)).getText().length() > 0);
	}

	/**
	 * Reads the message view of the most recent alert dialog; with no alert shown yet,
	 * getLatestAlertDialog returns null and this throws.
	 */
	static String dialogText() {
		return ((TextView) ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.alert_message))
				.getText().toString();
	}
}
