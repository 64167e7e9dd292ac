/*
 * Handles the autofocus result for the RectPhoto camera screen. On success it calls
 * configureCamera and then cancels the autofocus. On failure, on API 14 and above, it toggles the
 * preview view's system UI visibility and then logs the failure.
 */
package com.example.ydsport.activity.login;

import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.example.ydsport.utils.LogUtil;

class RectPhotoAutoFocusCallback implements Camera.AutoFocusCallback {
    final RectPhoto photo;

    RectPhotoAutoFocusCallback(RectPhoto photo) {
        this.photo = photo;
    }

    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            photo.configureCamera();
            photo.camera.cancelAutoFocus();
            Log.i("log", "myAutoFocusCallback: success...");
        } else {
            try {
                // The view flags compared below exist from API 14, so on API 11 to 13 nothing is
                // changed.
                if (Build.VERSION.SDK_INT >= 11
                        && Build.VERSION.SDK_INT < 14) {
                } else if (Build.VERSION.SDK_INT >= 14) {
                    int uioptions = photo.previewView
                            .getSystemUiVisibility();

                    // The comparisons use exact equality, so a visibility value with several flags
                    // set matches no branch and is left alone. Traced: HIDE_NAVIGATION becomes
                    // VISIBLE, VISIBLE becomes HIDE_NAVIGATION, and LOW_PROFILE becomes
                    // HIDE_NAVIGATION.
                    if (uioptions == View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) {
                        photo.previewView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_VISIBLE);

                    } else if (uioptions == View.SYSTEM_UI_FLAG_VISIBLE) {
                        LogUtil.log("-------SYSTEM_UI_FLAG_VISIBLE----");
                        photo.previewView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                    } else if (uioptions == View.SYSTEM_UI_FLAG_LOW_PROFILE) {
                        LogUtil.log("-------SYSTEM_UI_FLAG_LOW_PROFILE----");
                        photo.previewView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                    }
                }
            } catch (Exception e) {

            }
            // Any exception thrown while reading or setting the visibility is caught above, so
            // this failure log still runs.
            Log.i("log", "myAutoFocusCallback: 失败了...");
        }
    }
}
