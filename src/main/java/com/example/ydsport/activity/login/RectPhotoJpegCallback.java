/*
 * Turns the camera's JPEG bytes into a cropped bitmap. It decodes the bytes, rotates the image 90
 * degrees, scales it to the screen size, crops the frame rectangle stored on RectPhoto and passes
 * the result to saveBitmap. The preview is stopped while this runs and restarted at the end.
 * previewStarted is kept in step with the preview so the capture button's check sees the real
 * state.
 */
package com.example.ydsport.activity.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.Log;

class RectPhotoJpegCallback implements Camera.PictureCallback {
    final RectPhoto photo;

    RectPhotoJpegCallback(RectPhoto photo) {
        this.photo = photo;
    }

    public void onPictureTaken(byte[] data, Camera camera) {
        Log.i("log", "myJpegCallback:onPictureTaken...");
        if (data != null) {
            photo.capturedBitmap = BitmapFactory.decodeByteArray(data, 0,
                    data.length);

            photo.camera.stopPreview();
            photo.previewStarted = false;
        }

        // A null buffer, or bytes that decode to no bitmap, skip all processing and resume the
        // preview at once.
        if (data == null || photo.capturedBitmap == null) {
            photo.camera.startPreview();
            photo.previewStarted = true;
            return;
        }

        Matrix matrix = new Matrix();
        // A 90-degree rotation swaps width and height; for example, a 1920x1080 frame becomes
        // 1080x1920 before it is scaled to screenWidth x screenHeight.
        matrix.postRotate(90);
        Bitmap roateBitmap = Bitmap.createBitmap(photo.capturedBitmap, 0, 0, photo.capturedBitmap.getWidth(), photo.capturedBitmap.getHeight(), matrix,
                false);
        // The decoded source is recycled once the rotated copy exists, so capturedBitmap must not
        // be drawn after this line.
        photo.capturedBitmap.recycle();
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(roateBitmap, photo.screenWidth, photo.screenHeight, true);
        Bitmap cropBitmap;
        if (photo.previewSizeFound) {
            // The crop must fit inside the scaled bitmap: frameMargin + frameWidth must not exceed
            // screenWidth, and frameTop + frameHeight must not exceed screenHeight. Otherwise
            // createBitmap throws IllegalArgumentException.
            cropBitmap = Bitmap.createBitmap(scaledBitmap, photo.frameMargin,
                    photo.frameTop, photo.frameWidth, photo.frameHeight);
        } else {
            cropBitmap = Bitmap.createBitmap(scaledBitmap, photo.frameMargin,
                    photo.frameTop, photo.frameWidth,
                    photo.frameHeight);
        }

        if (cropBitmap != null) {
            photo.saveBitmap(cropBitmap);
        }

        photo.camera.startPreview();
        photo.previewStarted = true;
    }
}
