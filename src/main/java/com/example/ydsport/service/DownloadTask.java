/*
 * Runs ApkUpdater.downloadApk on the AsyncTask worker thread. Back on the main thread it cancels
 * notification 200 and, when a file was returned, passes it to installApk.
 */
package com.example.ydsport.service;

import android.os.AsyncTask;

import com.example.ydsport.bean.YDVersion;

import java.io.File;

class DownloadTask extends AsyncTask {
    private YDVersion version;
 final ApkUpdater owner;


    public DownloadTask(ApkUpdater check, YDVersion yDVersion) {
        owner = check;
        version=yDVersion;
    }

    /**
     * The URL parameter is not read here; downloadApk takes the URL from the stored version.
     * Exceptions that escape downloadApk are reported as message -105.
     */
    protected File doDownload(String... param) {
        File file = null;
        try {
            file = owner.downloadApk(version);
        } catch (Exception ex) {
            owner.handler.obtainMessage(-105, version).sendToTarget();
            ex.printStackTrace();
        }
        return file;
    }

    /**
     * The notification is cancelled whether or not a file came back. A null result means
     * downloadApk has already sent its own failure message or returned quietly.
     */
    protected void finishDownload(File result) {
        if (owner.notificationManager != null) {
            owner.notificationManager.cancel(200);
        }
        if (result != null) {
            owner.installApk(result, version);
        }
        super.onPostExecute(result);
    }
    @Override
    protected Object doInBackground(Object[] params) {
        return doDownload((String[]) params);
    }
    @Override
    protected void onPostExecute(Object obj) {
       finishDownload((File) obj);
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
