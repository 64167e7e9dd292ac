/*
 * Converts the camera's encoded picture bytes into a Bitmap for the view's screenShotCallback;
 * when that callback is null nothing is decoded.
 */
package com.obrefen.broadcast.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

/**
 * Decodes the taken picture into a bitmap, rotated by 90 degrees
 * when the orientation is not landscape, and passes it to the
 * ScreenShotCallback that is defined externally.
 */
class ScreenShotPictureCallback implements Camera.PictureCallback {

	private final BroadcastView broadcastView;

	ScreenShotPictureCallback(BroadcastView view) {
		broadcastView = view;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		
		final BroadcastView bcvObj = broadcastView;

		if (bcvObj.screenShotCallback != null) {
			// Exact, case-sensitive string comparison: any other orientation value takes the
			// rotating branch.
			if (bcvObj.mOrientation.equals("landscape")){
				bcvObj.screenShotCallback.onScreenShotEvent(BitmapFactory.decodeByteArray(data, 0, data.length));
			}
			else{

				Bitmap bmp=BitmapFactory.decodeByteArray(data, 0, data.length);

				Matrix matrix = new Matrix();

				matrix.postRotate(90);
			
				// Crops from the top-left using the landscape width and height, then rotates 90
				// degrees, so a 1280 by 720 region comes out 720 by 1280.
				Bitmap resizedBitmap=Bitmap.createBitmap(bmp,0,0,bcvObj.mEncodingConfig.getLandscapeWidth(),bcvObj.mEncodingConfig.getLandscapeHeight(), matrix,false);
			
				bcvObj.screenShotCallback.onScreenShotEvent(resizedBitmap);
			}
		}
	}
}
