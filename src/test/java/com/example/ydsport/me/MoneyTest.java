/*
 * Tests the wallet recharge, order, payment record and coupon screens for ProfileFixture.USER.
 * Recharging rejects an empty amount and then fills an order number starting with R. Its pay
 * button starts WXPayEntryActivity while the recharge screen stays open. openFirstOrder serves
 * both order tests: it waits for the order list to fill, taps the first data row and starts the
 * detail screen from the resulting intent. The list tests only wait for at least one data row.
 */
package com.example.ydsport.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.me.MeMyOrderInfoAct;
import com.example.ydsport.activity.me.MeMyOrderListActivity;
import com.example.ydsport.activity.me.MeMyTicketListActivity;
import com.example.ydsport.activity.me.MeRechargeActivity;
import com.example.ydsport.activity.me.MyMoney;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Recharging the wallet (the pay stand-in answers unpaid), payment records and coupons. */
public class MoneyTest extends AppTestBase {

	@Before
	public void signIn() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
	}

	@Test
	public void rechargeCreatesAnOrderThatStaysUnpaid() {
		MeRechargeActivity recharge = start(MeRechargeActivity.class, null);
		recharge.findViewById(R.id.iv_pay_money).performClick();
		assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

		((EditText) recharge.findViewById(R.id.et_addMoney)).setText("50");
		recharge.findViewById(R.id.iv_pay_money).performClick();
		TextView order = (TextView) recharge.findViewById(R.id.tv_recharge_pro);
		// Polls for the R prefix of the order number instead of reading the field at once.
		waitUntil(() -> order.getText().toString().startsWith("R"));
		assertFalse(recharge.isFinishing());

		// Clearing the order field before paying lets the later assert show that the pay step
		// fills an R number again.
		order.setText("");
		recharge.findViewById(R.id.unifiedorder_btn).performClick();
		Intent[] answer = new Intent[1];
		// The assignment inside the condition keeps the first non-null intent for the assert
		// below.
		waitUntil(() -> (answer[0] = next(recharge)) != null);
		assertEquals("com.example.ydsport.wxapi.WXPayEntryActivity", answer[0].getComponent().getClassName());
		assertTrue(order.getText().toString().startsWith("R"));
		assertFalse(recharge.isFinishing());
	}

	@Test
	public void amountTakesTwoDecimalsAfterThreeDigits() {
		MeRechargeActivity recharge = start(MeRechargeActivity.class, null);
		EditText amount = (EditText) recharge.findViewById(R.id.et_addMoney);
		for (char c : "123.45".toCharArray()) {
			// Characters go in one at a time so the field's input rules see each keystroke, as
			// typing would. Three digits, a point and two decimals all survive.
			amount.getText().append(c);
		}
		assertEquals("123.45", amount.getText().toString());
	}

	@Test
	public void paymentRecordsAreListed() {
		MyMoney money = start(MyMoney.class, null);
		ListView lv = (ListView) money.findViewById(R.id.pullListView1);
		// The list counts as loaded once the adapter holds more entries than its header and footer
		// views.
		waitUntil(() -> lv.getAdapter().getCount() > lv.getHeaderViewsCount() + lv.getFooterViewsCount());
	}

	private MeMyOrderInfoAct openFirstOrder() {
		MeMyOrderListActivity orders = start(MeMyOrderListActivity.class, null);
		ListView lv = (ListView) orders.findViewById(R.id.pull_list);
		waitUntil(() -> lv.getAdapter().getCount() > lv.getHeaderViewsCount() + lv.getFooterViewsCount());
		// Position getHeaderViewsCount() is the first data row, just after the headers.
		lv.performItemClick(null, lv.getHeaderViewsCount(), 0);

		return start(MeMyOrderInfoAct.class, next(orders));
	}

	@Test
	public void anOrderIsOpenedAndCancelled() {
		MeMyOrderInfoAct order = openFirstOrder();
		// The pay tap comes before the cancel tap. The test then waits for the cancel toast and
		// for the cancel control to stop being visible.
		order.findViewById(R.id.iv_pay_money).performClick();
		order.findViewById(R.id.ll_cancel_order).performClick();
		waitUntil(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
		waitUntil(() -> order.findViewById(R.id.ll_cancel_order).getVisibility() != android.view.View.VISIBLE);
	}

	@Test
	public void anOrderIsSentToWeixinPay() {
		MeMyOrderInfoAct order = openFirstOrder();
		// The order detail's unifiedorder_btn leads to the same WeChat pay entry activity as the
		// recharge screen.
		order.findViewById(R.id.unifiedorder_btn).performClick();
		Intent[] answer = new Intent[1];
		waitUntil(() -> (answer[0] = next(order)) != null);
		assertEquals("com.example.ydsport.wxapi.WXPayEntryActivity", answer[0].getComponent().getClassName());
	}

	@Test
	public void couponsAreListed() {
		MeMyTicketListActivity tickets = start(MeMyTicketListActivity.class, null);
		ListView lv = (ListView) tickets.findViewById(R.id.pull_list);
		waitUntil(() -> lv.getAdapter().getCount() > lv.getHeaderViewsCount() + lv.getFooterViewsCount());
	}
}
