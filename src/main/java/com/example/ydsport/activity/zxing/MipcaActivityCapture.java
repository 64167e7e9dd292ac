/*
 * Scans a code with the camera and returns its text. onResume opens the camera with an offscreen
 * SurfaceTexture and asks for one preview frame. onPreviewFrame passes that frame to the decode
 * thread, whose handler replies through CaptureHandler. A failed frame asks for one more frame
 * while the camera is open; a success plays the sound and finishes with "result" and the incoming
 * "Id" extra. onPause releases the camera and onDestroy sends QUIT to the decode thread.
 */
package com.example.ydsport.activity.zxing;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.google.zxing.Result;

import java.io.IOException;

/**
 * 扫描二维码兑换奖品：相机预览帧交给解码线程，解出后返回 result 和 Id
 */
public class MipcaActivityCapture extends YDBaseActivity implements Camera.PreviewCallback {

    private ViewfinderView viewfinderView;
    private DecodeThread decodeThread;
    private Camera camera;
    private SurfaceTexture previewTexture;
    private MediaPlayer mediaPlayer;
    /**
     * Created with the activity on the main thread, so DecodeHandler's replies, sent through
     * getHandler, are handled there.
     */
    private final Handler handler = new CaptureHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewfinderView = new ViewfinderView(this, null);
        setContentView(viewfinderView);
        decodeThread = new DecodeThread(this, null, null, new ViewfinderResultPointCallback(viewfinderView));
        decodeThread.start();
        mediaPlayer = MediaPlayer.create(this, R.raw.kaca);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new BeepCompletionListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            // The texture gives the preview a target without a visible surface, and preview frames
            // still reach the callback.
            previewTexture = new SurfaceTexture(0);
            camera.setPreviewTexture(previewTexture);
            camera.startPreview();
            // Only one frame is delivered, and the next is requested only after a failed decode,
            // so frames never pile up on the decode thread.
            camera.setOneShotPreviewCallback(this);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Null marks the camera as closed, which stops CaptureHandler from asking for more
            // frames.
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Message.obtain(decodeThread.getHandler(), DecodeHandler.QUIT).sendToTarget();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    Handler getHandler() {
        return handler;
    }

    /** 预览帧交给解码线程 */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Width goes in arg1 and height in arg2, which is how DecodeHandler reads them.
        decodeThread.getHandler().obtainMessage(DecodeHandler.DECODE, size.width, size.height, data).sendToTarget();
    }

    void handleDecode(Result result) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", result.getText());
        bundle.putString("Id", getIntent().getStringExtra("Id"));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private class CaptureHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            if (message.what == DecodeHandler.DECODE_SUCCEEDED) {
                handleDecode((Result) message.obj);
            } else if (message.what == DecodeHandler.DECODE_FAILED && camera != null) {
                camera.setOneShotPreviewCallback(MipcaActivityCapture.this);
            }
        }
    }
}
