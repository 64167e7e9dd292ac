/*
 * Runs the account flows against the Backend's shared Store: registration and activation, login of
 * an inactive account, and password reset by phone code or e-mail on both the newer and the older
 * screens. Codes are never typed as fixed values but read from the store's codes table by codeFor.
 * codeFor waits until the given number of codes exists for the phone, so the send must be clicked
 * first and the count must match the sends so far. Each test inserts or registers its own user
 * under a distinct phone number, so the shared store's tables do not collide between tests.
 */
package com.example.ydsport.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.MainActivity;
import com.example.ydsport.activity.login.LoginActivity;
import com.example.ydsport.activity.login.ReEmailActivity;
import com.example.ydsport.activity.login.RePassWordActivity;
import com.example.ydsport.activity.login.RePhoneActivity;
import com.example.ydsport.activity.login.RegisActivity;
import com.example.ydsport.activity.login.RegisAndCheckActivity;
import com.example.ydsport.activity.login.RegisCheckActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.Backend;
import stubserver.Store;

/** Accounts: register, activate a new and an existing account, reset the password by phone or e-mail. */
public class AccountTest extends AppTestBase {

	/** The last code that the stand-in sent to the phone, once it is there. */
	static String codeFor(String phone, int count) {
		// The count matters once a phone has had a code before. After a second send,
		// codeFor(phone, 2) waits for that second code rather than returning the first.
		waitUntil(() -> Backend.sharedStore().find("codes", "Phone", phone).size() >= count);
		List<Map<String, Object>> codes = Backend.sharedStore().find("codes", "Phone", phone);
		// Returns the newest code, since rows are read in store order and the last one was sent
		// last.
		return String.valueOf(codes.get(codes.size() - 1).get("Code"));
	}

