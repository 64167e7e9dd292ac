/*
 * Saves a bitmap as a full-quality JPEG named by the current millisecond time, in an ObreFen
 * folder at the external storage root. It recycles the bitmap afterwards.
 */
package com.example.ydsport.activity.live;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class TestSaveBitmapRunnable implements Runnable {
	final LiveVideoTestAct activity;
	final Bitmap bitmap;

	TestSaveBitmapRunnable(LiveVideoTestAct act, Bitmap b) {
		activity = act;
		bitmap = b;
	}

	@Override
	public void run() {
		File fileDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ObreFen" + File.separator);

		if (!fileDirectory.exists()) {
			// mkdir creates only this one level. If it fails, opening the file throws, and the
			// catch below prints the stack trace.
			fileDirectory.mkdir();
		}

		String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ObreFen" + File.separator + System.currentTimeMillis() + ".jpeg";

		try {
			FileOutputStream fos = new FileOutputStream(file_path);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				bos.flush();
			} finally {
				// Recycling in finally frees the bitmap even when compress or flush throws, so
				// callers must not use it after this runs.
				bitmap.recycle();
				bos.close();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
