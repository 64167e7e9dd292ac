/*
 * Drives entry and payment through the call screens against the test backend, and each test starts
 * from an event detail screen opened with openEvent. checkout and myEnrolments both click ll_over
 * on that detail screen and read back the Intent it started, so both depend on that click opening
 * ActionMySignActivity. Results from child screens are handed back by hand with receiveResult.
 * waitUntil lets the asynchronous requests settle before each assertion. Payment state is read
 * from the serialized ActionMySignDto list that the detail screen puts in the enrolment Intent,
 * where a paid entry has HasPaid "1".
 */
package com.example.ydsport.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.example.ydsport.R;
import com.example.ydsport.activity.call.ActionCanActivity;
import com.example.ydsport.activity.call.ActionDisActivity;
import com.example.ydsport.activity.call.ActionMoneyPayActivity;
import com.example.ydsport.activity.call.ActionMySignActivity;
import com.example.ydsport.activity.call.ActionNiMingDisAct;
import com.example.ydsport.activity.call.ActionProjectDetailActivity;
import com.example.ydsport.activity.call.ActionSingleActivity;
import com.example.ydsport.activity.call.ActionUnRealNameSingTowUpAct;
import com.example.ydsport.activity.call.ActionUnRealNameSingUpAct;
import com.example.ydsport.activity.call.ActionUnRealNameSingUpChooseFriendListAct;
import com.example.ydsport.bean.ActionMySignDto;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Anonymous entries, the amount due, my enrolments and cancelling one, checkout and payment: a free order and the wallet complete, Alipay stays unpaid. */
public class PayTest extends CallTest {

	/** From the detail screen: my enrolments, then checkout; the pay screen for what is due. */
	static ActionMoneyPayActivity checkout(Activity detail) {
		// The click has to come first, because opened() reads the Intent that this click started.
		detail.findViewById(R.id.ll_over).performClick();
		ActionMySignActivity mine = start(ActionMySignActivity.class, opened(detail, ActionMySignActivity.class));
		// tv_call_dress on the enrolment list leads to the pay screen, so the pay Intent is read
		// from mine and not from detail.
		mine.findViewById(R.id.tv_call_dress).performClick();
		return start(ActionMoneyPayActivity.class, opened(mine));
	}

	/**
	 * Returns the enrolments that the detail screen passes to ActionMySignActivity in the
	 * actionMySignDto extra, without starting that screen. Each call clicks ll_over again and
	 * reads the newest Intent, so a call made after a payment sees the list as rebuilt at that
	 * moment.
	 */
	static List<?> myEnrolments(Activity detail) {
		detail.findViewById(R.id.ll_over).performClick();
		// The list is left untyped; callers cast each element to ActionMySignDto.
		return (List<?>) opened(detail, ActionMySignActivity.class).getSerializableExtra("actionMySignDto");
	}

	@Test
	public void anonymousSinglesThenFreeOrder() {
		ActionNiMingDisAct d = start(ActionNiMingDisAct.class, openEvent("test2", "周末乒乓球友谊赛"));
		// chooseItem picks the first project of the event and yields the chooser screen that opens
		// the entry form.
		ActionCanActivity can = EnrolTest.chooseItem(d, 0);
		Intent form = opened(can);
		ActionUnRealNameSingUpAct single = start(ActionUnRealNameSingUpAct.class, form);
		// With team name and phone still empty, the first tap must be refused with the prompt
		// asking for both.
		single.findViewById(R.id.bt_pre).performClick();
		assertEquals("请输入队名和电话", ShadowToast.getTextOfLatestToast());
		((EditText) single.findViewById(R.id.et_team_name)).setText("TeamB");
		((EditText) single.findViewById(R.id.et_phone_num)).setText("13800000002");
		single.findViewById(R.id.bt_pre).performClick();
		// The form's result is passed back to the chooser by hand, and the chooser must then
		// finish.
		shadowOf(can).receiveResult(form, Activity.RESULT_OK, shadowOf(single).getResultIntent());
		waitUntil(can::isFinishing);

		ActionProjectDetailActivity due = start(ActionProjectDetailActivity.class, opened(d, ActionProjectDetailActivity.class));
		// This event costs nothing, so the amount due arrives in the money extra as "0.0".
		assertEquals("0.0", due.getIntent().getStringExtra("money"));
		// Confirming a zero amount completes the order without a pay screen, and the first
		// enrolment then reads HasPaid "1".
		due.findViewById(R.id.tv_call_mySign).performClick();
		waitUntil(due::isFinishing);
		assertEquals("1", ((ActionMySignDto) myEnrolments(d).get(0)).getHasPaid());
	}

