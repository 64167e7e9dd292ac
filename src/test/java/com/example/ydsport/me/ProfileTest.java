/*
 * Drives the profile screens of the app through Robolectric against the backend at server, signed
 * in as the seeded account or as one inserted into the shared store. Each test starts an activity
 * with start and acts on its views. It uses waitUntil where a result arrives after a request, and
 * asserts straight away where the check happens on the click itself. The name, gender, phone and
 * password tests put their change back at the end, through the app or a direct ProfileFixture.get
 * call, so later tests in the same store see the account as before. jpeg and field are helpers for
 * a picture file and a private field.
 */
package com.example.ydsport.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.me.MyBaseMessageAct;
import com.example.ydsport.activity.me.MyBaseMessageBangDingPhoneNumAct;
import com.example.ydsport.activity.me.MyBaseMessageChangeAct;
import com.example.ydsport.activity.me.MySportersChangeClothAndShoesSizeAct;
import com.example.ydsport.activity.me.MySportersInfoAct;
import com.example.ydsport.activity.me.MySportersMessageAct;
import com.example.ydsport.activity.me.ResetPasswardAct;
import com.example.ydsport.bean.MyRegisterDto;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.TokenManager;
import com.example.ydsport.utils.UserSession;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;
import stubserver.Store;

/** Base info, editing the name and the gender, binding the phone, the password, athletes and their sizes. */
public class ProfileTest extends AppTestBase {

