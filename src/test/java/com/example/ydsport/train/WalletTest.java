/*
 * Signs in as the coach and walks through opening a wallet. Each step is checked first with bad
 * input (a disabled button, a wrong code, passwords that don't match) and then with good input.
 * Each screen is started from the intent the previous one produced.
 */
package com.example.ydsport.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;
import android.widget.EditText;

import com.example.ydsport.R;
import com.example.ydsport.activity.me.MeMyMoyActivity;
import com.example.ydsport.activity.wallet.WalletCheckPhoneNumAct;
import com.example.ydsport.activity.wallet.WalletOpenAct;
import com.example.ydsport.activity.wallet.WalletSetPassWordAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Opening the wallet: agreement, the phone check with the SMS code, and the payment password. */
public class WalletTest extends TrainBase {

	@Test
	public void walletIsOpenedWithTheSmsCodeAndAPassword() throws Exception {
		login(COACH, PASS);
		WalletOpenAct open = start(WalletOpenAct.class, null);
		// The open button is disabled until the agreement box is ticked.
		assertFalse(open.findViewById(R.id.bt_open_now).isEnabled());
		((CheckBox) open.findViewById(R.id.cb_wallet)).setChecked(true);
		open.findViewById(R.id.bt_open_now).performClick();

		WalletCheckPhoneNumAct check = start(WalletCheckPhoneNumAct.class, next(open));
		EditText phone = (EditText) check.findViewById(R.id.et_phone_num);
		// The phone field may come filled in and disabled; in that case the number is left as it
		// is.
		if (phone.isEnabled()) {
			phone.setText("13800000002");
		}
		check.findViewById(R.id.tv_get_code).performClick();
		// the code the phone receives: the app keeps what the server sent
		java.lang.reflect.Field sent = WalletCheckPhoneNumAct.class.getDeclaredField("vCode");
		sent.setAccessible(true);
		waitUntil(() -> {
			try {
				return ((String) sent.get(check)).length() == 6;
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		});
		EditText code = (EditText) check.findViewById(R.id.et_code);
		// Picks a code that always differs from the sent one: 000000, or 111111 when the sent code
		// is 000000.
		code.setText("000000".equals(sent.get(check)) ? "111111" : "000000");
		check.findViewById(R.id.bt_next).performClick();
		assertEquals("验证码不对，请重新输入", ShadowToast.getTextOfLatestToast());
		code.setText((String) sent.get(check));
		check.findViewById(R.id.bt_next).performClick();

		// The first try enters 123456 and 654321, which must give the mismatch toast. The second
		// try enters 123456 twice, which must pass.
		WalletSetPassWordAct password = start(WalletSetPassWordAct.class, next(check));
		((EditText) password.findViewById(R.id.et_pw)).setText("123456");
		((EditText) password.findViewById(R.id.et_check_pw)).setText("654321");
		password.findViewById(R.id.bt_next).performClick();
		assertEquals("密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
		((EditText) password.findViewById(R.id.et_pw)).setText("123456");
		((EditText) password.findViewById(R.id.et_check_pw)).setText("123456");
		password.findViewById(R.id.bt_next).performClick();
		// On success the password screen finishes and opens the money page, and the open screen
		// must finish as well.
		waitUntil(password::isFinishing);
		assertEquals(MeMyMoyActivity.class.getName(), next(password).getComponent().getClassName());
		waitUntil(open::isFinishing);
	}
}
