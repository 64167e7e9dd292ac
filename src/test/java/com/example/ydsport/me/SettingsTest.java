/*
 * Drives the settings screen and the screens it leads to by clicking their views, then checks
 * toasts, a loaded URL, list rows or application state. Each test first signs in with login and
 * starts a screen with start. When a screen opens another, the test takes the intent it started
 * with next and starts the target itself. Results that come back from the server later are awaited
 * with waitUntil instead of being asserted at once. The coach test signs in with a different
 * account from the rest.
 */
package com.example.ydsport.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.me.GiftMyGiftListAct;
import com.example.ydsport.activity.me.MeMyVideoWebAct;
import com.example.ydsport.activity.me.MyAboutUsAct;
import com.example.ydsport.activity.me.MyFeedBackAct;
import com.example.ydsport.activity.me.MySetAct;
import com.example.ydsport.activity.me.MyShakeListAct;
import com.example.ydsport.activity.me.ShakeSpaceAct;
import com.example.ydsport.bean.GiftDescriptDto;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;
import com.hyphenate.easeui.widget.EaseSwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings, feedback, about us with its web pages, the shake list, shaking for a gift and the gifts won. */
public class SettingsTest extends AppTestBase {

	@Test
	public void feedbackNeedsTextThenIsSent() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		MySetAct set = start(MySetAct.class, null);
		set.findViewById(R.id.ll_feedback).performClick();
		// next(set) gives the intent the settings screen started; Robolectric only records it, so
		// the feedback screen is started from it by hand.
		Intent open = next(set);
		assertEquals(MyFeedBackAct.class.getName(), open.getComponent().getClassName());

		MyFeedBackAct feedback = start(MyFeedBackAct.class, open);
		// While the feedback field is still empty, the send button must show the prompt toast.
		feedback.findViewById(R.id.bt_pre).performClick();
		assertEquals("请输入要反馈的问题", ShadowToast.getTextOfLatestToast());

		((EditText) feedback.findViewById(R.id.et_feedback)).setText("比分页面 打不开");
		((EditText) feedback.findViewById(R.id.et_phone_num)).setText("13900000000");
		feedback.findViewById(R.id.bt_pre).performClick();
		// The screen finishes once the submission is answered, so the thank-you toast is read only
		// after isFinishing turns true.
		waitUntil(feedback::isFinishing);
		assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void updateCheckFromSettingsFindsNoNewerVersion() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		MySetAct set = start(MySetAct.class, null);
		// The version check answers asynchronously, so the toast is waited for rather than
		// asserted straight after the click.
		set.findViewById(R.id.ll_my_about).performClick();
		waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void coachClosesAndReopensTheirSparringOffer() {
		// This account's sparring switch is expected to start visible and open once its state has
		// loaded, which the next wait checks before any click.
		login("test2", ProfileFixture.PASS);
		MySetAct set = start(MySetAct.class, null);
		EaseSwitchButton train = (EaseSwitchButton) set.findViewById(R.id.switch_open_train);
		waitUntil(() -> train.getVisibility() == View.VISIBLE && train.isSwitchOpen());
		train.performClick();
		// Both toasts must have appeared: showedToast looks through every toast shown so far for
		// the first text, while the latest toast must be the confirmation.
		waitUntil(() -> ShadowToast.showedToast("已关闭陪练") && "陪练已关闭".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(train.isSwitchOpen());
		// A second click reopens the offer, and the wait needs both the reopen toast and the
		// switch back on.
		train.performClick();
		waitUntil(() -> "陪练已开启".equals(ShadowToast.getTextOfLatestToast()) && train.isSwitchOpen());
	}

	@Test
	public void aboutUsOpensThePolicyPage() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		MySetAct set = start(MySetAct.class, null);
		set.findViewById(R.id.ll_about).performClick();
		MyAboutUsAct about = start(MyAboutUsAct.class, next(set));
		about.findViewById(R.id.ll_agreement).performClick();
		Intent open = next(about);
		MeMyVideoWebAct web = start(MeMyVideoWebAct.class, open);
		// The shadow WebView records the last URL it was asked to load; only the path and the imei
		// parameter are checked, and the URL is the failure message.
		String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
		assertTrue(url, url.contains("/Init/Policy.aspx?imei="));
	}

	@Test
	public void clearingTheCacheReportsDone() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		MySetAct set = start(MySetAct.class, null);
		set.findViewById(R.id.ll_clear).performClick();
		// No wait is needed here: the toast must already be showing when the click returns.
		assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitDialogLogsOut() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		MySetAct set = start(MySetAct.class, null);
		// showExitDialog is static and takes the activity; the dialog it shows is then fetched
		// through AlertDialogs.getDialog and its positive button is clicked inside its window.
		MySetAct.showExitDialog(set);
		AlertDialogs.getDialog(set).getWindow().findViewById(R.id.alert_postive).performClick();
		assertTrue(Application_ttd.getInstance().isLogout);
	}

	@Test
	public void shakeListOpensAnActivityAndAShakeWinsAGift() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		MyShakeListAct list = start(MyShakeListAct.class, null);
		ListView lv = (ListView) list.findViewById(R.id.pull_list);
		// The list has loaded at least one activity once the adapter holds more entries than its
		// header and footer views.
		waitUntil(() -> lv.getAdapter().getCount() > lv.getHeaderViewsCount() + lv.getFooterViewsCount());
		// Adapter positions count header views, so the first activity sits at
		// getHeaderViewsCount().
		lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
		Intent open = next(list);
		assertEquals(ShakeSpaceAct.class.getName(), open.getComponent().getClassName());

		ShakeSpaceAct shake = start(ShakeSpaceAct.class, open);
		TextView result = (TextView) shake.findViewById(R.id.tv_can_shake_times);
		shake.findViewById(R.id.iv_begin_shake).performClick();
		waitUntil(() -> result.getText().length() > 0);
		// The shown result must appear in the space-separated string of possible outcomes.
		assertTrue(result.getText().toString(), "羽毛球一筒 运动毛巾 谢谢参与".contains(result.getText()));

		// the prize notice's button opens the list of all my gifts, the new one last
		PopupWindow prize = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The prize notice is the application's latest PopupWindow; its button starts the gift
		// list from the shake screen.
		prize.getContentView().findViewById(R.id.bt_see_info).performClick();
		GiftMyGiftListAct gifts = start(GiftMyGiftListAct.class, next(shake));
		ListView mine = (ListView) gifts.findViewById(R.id.pull_list);
		waitUntil(() -> {
			// last is the adapter index of the last gift: with 1 header, 3 gifts and 1 footer, the
			// count is 5 and last is 5 - 1 - 1 = 3.
			int last = mine.getAdapter().getCount() - mine.getFooterViewsCount() - 1;
			// While no gift has loaded, last is below the header count, so the condition stays
			// false and waiting continues instead of reading a header.
			return last >= mine.getHeaderViewsCount()
					&& result.getText().toString().equals(((GiftDescriptDto) mine.getAdapter().getItem(last)).getName());
		});
	}
}
