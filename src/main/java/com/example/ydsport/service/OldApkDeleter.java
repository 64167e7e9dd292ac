/*
 * On its own thread, deletes yd_<versionName>.apk from the update download folder, the same name
 * downloadApk writes for that version.
 */
package com.example.ydsport.service;

import android.util.Log;

import com.example.ydsport.bean.YDVersion;

import java.io.File;

final class OldApkDeleter implements Runnable {
    final YDVersion version;

    OldApkDeleter(YDVersion yd) {
        version = yd;
    }

    @Override
    public void run() {
        try {
            File yd_apk = new File(ApkUpdater.downloadDir, "yd_" + version.getVersionName() + ".apk");
            if (yd_apk.exists()) {
                yd_apk.delete();
                Log.i("update", "delete");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
