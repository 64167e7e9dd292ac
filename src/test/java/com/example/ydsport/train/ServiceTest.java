/*
 * Checks three background paths. The location service is started once with coordinates from system
 * properties, then again without them, and the last fix must come back from shared preferences.
 * Feeds go out through a broadcast that YDService handles. A sent feed is not left in the local
 * CfStore list, while an empty one stays there marked failed, and the store is emptied afterwards.
 * Updates are checked from the about page, first with the installed version current. Then the
 * version code is lowered, so the prompt opens and the APK is downloaded to mounted storage and
 * opened with a view intent.
 */
package com.example.ydsport.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.example.ydsport.R;
import com.example.ydsport.activity.me.MyAboutUsAct;
import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.service.ActionLocationSeivice;
import com.example.ydsport.service.ApkUpdater;
import com.example.ydsport.service.CfStore;
import com.example.ydsport.service.UpdateAct;
import com.example.ydsport.service.YDService;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The background services: location, sending a new feed (kept in the local feed store), and the app update. */
public class ServiceTest extends TrainBase {

	@Test
	public void locationFixesAreKeptAndTheLastOneServesWithoutAFix() {
		System.setProperty("ydsport.latitude", "30.5");
		System.setProperty("ydsport.longitude", "114.3");
		Robolectric.buildService(ActionLocationSeivice.class).create().startCommand(0, 1);
		waitUntil(() -> "30.5".equals(Application_ttd.getInstance().latitude));
		System.clearProperty("ydsport.latitude");
		System.clearProperty("ydsport.longitude");
		// Clearing the longitude shows that the second start, which has no coordinates, restores
		// it from the last stored fix.
		Application_ttd.getInstance().longitude = null;
		Robolectric.buildService(ActionLocationSeivice.class).create().startCommand(0, 2);
		waitUntil(() -> "114.3".equals(Application_ttd.getInstance().longitude));
		// The stored fix sits in the Lat preferences under the key at.
		assertEquals("30.5", RuntimeEnvironment.getApplication().getSharedPreferences("Lat", Context.MODE_PRIVATE)
				.getString("at", ""));
	}

	private static CfMainDto feed(String id, String text) {
		CfMainDto dto = new CfMainDto();
		dto.setId(id);
		dto.setDescription(text);
		// An empty image array gives a text-only feed. Status 1 is the starting value that the
		// failed copy must have replaced with -1.
		dto.setImgs(new String[0]);
		dto.setStatus(1);
		return dto;
	}

	private static CfMainDto stored(String id) {
		List<CfMainDto> list = CfStore.loadCfList(RuntimeEnvironment.getApplication());
		// A null store is treated as empty, so a missing feed gives null.
		for (CfMainDto dto : list == null ? new java.util.ArrayList<CfMainDto>() : list) {
			if (dto.getId().equals(id)) {
				return dto;
			}
		}
		return null;
	}

	@Test
	public void aNewFeedIsSentAndAnEmptyOneIsKeptAsFailed() {
		login(BUYER, PASS);
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildService(YDService.class).create();
		app.sendBroadcast(new Intent("com.ydsport.action.cf.create.feed").putExtra("cfMainDto", feed("-11", "打了一场球")));
		waitUntil(() -> shadowOf(app).getBroadcastIntents().stream()
				.anyMatch(i -> "com.ydsport.action.cf.send.friend.success".equals(i.getAction())));
		// Once sent, the feed is not kept in the local store.
		assertEquals(null, stored("-11"));

		// Text of a single space is the empty feed that fails to send.
		app.sendBroadcast(new Intent("com.ydsport.action.cf.create.feed").putExtra("cfMainDto", feed("-12", " ")));
		// the failed copy is stored before the failure is told
		waitUntil(() -> shadowOf(app).getBroadcastIntents().stream()
				.anyMatch(i -> "com.ydsport.action.cf.send.friend.faild".equals(i.getAction())));
		assertEquals(-1, stored("-12").getStatus());
		// the feed screens of later tests read the same store
		CfStore.saveCfList(app, new java.util.ArrayList<CfMainDto>());
	}

	/** Waits for the app to start an activity of the class name or action given. */
	private static Intent started(Application app, String what) {
		// A one-element array holds the match, since the lambda can only capture effectively final
		// locals.
		Intent[] found = new Intent[1];
		waitUntil(() -> {
			// Each poll takes one started intent off the queue, so intents that don't match are
			// dropped for good.
			Intent i = shadowOf(app).getNextStartedActivity();
			if (i != null && (what.equals(i.getAction()) || i.getComponent() != null
					&& what.equals(i.getComponent().getClassName()))) {
				found[0] = i;
			}
			return found[0] != null;
		});
		return found[0];
	}

	@Test
	public void aNewerVersionIsOfferedAndItsApkDownloadedAndOpened() {
		login(BUYER, PASS);
		Application app = RuntimeEnvironment.getApplication();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// External storage is reported as mounted, with free blocks, so the download has room for
		// the file.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
		Robolectric.buildService(YDService.class).create();
		// manual check from the about page; the automatic check (ApkUpdater.checkUpdate) answers the same way
		MyAboutUsAct about = start(MyAboutUsAct.class, null);
		about.findViewById(R.id.ll_my_about).performClick();
		waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
		// an older build is installed than the server's latest
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
		about.findViewById(R.id.ll_my_about).performClick();
		UpdateAct prompt = start(UpdateAct.class, started(app, UpdateAct.class.getName()));
		// The upgrade button lives in the dialog's window, not among the activity's views.
		View upgrade = AlertDialogs.getDialog(prompt).getWindow().findViewById(R.id.alert_native);
		upgrade.performClick();
		File apk = new File(started(app, Intent.ACTION_VIEW).getData().getPath());
		assertTrue(apk.getName().equals("yd_1.0.apk") && apk.length() > 0);
		// the automatic check at start offers the same version
		ApkUpdater.getInstance().checkUpdate();
		// Only waits until the prompt's start is seen again.
		started(app, UpdateAct.class.getName());
	}
}
