/*
 * Stand-in for the broadcaster SDK's BroadcastView (camera capture, encoding and the push to a stream server:
 * a device and a renderer that can't be had here). It takes the broadcast settings and the publish URL and
 * reports the states that the app's live screens wait for: PREPARING and READY once set up, CONNECTING and
 * STREAMING when recording starts, SHUTDOWN when it stops, DISCONNECT when there is nowhere to push to.
 * While it streams, a report manager sends heartbeats to the report URL of the setting ydsport.reportUrl.
 */
package com.obrefen.broadcast.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;

import com.obrefen.broadcast.android.streaming.EncodingConfig;
import com.obrefen.broadcast.android.streaming.EncodingConfig.MUXER_STATE;
import com.obrefen.broadcast.android.streaming.Muxer;

import java.util.Timer;

import app.report.ReportClient;
import app.report.ReportManager;
import player.PlayIds;

public class BroadcastView extends SurfaceView {

    private static final String TAG = "AcSdk_BroadcastView";

    BroadcastRenderer mRenderer = new BroadcastRenderer(this);
    EncodingConfig mEncodingConfig;
    Camera mCamera;
    Muxer mMuxer;
    volatile boolean mRecordingEnabled;
    boolean usrRecording;
    boolean bRestartPush;
    int nSleepTime;
    final Runnable rePush = new RestartPushRunnable(this);
    ScreenShotCallback screenShotCallback;
    String mOrientation = "portrait";

    private final Handler handler = new CallbackHandler(this);
    private BroadcastStatusCallback statusCallback;
    private BROADCAST_STATE state;
    private String publishUrl;
    private String cameraFacing = "back";
    private int bitrate;
    private ReportManager report;
    private Timer timer;

    public BroadcastView(Context context) {
        super(context);
    }

    public BroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initBroadcast(Bundle params, Activity activity) {
        mOrientation = params.getString("ORIENTATION", "portrait");
        cameraFacing = params.getString("CAMERA", "back");
        mEncodingConfig = new EncodingConfig(params.getInt("WIDTH", 640), params.getInt("HEIGHT", 480),
                "landscape".equals(mOrientation));
        mMuxer = new Muxer(mEncodingConfig);
        new LandscapePreviewRunnable(this).run();
        setState(BROADCAST_STATE.PREPARING);
        handler.post(new Runnable() {
            public void run() {
                setState(BROADCAST_STATE.READY);
            }
        });
    }

    public double getAspectRatio() {
        if (mEncodingConfig == null) {
            return 0.0;
        }
        double w = mEncodingConfig.getLandscapeWidth();
        double h = mEncodingConfig.getLandscapeHeight();
        return "landscape".equals(mOrientation) ? w / h : h / w;
    }

    public void setBroadcastStatusCallback(BroadcastStatusCallback callback) {
        statusCallback = callback;
    }

    public void setScreenShotCallback(ScreenShotCallback callback) {
        screenShotCallback = callback;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setPublishUrl(String url, String streamKey) {
        publishUrl = url;
        PlayIds.setStream(streamKey, url, cameraFacing);
    }

    public boolean isRecordingEnabled() {
        return mRecordingEnabled;
    }

    public void toggleRecording() {
        if (mRecordingEnabled) {
            usrRecording = false;
            mRecordingEnabled = false;
            handler.post(new StopRecordingRunnable(this));
        } else {
            usrRecording = true;
            apiStartRecording();
        }
    }

    void apiStartRecording() {
        if (publishUrl == null || publishUrl.length() == 0) {
            setState(BROADCAST_STATE.DISCONNECT);
            return;
        }
        mRecordingEnabled = true;
        setState(BROADCAST_STATE.CONNECTING);
        handler.post(new StartRecordingRunnable(this));
    }

    /** The renderer's recording state changed: streaming starts or ends. */
    void recordingStateChanged(boolean recording) {
        if (recording) {
            setState(BROADCAST_STATE.STREAMING);
            String reportUrl = System.getProperty("ydsport.reportUrl");
            if (reportUrl != null && report == null) {
                ReportClient client = new ReportClient();
                client.setBaseUrl(publishUrl);
                client.setStreamUrl(publishUrl);
                report = new ReportManager(getContext(), client, reportUrl, 5);
                report.start();
            }
            timer = new Timer();
            timer.schedule(new ReportStatusTimerTask(this), 5000, 5000);
            timer.schedule(new FrameInfoTimerTask(this), 1000, 1000);
        } else {
            stopReports();
            setState(BROADCAST_STATE.SHUTDOWN);
            muxerStatusUpdate(MUXER_STATE.SHUTDOWN);
        }
    }

    private void stopReports() {
        if (report != null) {
            report.stop();
            report = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void setState(BROADCAST_STATE s) {
        state = s;
        Log.i(TAG, "state: " + s);
        if (statusCallback != null) {
            statusCallback.broadcastStatusUpdate(s);
        }
    }

    public void takeScreenShot() {
        handler.post(new TakeScreenShotRunnable(this));
    }

    public void switchCamera() {
        cameraFacing = "back".equals(cameraFacing) ? "front" : "back";
    }

    public void onPauseHandler() {
        handler.post(new NotifyPausingRunnable(this));
    }

    public void onResumeHandler() {
        if (mEncodingConfig != null) {
            handler.post(new LandscapePreviewRunnable(this));
        }
    }

    public void onDestroyHandler() {
        mRecordingEnabled = false;
        stopReports();
        if (mMuxer != null) {
            mMuxer.shutdown();
        }
        handler.removeCallbacksAndMessages(null);
    }

    public ReportManager getInfoReportCtx() {
        return report;
    }

    void autoFocusCompleted() {
        Log.d(TAG, "auto focus completed");
    }

    boolean apiIsDisconnect() {
        return state == BROADCAST_STATE.DISCONNECT;
    }

    void handleSetSurfaceTexture(SurfaceTexture texture) {
        Log.d(TAG, "surface texture set");
    }

    void handleSetCameraOrientation() {
        new LandscapePreviewRunnable(this).run();
    }

    void handleSaveFrameMessage(Message msg) {
        takeScreenShot();
    }

    void apiRestartPush() {
        bRestartPush = true;
        mRecordingEnabled = false;
        handler.post(new StopRecordingRunnable(this));
    }

    void muxerStatusUpdate(MUXER_STATE muxerState) {
        Log.d(TAG, "muxer: " + muxerState);
    }

    void getframeInfo() {
        Log.d(TAG, "frame " + mRenderer.previewWidth + "x" + mRenderer.previewHeight + ", bitrate " + bitrate);
    }

    void reportStatus() {
        ReportSystemMem mem = BroadcastReport.getSysteminfo(getContext());
        if (mem != null) {
            Log.d(TAG, "memory " + mem.mStrMemory + "MB, usage " + mem.mStrMemUsage + "%");
        }
    }

    static void msSleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
