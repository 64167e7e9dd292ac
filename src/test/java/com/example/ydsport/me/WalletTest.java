/*
 * Walks the wallet screens signed in as the organiser account: the balance, the balance screen's
 * records, the recharge record list and a record's detail with its order number. Each screen is
 * started from the intent the previous one started. A separate test opens a payment's detail
 * straight from an order extra and waits for that order to show.
 */
package com.example.ydsport.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.me.MeMoyActivity;
import com.example.ydsport.activity.me.MeMoyListActivity;
import com.example.ydsport.activity.me.MeMyMoneyAll;
import com.example.ydsport.activity.me.MeMyMoyActivity;
import com.example.ydsport.activity.me.MeMyMoyDetilActivity;

import org.junit.Before;
import org.junit.Test;

/** The wallet: balance, recharge records and their details, and a payment's details. */
public class WalletTest extends AppTestBase {

	@Before
	public void signIn() {
		login(OrganiserFixture.USER, OrganiserFixture.PASS);
	}

	@Test
	public void walletLeadsToRechargeRecordDetails() {
		MeMyMoyActivity wallet = start(MeMyMoyActivity.class, null);
		TextView cash = (TextView) wallet.findViewById(R.id.tv_money);
		// The balance text is filled in after loading; it ends with the currency unit once it is
		// there.
		waitUntil(() -> cash.getText().toString().endsWith("元"));
		wallet.findViewById(R.id.ll_balance).performClick();

		MeMoyActivity balance = start(MeMoyActivity.class, next(wallet));
		ListView records = (ListView) balance.findViewById(R.id.moy_listView);
		waitUntil(() -> OrganiserFixture.rows(records) > 0);
		balance.findViewById(R.id.tv_me_jl).performClick();

		MeMyMoyDetilActivity list = start(MeMyMoyDetilActivity.class, next(balance));
		ListView lv = (ListView) list.findViewById(R.id.listView);
		// Checked without waiting, so the recharge rows must be present as soon as the screen is
		// set up.
		assertTrue(OrganiserFixture.rows(lv) > 0);
		// Position 0 is clicked with no header offset added.
		lv.performItemClick(null, 0, 0);
		MeMoyListActivity detail = start(MeMoyListActivity.class, next(list));
		assertEquals("R20160501", ((TextView) detail.findViewById(R.id.order)).getText().toString());
	}

	@Test
	public void paymentDetailShowsTheOrder() {
		MeMyMoneyAll payment = start(MeMyMoneyAll.class, new Intent().putExtra("order", "P201604190001"));
		TextView order = (TextView) payment.findViewById(R.id.tv_pay_order);
		// The order number passed in the extra must appear in the payment's order field once the
		// screen has filled it.
		waitUntil(() -> "P201604190001".equals(order.getText().toString()));
	}
}
