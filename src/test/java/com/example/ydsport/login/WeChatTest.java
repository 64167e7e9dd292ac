/*
 * Checks what the app does with answers from the WeChat and QQ SDKs and with the share popup. Each
 * test taps a control or sends a request from a host screen. It then takes the intent that screen
 * started with next and starts the receiving entry activity from it. It asserts on the toast, the
 * result text or whether the activity finishes. The WeChat sign-in test also tracks the static
 * LoginActivity.wxLoginPending flag across the hand-off.
 */
package com.example.ydsport.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.login.LoginActivity;
import com.example.ydsport.wxapi.ShareHelper;
import com.example.ydsport.wxapi.WXEntryActivity;
import com.example.ydsport.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat and QQ: sign-in and pay answers (the stand-ins never complete them) and the share popup. */
public class WeChatTest extends AppTestBase {

	@Test
	public void cancelledWeChatSignInLeavesTheLoginScreen() {
		LoginActivity screen = start(LoginActivity.class, null);
		screen.findViewById(R.id.bt_login_wx).performClick();
		// The tap raises this static flag, and the asserts below show that the entry activity
		// clears it while handling the cancelled answer.
		assertTrue(LoginActivity.wxLoginPending);
		Intent answer = next(screen);
		WXEntryActivity entry = start(WXEntryActivity.class, answer);
		assertTrue(entry.isFinishing());
		assertFalse(LoginActivity.wxLoginPending);
		assertEquals("取消!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelledQqSignInIsReported() {
		LoginActivity screen = start(LoginActivity.class, null);
		screen.findViewById(R.id.new_login_btn).performClick();
		// The cancelled QQ sign-in only surfaces as this exact toast text, so the test polls for
		// it before checking that no screen was started.
		waitUntil(() -> "onCancel: ".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(null, next(screen));
	}

	@Test
	public void payAnswerShowsUnpaid() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// A bare PayReq sent through an API made on a plain host activity yields the intent that
		// WXPayEntryActivity is then started with.
		WXAPIFactory.createWXAPI(host, null).sendReq(new PayReq());
		WXPayEntryActivity pay = start(WXPayEntryActivity.class, next(host));
		assertEquals("支付结果：取消操作", ((TextView) pay.findViewById(R.id.tv_wxpay_result)).getText().toString());
		assertTrue(pay.isFinishing());
	}

	@Test
	public void sharePopupSendsToWeChat() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ShareHelper share = new ShareHelper(host, host.getWindow().getDecorView(), "标题", "", "", "http://m.example/x?id=1");
		share.show();
		// The popup is reached through the application shadow's latest popup window, and tapping
		// its rl_haoyou row is expected to start WXEntryActivity.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_haoyou).performClick();
		// Each poll takes one started intent, so intents for other targets are passed over until
		// one names WXEntryActivity.
		waitUntil(() -> {
			Intent sent = next(host);
			return sent != null && WXEntryActivity.class.getName().equals(sent.getComponent().getClassName());
		});
	}
}