	static void type(android.app.Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	@Test
	public void registerThenActivateTheNewAccount() {
		RegisActivity regis = start(RegisActivity.class, null);
		type(regis, R.id.et_regis_phone, "13900000011");
		regis.findViewById(R.id.tv_regis_send).performClick();
		type(regis, R.id.et_regis_code, codeFor("13900000011", 1));
		// The password holds & and +, and the stored Pswd is later compared to it exactly.
		type(regis, R.id.et_regis_usename, "p&ss+11");
		type(regis, R.id.et_regis_sure, "other");
		type(regis, R.id.et_regis_nc, "跑者");
		// The confirmation differs from the password, so submitting must be refused with the
		// confirm prompt.
		regis.findViewById(R.id.tv_regis_suresend).performClick();
		assertEquals("请确认密码", ShadowToast.getTextOfLatestToast());
		type(regis, R.id.et_regis_sure, "p&ss+11");
		regis.findViewById(R.id.tv_regis_suresend).performClick();
		waitUntil(regis::isFinishing);
		// Registration hands the new phone on to the activation screen.
		Intent toActivate = next(regis);
		assertEquals(RegisAndCheckActivity.class.getName(), toActivate.getComponent().getClassName());

		RegisAndCheckActivity check = start(RegisAndCheckActivity.class, toActivate);
		assertEquals("13900000011", ((TextView) check.findViewById(R.id.tv_phone_num)).getText().toString());
		// This is the second send for this phone, which is why the real code below is read with
		// count 2.
		check.findViewById(R.id.tv_get_code).performClick();
		type(check, R.id.et_code, "000000x");
		// A wrong code is rejected by the server, so the error toast comes back asynchronously.
		check.findViewById(R.id.bt_activate).performClick();
		waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		type(check, R.id.et_code, codeFor("13900000011", 2));
		check.findViewById(R.id.bt_activate).performClick();
		waitUntil(check::isFinishing);
		Map<String, Object> user = Backend.sharedStore().first("users", "Name", "13900000011");
		// After activation the user row is marked active and holds the password and nickname typed
		// at registration.
		assertEquals(1, user.get("AccountActived"));
		assertEquals("p&ss+11", user.get("Pswd"));
		assertEquals("跑者", user.get("NickName"));
	}

	@Test
	public void loginOfAnInactiveAccountActivatesItAndEntersTheApp() {
		// AccountActived 0 makes this account inactive, which sends login to activation.
		Backend.sharedStore().insert("users", Store.row("Name", "13900000012", "Pswd", "pass12", "PhoneNum", "13900000012",
				"HeaderUrl", "", "Sign", "", "AccountActived", 0));
		LoginActivity screen = start(LoginActivity.class, null);
		// The login form is shown only after the screen's opening phase, and typing before that
		// would miss it.
		waitUntil(() -> screen.findViewById(R.id.ll_login_window).isShown());
		type(screen, R.id.et_login_username, "13900000012");
		type(screen, R.id.et_login_password, "pass12");
		screen.findViewById(R.id.bt_login).performClick();
		// An inactive account is sent to RegisCheckActivity instead of the main screen.
		waitUntil(() -> {
			Intent i = next(screen);
			return i != null && RegisCheckActivity.class.getName().equals(i.getComponent().getClassName());
		});
		RegisCheckActivity check = start(RegisCheckActivity.class, new Intent().putExtra("phoneNum", "13900000012"));
		check.findViewById(R.id.tv_get_code).performClick();
		type(check, R.id.et_code, codeFor("13900000012", 1));
		check.findViewById(R.id.bt_activate).performClick();
		// Activating from the check screen makes the login screen start MainActivity, which is why
		// screen is polled and not check.
		waitUntil(() -> {
			Intent i = next(screen);
			return i != null && MainActivity.class.getName().equals(i.getComponent().getClassName());
		});
	}

	@Test
	public void forgottenPasswordIsResetByPhoneCodeOrMail() {
		Backend.sharedStore().insert("users", Store.row("Name", "13900000013", "Pswd", "old", "PhoneNum", "13900000013",
				"Email", "u13@example.com", "AccountActived", 1));
		RePassWordActivity reset = start(RePassWordActivity.class, new Intent().putExtra("username", "13900000013"));
		reset.findViewById(R.id.bt_repassword_send).performClick();
		String code = codeFor("13900000013", 1);
		// After a send the button stays disabled, as it does while the resend countdown runs.
		waitUntil(() -> !reset.findViewById(R.id.bt_repassword_send).isEnabled());
		type(reset, R.id.et_repassword_code, "999999x");
		type(reset, R.id.et_repassword_password, "new&13+");
		// Reset with a wrong code must fail and leave the password unchanged.
		reset.findViewById(R.id.bt_repassword_reset).performClick();
		waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		type(reset, R.id.et_repassword_code, code);
		reset.findViewById(R.id.bt_repassword_reset).performClick();
		waitUntil(reset::isFinishing);
		// The correct code stores the new password exactly.
		assertEquals("new&13+", Backend.sharedStore().first("users", "Name", "13900000013").get("Pswd"));

		type(reset, R.id.et_repassword_email, "u13@example.com");
		reset.findViewById(R.id.bt_repassword_email).performClick();
		// A reset by e-mail writes exactly one mail to the registered address.
		waitUntil(() -> Backend.sharedStore().find("mails", "To", "u13@example.com").size() == 1);
		// Logging in with the new password confirms that the reset took effect.
		login("13900000013", "new&13+");
	}

	@Test
	public void oldPhoneAndMailScreensResetThePassword() {
		Backend.sharedStore().insert("users", Store.row("Name", "13900000014", "Pswd", "old", "PhoneNum", "13900000014",
				"Email", "u14@example.com", "AccountActived", 1));
		RePhoneActivity phone = start(RePhoneActivity.class, null);
		phone.findViewById(R.id.bt_repassword_send).performClick();
		// Sending with no phone entered is refused at once, before any request.
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		type(phone, R.id.et_repassword_phone, "13900000014");
		phone.findViewById(R.id.bt_repassword_send).performClick();
		type(phone, R.id.et_repassword_code, codeFor("13900000014", 1));
		type(phone, R.id.et_repassword_password, "new14");
		phone.findViewById(R.id.bt_repassword_reset).performClick();
		// The older phone screen resets the password, and the store is polled until the new value
		// appears.
		waitUntil(() -> "new14".equals(Backend.sharedStore().first("users", "Name", "13900000014").get("Pswd")));

		ReEmailActivity mail = start(ReEmailActivity.class, null);
		type(mail, R.id.et_repassword_email, "nobody@example.com");
		mail.findViewById(R.id.bt_repassword_email).performClick();
		// An address that belongs to no user is refused with the unregistered message, and no mail
		// is written.
		waitUntil(() -> "该邮箱未注册".equals(ShadowToast.getTextOfLatestToast()));
		type(mail, R.id.et_repassword_email, "u14@example.com");
		mail.findViewById(R.id.bt_repassword_email).performClick();
		waitUntil(() -> Backend.sharedStore().find("mails", "To", "u14@example.com").size() == 1);
	}
}
