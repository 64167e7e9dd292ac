/*
 * Logs in as test, then taps each drawer row of MainActivity in turn and checks which activity it
 * starts, pairing rows[i] with screens[i]. The quit row opens a confirmation dialog whose positive
 * button logs out: the main screen finishes, LoginActivity is started, the session's login data is
 * cleared and a fresh login screen shows an empty password.
 */
package com.example.ydsport.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.MainActivity;
import com.example.ydsport.activity.evaluation.EvaluationMeListAct;
import com.example.ydsport.activity.login.LoginActivity;
import com.example.ydsport.activity.me.MeMyActionActivity;
import com.example.ydsport.activity.me.MeMyMoyActivity;
import com.example.ydsport.activity.me.MeMyOrderListActivity;
import com.example.ydsport.activity.me.MeMySignActivity;
import com.example.ydsport.activity.me.MeMyVideoWebAct;
import com.example.ydsport.activity.me.MeRankingActivity;
import com.example.ydsport.activity.me.MyBaseMessageAct;
import com.example.ydsport.activity.me.MyScoreMainAct;
import com.example.ydsport.activity.me.MySetAct;
import com.example.ydsport.utils.UserSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The drawer of the main screen: each row opens its screen, and the last one logs out. */
public class MainTest extends AppTestBase {

	@Test
	public void drawerRowsOpenTheirScreensAndLogOut() {
		login("test", "123456");
		MainActivity main = start(MainActivity.class, new Intent());
		// Must stay in step with screens: both arrays hold ten entries, matched by index.
		int[] rows = { R.id.rl_message, R.id.ll_evaluation, R.id.rl_my_apply, R.id.rl_my_score, R.id.rl_my_set,
				R.id.rl_my_moy, R.id.rl_my_myaction, R.id.rl_my_myorder, R.id.rl_my_myvideo, R.id.rl_my_action };
		Class<?>[] screens = { MyBaseMessageAct.class, EvaluationMeListAct.class, MeMySignActivity.class,
				MyScoreMainAct.class, MySetAct.class, MeMyMoyActivity.class, MeMyActionActivity.class,
				MeMyOrderListActivity.class, MeMyVideoWebAct.class, MeRankingActivity.class };
		for (int i = 0; i < rows.length; i++) {
			main.findViewById(rows[i]).performClick();
			// next(main) is read after every click, so each row is checked against the activity it
			// just started.
			assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
		}
		main.findViewById(R.id.rl_my_quit).performClick();
		// The dialog uses its own layout, so the positive button is found by id on the dialog's
		// window.
		ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.alert_postive).performClick();
		waitUntil(main::isFinishing);
		assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
		// Logging out leaves no login data in the session.
		assertEquals(null, UserSession.getLoginDto());
		// A freshly started login screen must not refill the saved password.
		assertEquals("", ((TextView) start(LoginActivity.class, null).findViewById(R.id.et_login_password)).getText().toString());
	}
}
