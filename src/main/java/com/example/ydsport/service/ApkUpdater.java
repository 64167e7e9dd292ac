/*
 * Drives the in-app update flow on one shared instance. checkUpdate and requestVersion start a
 * background version check, and download starts a DownloadTask that calls downloadApk on a worker
 * thread and installApk when it finishes. The instance holds the progress notification, the byte
 * counters and the updating flag. Worker threads report results and failures as numbered messages
 * to the UpdateHandler in handler, which shows toasts, cancels notification 200 and clears
 * updating. showNotification must run before the read loop because it zeroes downloadedSize;
 * updateProgress then redraws that same notification id.
 */
package com.example.ydsport.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.widget.RemoteViews;

import com.example.ydsport.R;
import com.example.ydsport.activity.login.LogoActvity;
import com.example.ydsport.bean.YDVersion;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.DeviceUtils;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkUpdater {

    /**
     * Downloaded files are named yd_<versionName>.apk in this folder. OldApkDeleter and
     * UpdateHandler read this constant and repeat the yd_ prefix, so a naming change must be made
     * in all three places.
     */
    static final String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ydsports/download";
    private static ApkUpdater instance;
    @SuppressWarnings("deprecation")
	private Notification notification;
    NotificationManager notificationManager;
    @SuppressWarnings("deprecation")
	private RemoteViews remoteViews = null;
    double progress = 0;
    int tickCount = 0;//用于控制更新通知条的频率
    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that first calls getInstance. Messages sent from worker threads are handled on that thread.
     */
    Handler handler = new UpdateHandler(this);
    /**
     * Set once download has started a task, and cleared by UpdateHandler on any message it
     * handles. While it is true, further download calls do nothing.
     */
    boolean updating = false;
    public boolean  checking=false;
    private boolean downloading =true;
    /**
     * Filled from the server's Content-Length, which HttpURLConnection reports as -1 when it is
     * unknown.
     */
    private int totalSize = 0;//the size of the app
    private int downloadedSize = 0;


    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * caller shares one notification, counter set and handler.
     */
    public static ApkUpdater getInstance() {
        if (instance == null) {
            instance = new ApkUpdater();
        }
        return instance;
    }

    /**
     * The argument must be a YDVersion, or the cast throws. The file is deleted on a new thread so
     * the caller, usually UpdateHandler on its looper, does no file IO.
     */
    static void deleteOldApk(Object arg) {
        final YDVersion yDVersion = (YDVersion) arg;
        new Thread(new OldApkDeleter(yDVersion)).start();
    }

    /**
     * Rounds half-up to two places through an exact BigDecimal, for example 0.456 becomes 0.46.
     * NaN or infinity makes the BigDecimal constructor throw, so those values come back unchanged.
     * A 0/0 progress therefore stays NaN, and (int)(NaN*100) prints as 0%.
     */
    public double roundToTwoDecimals(double a) {
        try {
            BigDecimal b = new BigDecimal(a);
            a = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception ex) {

        }
        return a;
    }

    /**
     * Gets the notification manager lazily on the first call. A second call while updating is true
     * is ignored, so only one DownloadTask runs at a time.
     */
    public void download(YDVersion yDVersion) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) Application_ttd.getInstance()
                    .getSystemService(Application_ttd.getInstance().NOTIFICATION_SERVICE);
        }
        if (!updating) {
            // The String[] is passed as the whole varargs array of the raw AsyncTask, which is why
            // the String[] cast in DownloadTask.doInBackground holds.
            DownloadTask downloadTask=new DownloadTask(getInstance(),yDVersion);
            downloadTask.execute(new String[]{yDVersion.getUrl()});
            updating = true;
        }
    }


    /**
     * 安装apk文件
     */
    protected void installApk(File f, YDVersion yDVersion) {
    	try {
    		LogUtil.debug("update", "installApk file name : " + f.getName() );
    		LogUtil.debug("update", "iydVersion getUpdateUrl name : " + yDVersion.getUrl() );
			// A path with no dot at all cannot be checked for an extension, so it is reported as
			// message -109, the same as an unknown extension.
			if(f==null || StringUtils.isEmpty(f.toString()) || f.toString().indexOf(".")<=-1){
				handler.obtainMessage(-109,yDVersion).sendToTarget();
			}else{
			    if(f.toString().endsWith(".apk")){
			    	Intent i = new Intent();
			    	i.setAction(Intent.ACTION_VIEW);
		    		// The application/vnd.android.package-archive type with ACTION_VIEW asks the
		    		// system package installer to open the file.
		    		i.setDataAndType(Uri.fromFile(f),"application/vnd.android.package-archive");
			    	// Needed because the activity is started from the application context, not
			    	// from an Activity.
			    	i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    	Application_ttd.getInstance().startActivity(i);
			    	// UpdateHandler has no case for 1006; handling it only clears the updating
			    	// flag.
			    	handler.sendEmptyMessage(1006);
			    }else if(f.toString().endsWith(".patch")){
			    }else{
			     	handler.obtainMessage(-109,yDVersion).sendToTarget();
			    }
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception here ends in -109, which cancels the notification and deletes the APK
			// for this version.
			handler.obtainMessage(-109,yDVersion).sendToTarget();
		}
    }

    /**
     * Makes sure the download folder exists, then runs the check on a new thread.
     * HandlerVersionChecker posts message 2001 to the caller's handler, not to UpdateHandler, so
     * the caller decides how to react to the version.
     */
    public void requestVersion(final boolean mustupgrade, final Handler handler) {
        VersionUtil.getVersionCode();
        String versionName = VersionUtil.getVersionName();
        File yd_Dir = new File(downloadDir);
        if (!yd_Dir.exists()) {
            yd_Dir.mkdirs();
        } else {
            File newApk = new File(downloadDir, "yd_" + versionName + ".apk");
            if (newApk.exists()) {
            }
        }
        new Thread(new HandlerVersionChecker(this, handler)).start();
    }

    /**
     * Runs on the DownloadTask worker thread and returns the written file, or null after any check
     * fails. A missing SD card sends -101, low space sends -102, and any exception sends -106. An
     * unknown content length returns null without sending a message.
     */
    public File downloadApk(YDVersion yDVersion) {
        String path = yDVersion.getUrl();
        LogUtil.debug("update", " getFileFromServer path " + path);
        RandomAccessFile randomFile = null;
        HttpURLConnection conn = null;
        BufferedInputStream bis = null;
        InputStream is = null;
        try {
            if (!DeviceUtils.isSdCardMounted()) {
                handler.sendEmptyMessage(-101);
                return null;
            }
            try {
                // If the space check itself throws, the exception is only printed and the download
                // goes on.
                if (!DeviceUtils.hasEnoughSpace(10L)) {
                    handler.sendEmptyMessage(-102);
                    return null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Uses the same path that OldApkDeleter later removes for this version.
            File file = new File(downloadDir, "yd_" + yDVersion.getVersionName() + ".apk");
            if (!file.exists()) {
                file.createNewFile();
            }
            //可读可写
            randomFile = new RandomAccessFile(file, "rw");
            URL url = new URL(path);
            // Writing starts at byte 0 on every attempt, with no resume from an earlier partial
            // file.
            randomFile.seek(0);
            conn = (HttpURLConnection) url.openConnection();
            // Only the connect step has a 5000 ms limit; no read timeout is set here.
            conn.setConnectTimeout(5000);
            conn.connect();
            if (conn != null) {
                totalSize = conn.getContentLength();
            }
            if (totalSize > -1) {
                // Must come before the loop, because showNotification resets downloadedSize to 0
                // and builds the notification that updateProgress edits.
                showNotification(); //showNotification
                is = conn.getInputStream();
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                // Reads 1024 bytes at a time until read returns -1 at end of stream, adding each
                // chunk to downloadedSize and reporting progress.
                while (downloading) {
                    len = bis.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    randomFile.write(buffer, 0, len);
                    downloadedSize += len;
                    updateProgress();//update ProgressBar
                }
                if (!downloading) {
                    return null;
                } else {
                    return file;
                }
            } else {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            handler.obtainMessage(-106, yDVersion).sendToTarget();
            return null;
        } finally {
            // Errors raised while closing are swallowed, so they never override the value already
            // returned.
            try {
                if (null != randomFile) {
                    randomFile.close();
                }
                if (null != bis) {
                    bis.close();
                }
                if (null != is) {
                    is.close();
                }
                if (null != conn) {
                    conn.disconnect();
                }
                if (randomFile != null) {
                    randomFile.close();
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Skipped while checking is true. Otherwise it makes sure the download folder exists and
     * starts a VersionChecker, whose 2001 message reaches UpdateHandler, which opens UpdateAct
     * when a newer version code arrives.
     */
    public void checkUpdate() {

        LogUtil.print("-----checkIng---"+checking);
        if (!checking){
            VersionUtil.getVersionCode();
            String versionName = VersionUtil.getVersionName();
            File yd_Dir = new File(downloadDir);
            if (!yd_Dir.exists()) {
                yd_Dir.mkdirs();
            } else {
                File newApk = new File(downloadDir, "yd_" + versionName + ".apk");
                if (newApk.exists()) {
                }
            }
            new Thread(new VersionChecker(this)).start();
        }
    }

    @SuppressLint("NewApi")
	public void showNotification() {
        try {
            notification = new Notification();

            // Device models whose name contains MI get a separate notification layout; all others
            // use the default one.
            if (Build.MODEL.contains("MI")) {
                remoteViews = new RemoteViews(Application_ttd.getInstance().getPackageName(),
                        R.layout.login_update_notify_for_mi3);
            } else {
                remoteViews = new RemoteViews(Application_ttd.getInstance().getPackageName(), R.layout.login_update_notify);
            }
             //set updated app name
            remoteViews.setImageViewResource(R.id.imageView_update, R.drawable.logo);
            remoteViews.setTextViewText(R.id.textView_update_appname, Application_ttd.getInstance().getString(R.string.app_name));
            //to calc the progress and set it
            downloadedSize = 0;
            remoteViews.setProgressBar(R.id.progressBar_update, totalSize, downloadedSize, false);
            //to display the progress
            remoteViews.setTextViewText(R.id.textView_update_percent, (int) (roundToTwoDecimals(progress) * 100) + "%");

            notification.icon = R.drawable.logo;
            // FLAG_NO_CLEAR keeps the user from swiping the notification away while the download
            // runs; DownloadTask or UpdateHandler cancel it by id.
            notification.flags = Notification.FLAG_NO_CLEAR;

            notification.contentView = remoteViews;
            Intent intent = new Intent();

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setClass(Application_ttd.getInstance(), LogoActvity.class);


            // Tapping the notification opens LogoActvity. FLAG_UPDATE_CURRENT reuses any pending
            // intent with request code 0 and replaces its extras.
            PendingIntent contentIntent = PendingIntent.getActivity(Application_ttd.getInstance(), 0, intent,
               PendingIntent. FLAG_UPDATE_CURRENT);


            notification.contentIntent = contentIntent;
            // Id 200 is also used by updateProgress and by every cancel(200) call, so they all act
            // on this one notification.
            notificationManager.notify(200, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws on every 201st call: tickCount counts from 0 to 200, then the next call redraws and
     * resets it. With 1024-byte reads that is roughly one redraw per 201 KB.
     */
    public void updateProgress() {
        if (tickCount == 200) {
            tickCount = 0; //reset tickCount
            // The clamp keeps the bar and the percentage from going past full if more bytes arrive
            // than the reported length.
            if(downloadedSize>=totalSize){
                downloadedSize=totalSize;
            }
            // Example: 512000 of 1024000 bytes gives 0.5, shown as (int)(0.5*100) = 50%.
            progress = downloadedSize * 1.0 / (totalSize * 1.0);
            //to display the progress
            notification.contentView.setTextViewText(R.id.textView_update_percent,
                    (int) (roundToTwoDecimals(progress) * 100) + "%");
            notification.contentView.setProgressBar(R.id.progressBar_update, totalSize, downloadedSize, false);
            notificationManager.notify(200, notification);
        } else {
            tickCount++;
        }
    }
}
