/*
 * Runs on the looper ApkUpdater's handler is bound to and turns numbered messages from the update
 * threads into UI actions: opening UpdateAct for a newer version, launching the installer, and
 * showing error toasts.
 */
package com.example.ydsport.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.ydsport.bean.YDVersion;
import com.example.ydsport.utils.Application_ttd;

import java.io.File;

class UpdateHandler extends Handler {
    final ApkUpdater owner;

    UpdateHandler(ApkUpdater check) {
        owner = check;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message, including codes with no case such as 1006, clears updating, so a new
        // download may start afterwards.
        owner.updating = false;
        switch (msg.what) {
            case 2001:
                YDVersion yDVersion = (YDVersion) msg.obj;

                // Compares the server's numeric version code with the installed one; an equal or
                // lower code does nothing.
                if (yDVersion.getVersionCode() > VersionUtil.getVersionCode()) {

                    Log.e("tab", "----------version---------" + VersionUtil.getVersionCode());
                    Intent intent = new Intent();
                    intent.setClass(Application_ttd.getInstance(), UpdateAct.class);
                    intent.putExtra("obj", yDVersion);
                    // Needed because the activity is started from the application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Application_ttd.getInstance().startActivity(intent);
                    Application_ttd.getInstance().setUpdatePrompted(true);
                }
                break;

            case 1005:
                Log.i("update", "Combine and Save OK!");
                // The APK name is built from msg.arg1, while the patch path to delete comes from
                // msg.obj unless that is empty.
                File newApk = new File(ApkUpdater.downloadDir, "yd_" + msg.arg1 + ".apk");
                String tmp_patch = (String) msg.obj;
                File patch = new File(ApkUpdater.downloadDir, "YDSport.patch");
                if (patch.exists()) {
                    patch.delete();
                }
                if (!tmp_patch.equals("")) {
                    File delpatch = new File(tmp_patch);
                    if (delpatch.exists()) {
                        delpatch.delete();
                    }
                }
                if (newApk.exists()) {
                    Log.i("update", " newApk.exists() ");
                    Intent i = new Intent();
                    i.setAction(android.content.Intent.ACTION_VIEW);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setDataAndType(Uri.fromFile(newApk),
                            "application/vnd.android.package-archive");
                    Application_ttd.getInstance().startActivity(i);

                } else {
                    Toast.makeText(Application_ttd.getInstance(), "增量升级失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case -101:
                Toast.makeText(Application_ttd.getInstance(), "没有SD卡，无法安装！", Toast.LENGTH_LONG).show();
                break;
            case -102:
                Toast.makeText(Application_ttd.getInstance(), "剩余空间不足，请整理SD卡！", Toast.LENGTH_LONG)
                        .show();
                break;
            case -105:
                // Codes -105, -106 and -109 each cancel the progress notification, show a toast
                // and delete the APK for the YDVersion in msg.obj.
                if (owner.notificationManager != null) {
                    owner.notificationManager.cancel(200);
                }
                Toast.makeText(Application_ttd.getInstance(), "下载新版本失败", Toast.LENGTH_SHORT).show();
                ApkUpdater.deleteOldApk(msg.obj);
                break;
            case -106:
                if (owner.notificationManager != null) {
                    owner.notificationManager.cancel(200);
                }
                Toast.makeText(Application_ttd.getInstance(), "获取服务器更新信息失败", Toast.LENGTH_SHORT).show();
                ApkUpdater.deleteOldApk(msg.obj);
                break;
            case -109:
                if (owner.notificationManager != null) {
                    owner.notificationManager.cancel(200);
                }
                Toast.makeText(Application_ttd.getInstance(), "解析新版本失败！", Toast.LENGTH_SHORT).show();
                ApkUpdater.deleteOldApk(msg.obj);
                break;
            case -110:
                // Cancels the notification and shows a toast, but deletes no file.
                if (owner.notificationManager != null) {
                    owner.notificationManager.cancel(200);
                }
                Toast.makeText(Application_ttd.getInstance(), "增量升级失败, 老版本已被删除！", Toast.LENGTH_SHORT).show();
                break;
            case 2003:
                // The toast appears only when arg1 is 0 or negative.
                if (msg.arg1 <= 0) {
                    Toast.makeText(Application_ttd.getInstance(), "网络异常,请稍候重试", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.handleMessage(msg);
    }
}
