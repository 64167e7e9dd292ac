/*
 * Sets up a broadcast with a cover picture. A small JPEG is handed to LiveVideoPreAct as if the
 * crop screen had returned it, and the screen uploads it until pushPath holds an http address.
 * Starting the broadcast then passes that address as live_logo_url, together with an rtmp
 * push_url, to the share screen.
 */
package com.example.ydsport.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/** Setting up a broadcast with a cover: the cropped picture is uploaded and set as the stream's cover. */
public class LiveCoverTest extends AppTestBase {

	@Test
	public void aChosenCoverIsUploadedAndSetBeforeSharing() throws Exception {
		login("test", "123456");
		LiveVideoPreAct pre = start(LiveVideoPreAct.class, new Intent());
		File cover = File.createTempFile("live_logo", ".jpg");
		FileOutputStream out = new FileOutputStream(cover);
		Bitmap.createBitmap(20, 14, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		// Calls the result handler directly with request code 5003 and the file path under
		// fileName, the form in which the screen takes a cropped cover.
		pre.onActivityResult(5003, Activity.RESULT_OK, new Intent().putExtra("fileName", cover.getPath()));
		waitUntil(() -> pre.pushPath != null && pre.pushPath.startsWith("http"));

		((EditText) pre.findViewById(R.id.et_video_name)).setText("Cup-2");
		pre.findViewById(R.id.rl_video_begin).performClick();
		waitUntil(() -> shadowOf(pre).peekNextStartedActivity() != null);
		Intent share = next(pre);
		assertEquals(LiveVideoPreShareAct.class.getName(), share.getComponent().getClassName());
		// The share screen must get the very address the upload stored in pushPath.
		assertEquals(pre.pushPath, share.getStringExtra("live_logo_url"));
		assertTrue(share.getStringExtra("push_url").startsWith("rtmp://"));
	}
}
