/*
 * Walks athlete registration: the ID-card photo step with its upload and recognition, the form
 * with its logo crop and card-ownership check, the success screen, and the older forms' SMS
 * buttons. Images are small PNG files that picture writes under external storage. Choosers and
 * crop screens are answered by feeding results to receiveResult on the activity's shadow.
 * Recognition failure is produced by pointing the ydsport.ocrHost system property at a port that
 * nothing listens on, and the old value is put back afterwards.
 */
package com.example.ydsport.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.MainActivity;
import com.example.ydsport.activity.login.RegistraGetCameraPhotoActNew;
import com.example.ydsport.activity.login.RegistrationAthlete;
import com.example.ydsport.activity.login.RegistrationAthleteNew;
import com.example.ydsport.activity.login.RegistrationAthleteNew2;
import com.example.ydsport.activity.login.RegistrationAthleteSuccess;
import com.example.ydsport.utils.Application_ttd;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;

import stubserver.Backend;
import stubserver.Store;

/** Athlete registration: the ID-card photo step, the form, the success screen. */
public class AthleteTest extends AppTestBase {

	/**
	 * Writes a blank 48 by 30 PNG and returns its file. The content is PNG even when the name ends
	 * in .jpg.
	 */
	static File picture(String name) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "ydsport/" + name);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		// Compressing straight into the file gives the screens a readable image without any camera
		// or gallery.
		Bitmap.createBitmap(48, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** Picks an entry of the bottom menu that the click opened, and answers the screen that it started. */
	static ShadowActivity.IntentForResult pick(Activity a, View opener, int item) {
		opener.performClick();
		ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_funitem);
		list.performItemClick(null, item, 0);
		return shadowOf(a).getNextStartedActivityForResult();
	}

	@Test
	public void athleteRegistersHimselfWithAnUnclaimedIdCard() throws Exception {
		Store store = Backend.sharedStore();
		// This card is already held by another user, so registering it must be refused and that
		// owner's name shown.
		Object owner = store.insert("users", Store.row("Name", "owner17", "Pswd", "p", "PhoneNum", "13900000017")).get("Id");
		store.insert("players", Store.row("PlayerName", "孙七", "CardNumber", "110101199606060066", "UserID", owner));
		Object me = store.insert("users", Store.row("Name", "athlete16", "Pswd", "p16", "PhoneNum", "13900000016",
				"AccountActived", 1)).get("Id");
		login("athlete16", "p16");
		// is_reg_self 1 registers the logged-in user, whose phone the form fills in itself.
		RegistrationAthleteNew2 form = start(RegistrationAthleteNew2.class, new Intent().putExtra("is_reg_self", 1));
		EditText phone = (EditText) form.findViewById(R.id.tv_right_tel_number);
		waitUntil(() -> "13900000016".equals(phone.getText().toString()));
		((EditText) form.findViewById(R.id.et_name)).setText("张三");
		((EditText) form.findViewById(R.id.et_card_num)).setText("110101199606060066");
		form.findViewById(R.id.bt_qd).performClick();
		// The refusal dialog names the existing owner, owner17.
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && StartTest.dialogText().contains("owner17"));

		((EditText) form.findViewById(R.id.et_card_num)).setText("110101199202020022");
		File logo = picture("logo.png");
		ShadowActivity.IntentForResult album = pick(form, form.findViewById(R.id.tv_user_logo), 1);
		// The album result is a file Uri. The form answers it by starting a crop screen, whose
		// fileName result is the image it keeps.
		shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
		ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
		shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("fileName", logo.getPath()));
		// ll_upload_logo is hidden once the cropped logo has been taken.
		waitUntil(() -> form.findViewById(R.id.ll_upload_logo).getVisibility() == View.GONE);
		form.findViewById(R.id.bt_qd).performClick();
		waitUntil(form::isFinishing);
		Intent success = next(form);
		assertEquals(RegistrationAthleteSuccess.class.getName(), success.getComponent().getClassName());
		assertEquals("13900000016", success.getBundleExtra("RegisterMessage").getString("phone_num"));
		// The new player row belongs to the logged-in user.
		assertEquals(me, store.first("players", "CardNumber", "110101199202020022").get("UserID"));
	}

	@Test
	public void successScreenShowsTheAthleteAndOpensMain() {
		Store store = Backend.sharedStore();
		// The user has no phone stored, so the phone shown must come from the RegisterMessage
		// bundle.
		Object me = store.insert("users", Store.row("Name", "athlete18", "Pswd", "p18", "PhoneNum", "", "AccountActived", 1)).get("Id");
		Object player = store.insert("players", Store.row("PlayerName", "李四", "CardNumber", "110101199707070077", "UserID", me)).get("Id");
		login("athlete18", "p18");
		Bundle message = new Bundle();
		message.putString("name", "李四");
		message.putString("card_num", "110101199707070077");
		message.putString("phone_num", "13800000002");
		RegistrationAthleteSuccess done = start(RegistrationAthleteSuccess.class, new Intent().putExtra("RegisterMessage", message));
		assertTrue(((TextView) done.findViewById(R.id.tv_card_num)).getText().toString().contains("110101199707070077"));
		assertTrue(((TextView) done.findViewById(R.id.tv_phone_num)).getText().toString().contains("13800000002"));
		done.findViewById(R.id.bt_qd).performClick();
		waitUntil(done::isFinishing);
		assertEquals(MainActivity.class.getName(), next(done).getComponent().getClassName());
		// Confirming records the athlete's player id, as a string, in the application instance.
		assertEquals(String.valueOf(player), Application_ttd.getInstance().athleteId);
	}

	@Test
	public void idCardPhotoIsUploadedAndHandedToTheForm() throws Exception {
		login("test", "123456");
		RegistraGetCameraPhotoActNew step = start(RegistraGetCameraPhotoActNew.class, new Intent().putExtra("is_reg_self", 1));
		ShadowActivity.IntentForResult camera = pick(step, step.findViewById(R.id.rl_photo), 0);
		// The captured photo has to exist at this path before the camera result arrives, because
		// the screen reads it from there.
		picture("imageCameraShibie.jpg");
		shadowOf(step).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
		// Done once the photo has been written back as a PNG and the progress dialog has closed.
		waitUntil(() -> new File(Environment.getExternalStorageDirectory(), "ydsport/imageCameraShibie.png").exists() && !ShadowDialog.getLatestDialog().isShowing());
		step.findViewById(R.id.bt_qd).performClick();
		// Name and card number are both required before continuing.
		assertEquals("姓名和身份证号不能为空", ShadowToast.getTextOfLatestToast());
		((EditText) step.findViewById(R.id.tv_right_name)).setText("王五");
		((EditText) step.findViewById(R.id.tv_right_identity_card_number)).setText("110101199303030033");
		step.findViewById(R.id.bt_qd).performClick();
		// The form must be started with the typed name and uriZm pointing at the upload handler's
		// URL.
		waitUntil(() -> {
			Intent i = next(step);
			return i != null && RegistrationAthleteNew2.class.getName().equals(i.getComponent().getClassName())
					&& "王五".equals(i.getStringExtra("name")) && i.getStringExtra("uriZm").contains("/upload/image.ashx");
		});
	}

	@Test
	public void idCardRecognitionOutOfReachEndsTheWait() throws Exception {
		login("test", "123456");
		RegistraGetCameraPhotoActNew step = start(RegistraGetCameraPhotoActNew.class, new Intent().putExtra("is_reg_self", 1));
		ShadowActivity.IntentForResult camera = pick(step, step.findViewById(R.id.rl_photo), 0);
		picture("imageCameraShibie.jpg");
		// Binding port 0 and closing the socket yields a local port with no listener, so the
		// recognition request fails to connect.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		String ocrHost = System.getProperty("ydsport.ocrHost");
		System.setProperty("ydsport.ocrHost", "http://127.0.0.1:" + closed.getLocalPort());
		try {
			shadowOf(step).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
			// The progress dialog must close even when the request fails, and the failure toast
			// must follow.
			waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		} finally {
			System.setProperty("ydsport.ocrHost", ocrHost);
		}
		assertEquals("身份证识别失败，请重新上传，或者重新选择照片", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void olderFormsSendTheSmsCodeFromTheirButtons() {
		Backend.sharedStore().insert("users", Store.row("Name", "athlete15", "Pswd", "p15", "PhoneNum", "", "AccountActived", 1));
		login("athlete15", "p15");
		RegistrationAthleteNew form = start(RegistrationAthleteNew.class, new Intent().putExtra("is_reg_self", 1)
				.putExtra("name", "赵六").putExtra("card_num", "110101199404040044").putExtra("uriZm", "card"));
		Button send = (Button) form.findViewById(R.id.bt_get_verification_code);
		// Waits for the opening load's dialog to close, after which the code row must be visible.
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals(View.VISIBLE, form.findViewById(R.id.rl_vcode_layout).getVisibility());
		((EditText) form.findViewById(R.id.tv_right_tel_number)).setText("13900000015");
		send.performClick();
		// A sent code switches the button to its resend countdown text.
		waitUntil(() -> send.getText().toString().startsWith("重发验证码"));
		form.findViewById(R.id.commonListBak).performClick();
		// The back control finishes the form at once.
		assertTrue(form.isFinishing());

		RegistrationAthlete oldest = start(RegistrationAthlete.class, null);
		Button code = (Button) oldest.findViewById(R.id.bt_get_verification_code);
		code.performClick();
		// The oldest form refuses to send a code with no phone entered.
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		((EditText) oldest.findViewById(R.id.tv_right_tel_number)).setText("13900000015");
		code.performClick();
		waitUntil(() -> code.getText().toString().startsWith("重发验证码"));
		oldest.findViewById(R.id.bt_qd).performClick();
		// Confirming with no code typed is refused with the check-the-code prompt.
		assertEquals("请检查验证码是否正确或者过期", ShadowToast.getTextOfLatestToast());
	}
}
