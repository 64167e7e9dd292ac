/*
 * Covers screens outside entry: the discover list and web pages, the province, city and district
 * wheels that lead to venue entry and a broadcast, and the QR scanner returning a code for a gift.
 * Navigation is followed by reading the next started Intent from each activity's shadow rather
 * than by letting the activity run. The scanner gets raw 200 by 200 luminance frames through
 * onPreviewFrame, so no real preview is involved.
 */
package com.example.ydsport.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.example.ydsport.R;
import com.example.ydsport.activity.call.ActionWebViewActivity;
import com.example.ydsport.activity.call.CallMainActivity;
import com.example.ydsport.activity.call.CfVoteWebViewActivity;
import com.example.ydsport.activity.city.WheelView;
import com.example.ydsport.activity.common.CityMainActivity;
import com.example.ydsport.activity.common.CityTeamPlaceActivity;
import com.example.ydsport.activity.zxing.MipcaActivityCapture;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The discover tab and web pages, the area picker with venue entry, and the QR scan for a gift. */
public class PlacesAndPagesTest extends CallTest {

	@Test
	public void discoverTabAndWebPages() {
		CallMainActivity tab = start(CallMainActivity.class, null);
		ListView list = (ListView) tab.findViewById(R.id.commonExpandableListView);
		// The discover list has exactly five rows.
		assertEquals(5, list.getCount());
		ImageLoaderUtils.lastClickTime = 0; // a guarded tap of the test before, in this JVM, would make this one a double tap
		// Position 1 must open the vote web page.
		list.performItemClick(null, 1, 1);
		assertEquals(CfVoteWebViewActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());

		ActionWebViewActivity web = start(ActionWebViewActivity.class,
				new Intent().putExtra("id", "1").putExtra("weburl", server + "/rules.html"));
		// The web screen loads the weburl extra unchanged, here a page served by the test server.
		assertEquals(server + "/rules.html", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
	}

	@Test
	public void areaWheelsAndVenue() {
		CityMainActivity wheels = start(CityMainActivity.class, null);
		WheelView province = (WheelView) wheels.findViewById(R.id.id_province);
		WheelView city = (WheelView) wheels.findViewById(R.id.id_city);
		// Four provinces are offered. Picking position 2 refills the city wheel, whose second
		// entry must then be 深圳市.
		assertEquals(4, province.getCount());
		province.performItemClick(null, 2, 2);
		assertEquals("深圳市", city.getItemAtPosition(1));
		// Confirming the area starts CityTeamPlaceActivity, which is then started from that very
		// Intent.
		wheels.findViewById(R.id.btn_confirm).performClick();

		CityTeamPlaceActivity place = start(CityTeamPlaceActivity.class, shadowOf(wheels).getNextStartedActivity());
		place.findViewById(R.id.btn).performClick();
		// An empty venue name is refused with a toast and sends no broadcast.
		assertEquals("请输入场馆名称", ShadowToast.getTextOfLatestToast());
		((EditText) place.findViewById(R.id.teamplace)).setText("天河体育中心");
		place.findViewById(R.id.btn).performClick();
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// The last broadcast carries the area as names joined by underscores, together with the
		// venue as typed.
		Intent codes = sent.get(sent.size() - 1);
		assertEquals("广东省_广州市_越秀区", codes.getStringExtra("code"));
		assertEquals("天河体育中心", codes.getStringExtra("place"));
	}

	@Test
	public void scanReturnsTheCodeForTheGift() throws Exception {
		// The Id extra must come back unchanged with the scan result.
		MipcaActivityCapture scan = start(MipcaActivityCapture.class, new Intent().putExtra("Id", "7"));
		Camera camera = Camera.open();
		Camera.Parameters p = camera.getParameters();
		// The preview is fixed at 200 by 200 so that a frame of 200 * 200 bytes fills exactly the
		// luminance plane that the scanner decodes.
		p.setPreviewSize(200, 200);
		camera.setParameters(p);
		byte[] frame = new byte[200 * 200];
		java.util.Arrays.fill(frame, (byte) 255);
		// An all-white frame holds no code and is fed first. A clone is passed so that frame can
		// be repainted below.
		scan.onPreviewFrame(frame.clone(), camera);
		BitMatrix qr = new QRCodeWriter().encode("GIFT-7", BarcodeFormat.QR_CODE, 200, 200);
		for (int i = 0; i < frame.length; i++) {
			// Paints the code row by row, with x = i % 200 and y = i / 200, dark modules 0 and
			// light ones 255. Index 401, for example, is x 1, y 2.
			frame[i] = qr.get(i % 200, i / 200) ? 0 : (byte) 255;
		}
		scan.onPreviewFrame(frame, camera);
		waitUntil(scan::isFinishing);
		// A successful decode finishes the scanner with RESULT_OK, the decoded text in result and
		// the original Id.
		assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
		assertEquals("GIFT-7", shadowOf(scan).getResultIntent().getStringExtra("result"));
		assertEquals("7", shadowOf(scan).getResultIntent().getStringExtra("Id"));
	}
}