	@Test
	public void baseInfoShowsTheUserAndAsksToRegisterAnAthlete() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		MyBaseMessageAct base = start(MyBaseMessageAct.class, null);
		assertEquals(UserSession.getLoginDto().getUser().getName(),
				((TextView) base.findViewById(R.id.tv_name2)).getText().toString());
		// getDialog returns the app's last confirm dialog, so the earlier instance is kept here
		// and the wait below ends only once the click has shown a new one.
		android.app.AlertDialog before = AlertDialogs.getDialog(base);
		base.findViewById(R.id.rl_is_sportsman).performClick();
		waitUntil(() -> AlertDialogs.getDialog(base) != before);
		// For this account the click ends in the not-registered message rather than in an athlete
		// screen.
		assertEquals("抱歉，您还未注册运动员", ((TextView) AlertDialogs.getDialog(base).getWindow()
				.findViewById(R.id.alert_message)).getText().toString());
	}

	@Test
	public void croppedAvatarIsUploadedAndSaved() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		MyBaseMessageAct base = start(MyBaseMessageAct.class, null);
		java.io.File photo = jpeg(base);
		Intent crop = new Intent(base, com.example.ydsport.activity.sportpost.CropImgAct.class);
		// Starting the crop screen for result and then handing its result in by hand replaces the
		// user cropping a photo; the result carries the file path under fileName, and 5003 is the
		// request code the base screen handles.
		base.startActivityForResult(crop, 5003);
		org.robolectric.Shadows.shadowOf(base).receiveResult(crop, android.app.Activity.RESULT_OK,
				new Intent().putExtra("fileName", photo.getPath()));
		// The upload has finished once the success toast shows, and only then must the session's
		// header URL point at an uploaded image.
		waitUntil(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(UserSession.getLoginDto().getUser().getHeaderUrl().contains("/upload/image.ashx?id="));
	}

	@Test
	public void nameNeedsTextThenIsSaved() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		MyBaseMessageAct base = start(MyBaseMessageAct.class, null);
		base.findViewById(R.id.rl_name).performClick();
		Intent open = next(base);
		// The name extra is blanked so that the first save finds an empty field; the toast is read
		// right after the click, so this check needs no request.
		open.putExtra("prop_value", "");
		MyBaseMessageChangeAct change = start(MyBaseMessageChangeAct.class, open);
		change.findViewById(R.id.ll_save).performClick();
		assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

		((EditText) change.findViewById(R.id.et_change)).setText("李明明");
		// A valid name saves and closes the screen, and waitUntil covers the request before the
		// session is read.
		change.findViewById(R.id.ll_save).performClick();
		waitUntil(change::isFinishing);
		assertEquals("李明明", UserSession.getLoginDto().getUser().getName());
		// A new base screen opened after signInAs must still show the name, so the check covers
		// the saved value and not only the screen that changed it.
		signInAs(ProfileFixture.USER, ProfileFixture.PASS);
		MyBaseMessageAct again = start(MyBaseMessageAct.class, null);
		assertEquals("李明明", ((TextView) again.findViewById(R.id.tv_name2)).getText().toString());
		// A direct backend call with this session's token puts the name back, so other tests that
		// share the store see the account as before.
		ProfileFixture.get(server, "/User/UserHandle.ashx?m=21&rn=%E5%BC%A0%E4%B8%89&token=" + TokenManager.getToken(again));
	}

	/** Picks 男 (boy) or 女 in the gender popup of the base info screen. */
	static void pickGender(MyBaseMessageAct base, int row) {
		// Clears earlier toasts, because a saved toast left by a previous pick would end the wait
		// below at once.
		ShadowToast.reset();
		base.findViewById(R.id.rl_gender).performClick();
		// The gender choices sit in a PopupWindow, reached through the application shadow's latest
		// popup; row is the view id of the choice to press.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
		waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void genderIsShownChangedAndKeptForTheNextLogin() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		MyBaseMessageAct base = start(MyBaseMessageAct.class, null);
		assertEquals("男", ((TextView) base.findViewById(R.id.tv_gender2)).getText().toString());
		pickGender(base, R.id.ll_girl);
		signInAs(ProfileFixture.USER, ProfileFixture.PASS);
		MyBaseMessageAct again = start(MyBaseMessageAct.class, null);
		assertEquals("女", ((TextView) again.findViewById(R.id.tv_gender2)).getText().toString());
		// Picking 男 again leaves the account with the gender it started with in this test.
		pickGender(again, R.id.ll_boy);
	}

	@Test
	public void phoneIsBoundWithTheCodeSentToIt() throws Exception {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		Intent open = new Intent().putExtra("phone_num", "");
		MyBaseMessageBangDingPhoneNumAct bind = start(MyBaseMessageBangDingPhoneNumAct.class, open);
		EditText phone = (EditText) bind.findViewById(R.id.tv_right_tel_number);
		EditText code = (EditText) bind.findViewById(R.id.tv_right_verification_code);
		// A three-digit number is refused with the check-the-number toast.
		phone.setText("123");
		bind.findViewById(R.id.bt_get_verification_code).performClick();
		waitUntil(() -> "请确认手机号无误".equals(ShadowToast.getTextOfLatestToast()));

		phone.setText("13911112222");
		bind.findViewById(R.id.bt_get_verification_code).performClick();
		// The wait ends when the button text starts with 重发, after the code request has returned.
		waitUntil(() -> ((TextView) bind.findViewById(R.id.bt_get_verification_code)).getText().toString().startsWith("重发"));
		// A code that cannot match is refused at once: the toast is read right after the click,
		// with no wait.
		code.setText("000000x");
		bind.findViewById(R.id.bt_qd).performClick();
		assertEquals("请检查验证码是否正确或者过期", ShadowToast.getTextOfLatestToast());

		phone.setText("13911112222");
		bind.findViewById(R.id.bt_get_verification_code).performClick();
		waitUntil(() -> ((TextView) bind.findViewById(R.id.bt_get_verification_code)).getText().toString().startsWith("重发"));
		// The code is read from the screen's private verifyCode field through field, so the typed
		// code is one the screen accepts.
		code.setText(field(bind, "verifyCode"));
		bind.findViewById(R.id.bt_qd).performClick();
		waitUntil(bind::isFinishing);
		assertEquals("13911112222", UserSession.getLoginDto().getUser().getPhoneNum());
		// The Msg of this direct backend call is used as the code of the next one, which sends
		// this session's token; together they put back the phone binding the test made.
		String back = new JSONObject(ProfileFixture.get(server, "/match/Match.ashx?m=1&phone_num=13800000001")).getString("Msg");
		ProfileFixture.get(server, "/user/account.ashx?m=3&phone_num=13800000001&code=" + back + "&token=" + TokenManager.getToken(bind));
	}

	@Test
	public void passwordChangeChecksTheOldOne() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		ResetPasswardAct reset = start(ResetPasswardAct.class, null);
		EditText old = (EditText) reset.findViewById(R.id.et_old_pw);
		((EditText) reset.findViewById(R.id.et_new_pw)).setText("50%off");
		((EditText) reset.findViewById(R.id.et_sure_pw)).setText("50%off");
		// A wrong old password fails with the check-your-info toast, which arrives after the
		// request.
		old.setText("wrong");
		reset.findViewById(R.id.bt_reset_pw).performClick();
		waitUntil(() -> "修改失败，请核对信息".equals(ShadowToast.getTextOfLatestToast()));

		old.setText(ProfileFixture.PASS);
		// With the right old password a new confirm dialog appears, found by comparing it with the
		// dialog that was last before the click.
		android.app.AlertDialog before = AlertDialogs.getDialog(reset);
		reset.findViewById(R.id.bt_reset_pw).performClick();
		waitUntil(() -> AlertDialogs.getDialog(reset) != before);

		// Signing in with the new password and changing it back to PASS leaves the account as
		// seeded for other tests.
		signInAs(ProfileFixture.USER, "50%off");
		ResetPasswardAct back = start(ResetPasswardAct.class, null);
		((EditText) back.findViewById(R.id.et_old_pw)).setText("50%off");
		((EditText) back.findViewById(R.id.et_new_pw)).setText(ProfileFixture.PASS);
		((EditText) back.findViewById(R.id.et_sure_pw)).setText(ProfileFixture.PASS);
		android.app.AlertDialog done = AlertDialogs.getDialog(back);
		back.findViewById(R.id.bt_reset_pw).performClick();
		waitUntil(() -> AlertDialogs.getDialog(back) != done);
	}

	@Test
	public void athletesOfAUserWithoutOwnAthleteStopLoading() {
		// A fresh account inserted into the shared store, with no athlete of its own.
		Backend.sharedStore().insert("users", Store.row("Name", "13900000031", "Pswd", ProfileFixture.PASS, "PhoneNum", "13900000031",
				"HeaderUrl", "", "Sign", "", "AccountActived", 1));
		login("13900000031", ProfileFixture.PASS);
		start(MySportersMessageAct.class, null);
		// The screen shows a LoadingDialog on start, and the test passes only if that dialog is
		// dismissed even though the account has no athlete.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading instanceof LoadingDialog);
		waitUntil(() -> !loading.isShowing());
	}

	@Test
	public void athletesAreListedAndTheirSizesChanged() {
		login(ProfileFixture.USER, ProfileFixture.PASS);
		MySportersMessageAct list = start(MySportersMessageAct.class, null);
		ListView lv = (ListView) list.findViewById(R.id.push_list);
		// The user's name sits in a header view of the list, so it is found through the list.
		TextView headerName = (TextView) lv.findViewById(R.id.tv_name2);
		// Both the header name and at least one data row must arrive, with rows counted beside the
		// header and footer views.
		waitUntil(() -> headerName.getText().length() > 0 && lv.getCount() > lv.getHeaderViewsCount() + lv.getFooterViewsCount());

		// Position getHeaderViewsCount() is the first data row, since the list's positions count
		// the headers first.
		lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
		MySportersChangeClothAndShoesSizeAct size = start(MySportersChangeClothAndShoesSizeAct.class, next(list));
		GridView cloth = (GridView) size.findViewById(R.id.gv_clouth_size);
		GridView shoes = (GridView) size.findViewById(R.id.gv_shoes_size);
		// The size grids fill after the screen starts, so both are waited for before a cell is
		// pressed.
		waitUntil(() -> cloth.getAdapter().getCount() > 0 && shoes.getAdapter().getCount() > 0);
		// Cell 0 of each grid is picked, and the clothing size read back below shows that cell 0
		// is S.
		cloth.performItemClick(null, 0, 0);
		shoes.performItemClick(null, 0, 0);
		((EditText) size.findViewById(R.id.et_school)).setText("实验中学 初中部");
		size.findViewById(R.id.bt_pre).performClick();
		waitUntil(size::isFinishing);
		// The list refreshes after the size screen finishes; the wait ends when the first athlete
		// row carries the new school text in getSubstituteRemarks.
		waitUntil(() -> lv.getCount() > lv.getHeaderViewsCount() + lv.getFooterViewsCount()
				&& "实验中学 初中部".equals(((MyRegisterDto) lv.getAdapter().getItem(lv.getHeaderViewsCount())).getSubstituteRemarks()));
		assertEquals("S", ((MyRegisterDto) lv.getAdapter().getItem(lv.getHeaderViewsCount())).getClothingSize());
	}

	@Test
	public void ownAthleteShowsTheirInfoAndChangesTheIdPhoto() {
		// test2 has an athlete of its own, whose name fills the list's header.
		login("test2", ProfileFixture.PASS);
		MySportersMessageAct list = start(MySportersMessageAct.class, null);
		ListView lv = (ListView) list.findViewById(R.id.push_list);
		TextView headerName = (TextView) lv.findViewById(R.id.tv_name2);
		waitUntil(() -> headerName.getText().length() > 0);
		android.view.View header = headerName;
		// Walks up from the name text to the view that is a direct child of the list, the header
		// itself, and clicks that instead of the text.
		while (header.getParent() != lv) {
			header = (android.view.View) header.getParent();
		}
		header.performClick();
		MySportersInfoAct info = start(MySportersInfoAct.class, next(list));
		assertEquals(headerName.getText().toString(), ((TextView) info.findViewById(R.id.tv_name3)).getText().toString());
		Intent crop = new Intent(info, com.example.ydsport.activity.sportpost.CropImgAct.class);
		info.startActivityForResult(crop, 5003);
		org.robolectric.Shadows.shadowOf(info).receiveResult(crop, android.app.Activity.RESULT_OK,
				new Intent().putExtra("fileName", jpeg(info).getPath()));
		// The photo change ends in a broadcast with the reset-player-photo action, searched for
		// among all intents the application has sent.
		waitUntil(() -> org.robolectric.Shadows.shadowOf(info.getApplication()).getBroadcastIntents().stream()
				.anyMatch(i -> "com.ydsport.action.reset.player.photo".equals(i.getAction())));
	}

	/** A small picture, as the crop screen leaves it. */
	static java.io.File jpeg(android.content.Context c) {
		// Always the same file, logo.jpg in the cache directory, so each call overwrites the
		// previous picture.
		java.io.File photo = new java.io.File(c.getCacheDir(), "logo.jpg");
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
			// A blank 20 by 20 ARGB_8888 bitmap written as JPEG at quality 90; a write failure
			// fails the test through AssertionError.
			android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
					.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
		return photo;
	}

	static String field(Object o, String name) {
		try {
			// getDeclaredField finds only fields declared on the object's own runtime class, not
			// inherited ones; setAccessible opens a private field, and String.valueOf turns a null
			// value into the text "null".
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return String.valueOf(f.get(o));
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