	@Test
	public void anonymousDoublesEntryThenCancel() throws Exception {
		ActionNiMingDisAct d = start(ActionNiMingDisAct.class, openEvent("test2", "夏季羽毛球混双赛"));
		ActionUnRealNameSingTowUpAct form = start(ActionUnRealNameSingTowUpAct.class, opened(EnrolTest.chooseItem(d, 0)));
		form.findViewById(R.id.bt_pre).performClick();
		// A doubles form cannot be submitted until a partner has been picked.
		assertEquals("请先选择队友", ShadowToast.getTextOfLatestToast());
		form.findViewById(R.id.ll_choose_my_partner).performClick();
		Intent pick = shadowOf(form).getNextStartedActivity();
		assertEquals(ActionUnRealNameSingUpChooseFriendListAct.class.getName(), pick.getComponent().getClassName());
		start(ActionUnRealNameSingUpChooseFriendListAct.class, pick);
		// The partner picker's answer is simulated with partnerId "1" and partnerName "test", the
		// extras the form reads back.
		shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("partnerId", "1").putExtra("partnerName", "test"));
		((EditText) form.findViewById(R.id.et_team_name)).setText("Pair");
		form.findViewById(R.id.bt_pre).performClick();
		waitUntil(form::isFinishing);

		d.findViewById(R.id.ll_over).performClick();
		ActionMySignActivity mine = start(ActionMySignActivity.class, opened(d, ActionMySignActivity.class));
		ListView rows = (ListView) mine.findViewById(R.id.lv_action_project);
		Thread.sleep(600); // a second tap within half a second is ignored
		// Index getHeaderViewsCount() is the first enrolment row below any headers. Its view is
		// built straight from the adapter and its cancel control is tapped.
		rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.tv_sign_out).performClick();
		// Confirming the dialog sends the cancellation, and the dialog text then changes to the
		// cancelled message.
		pressDialogButton(mine, R.id.alert_postive);
		waitUntil(() -> "已取消报名".equals(dialogText(mine)));
	}

	@Test
	public void singlesEntryIsPaidByTheWalletNotAlipay() {
		ActionDisActivity d = start(ActionDisActivity.class, openEvent("test2", "城市羽毛球公开赛"));
		ActionSingleActivity s = start(ActionSingleActivity.class, opened(EnrolTest.chooseItem(d, 0)));
		((EditText) s.findViewById(R.id.team)).setText("Team C");
		// Submits the singles entry, and the dialog must then report success before checkout.
		s.findViewById(R.id.tv_call_mySign1).performClick();
		waitUntil(() -> "报名成功".equals(dialogText(s)));

		ActionMoneyPayActivity pay = checkout(d);
		// Choosing Alipay must leave the pay screen open, because that payment never completes
		// here.
		pay.findViewById(R.id.iv_pay_money).performClick();
		waitUntil(() -> true);
		assertFalse(pay.isFinishing());
		((CheckBox) pay.findViewById(R.id.cbCheckBox_money)).setChecked(true);
		pay.findViewById(R.id.ll_sure).performClick();
		waitUntil(pay::isFinishing);
		// The entry is now paid and keeps the team name typed on the singles form.
		assertEquals("1", ((ActionMySignDto) myEnrolments(d).get(0)).getHasPaid());
		assertEquals("Team C", ((ActionMySignDto) myEnrolments(d).get(0)).getPCName());
	}
}
