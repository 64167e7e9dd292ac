/*
 * Receiver for the screenshot Bitmap that ScreenShotPictureCallback delivers.
 */
package com.obrefen.broadcast.android;

import android.graphics.Bitmap;

public interface ScreenShotCallback {
	public void onScreenShotEvent(Bitmap b);
}
