/*
 * Covers the gift feature with OrganiserFixture.USER2 signed in before each test. A shake on
 * activity 1 raises the won count by one. The gift list then holds one more row, and that row is
 * redeemed by handing scan results back to the list screen. Two smaller tests cover an unknown
 * activity id and the typed-code screen's empty and wrong input.
 */
package com.example.ydsport.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.me.GiftExchangeGiftAct;
import com.example.ydsport.activity.me.GiftMainAct;
import com.example.ydsport.activity.me.GiftMyGiftListAct;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Shake for a prize, the gifts won and redeeming them by scanned or typed code. */
public class GiftTest extends AppTestBase {

	@Before
	public void signIn() {
		login(OrganiserFixture.USER2, OrganiserFixture.PASS);
	}

	@Test
	public void shakingWinsAGiftThatIsRedeemedByScan() {
		GiftMainAct shake = start(GiftMainAct.class, new Intent().putExtra("act_id", "1"));
		TextView won = (TextView) shake.findViewById(R.id.tv_gift_num);
		// Polls until the count is all digits, so the parseInt below cannot fail on placeholder
		// text.
		waitUntil(() -> won.getText().toString().matches("\\d+"));
		int before = Integer.parseInt(won.getText().toString());
		shake.findViewById(R.id.iv_begin_shake).performClick();
		waitUntil(() -> String.valueOf(before + 1).equals(won.getText().toString()));

		GiftMyGiftListAct gifts = start(GiftMyGiftListAct.class, new Intent().putExtra("act_id", "1"));
		ListView lv = (ListView) gifts.findViewById(R.id.pull_list);
		waitUntil(() -> OrganiserFixture.rows(lv) == before + 1);
		// before doubles as the zero-based index of the newly won gift: with 2 gifts held, the new
		// one is data row 2, placed after any header views.
		lv.performItemClick(null, lv.getHeaderViewsCount() + before, 0);
		assertEquals(GiftExchangeGiftAct.class.getName(), next(gifts).getComponent().getClassName());
		OrganiserFixture.row(lv, before).findViewById(R.id.bt_exchange).performClick();
		Intent scan = next(gifts);
		String id = scan.getStringExtra("Id");
		// The scan answer is delivered as the result of the scan intent and carries back its Id. A
		// wrong code goes first, and the same screen must then still accept the right one.
		shadowOf(gifts).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "YD2").putExtra("Id", id));
		waitUntil(() -> "兑换码错误".equals(ShadowToast.getTextOfLatestToast()));
		shadowOf(gifts).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "YD1").putExtra("Id", id));
		waitUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void unknownActivityIsNotOpen() {
		start(GiftMainAct.class, new Intent().putExtra("act_id", "999"));
		waitUntil(() -> "暂未开通".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void typedCodeIsChecked() {
		GiftExchangeGiftAct exchange = start(GiftExchangeGiftAct.class, null);
		exchange.findViewById(R.id.bt_sure).performClick();
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		EditText code = (EditText) exchange.findViewById(R.id.tv_code);
		code.setText("2222");
		exchange.findViewById(R.id.bt_sure).performClick();
		assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
		// A wrong code also empties the input field.
		assertEquals("", code.getText().toString());
	}
}
