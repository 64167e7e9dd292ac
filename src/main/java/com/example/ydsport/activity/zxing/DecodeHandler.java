/*
 * Runs on the decode thread's looper and turns one camera frame into a ZXing result. A DECODE
 * message carries the frame bytes in obj, with width in arg1 and height in arg2. The outcome goes
 * back to the capture activity's handler as DECODE_SUCCEEDED with the Result, or as DECODE_FAILED,
 * and QUIT stops this thread's looper.
 */
package com.example.ydsport.activity.zxing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

/**
 * 在解码线程中解码一帧预览图像，结果交回扫描界面
 */
final class DecodeHandler extends Handler {

    static final int DECODE = 1;
    static final int QUIT = 2;
    static final int DECODE_SUCCEEDED = 3;
    static final int DECODE_FAILED = 4;

    private final MipcaActivityCapture activity;
    private final MultiFormatReader multiFormatReader;

    DecodeHandler(MipcaActivityCapture activity, Hashtable<DecodeHintType, Object> hints) {
        this.activity = activity;
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DECODE) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == QUIT) {
            Looper.myLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        // The crop starts at 0,0 and spans the full width and height, so the whole frame is
        // searched.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height);
        try {
            // A ReaderException means no code was found in this frame; rawResult stays null and
            // the reply is DECODE_FAILED.
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
        } finally {
            // Reset after every attempt, success or not, so state from one frame does not carry
            // into the next.
            multiFormatReader.reset();
        }
        Handler handler = activity.getHandler();
        if (rawResult != null) {
            Message.obtain(handler, DECODE_SUCCEEDED, rawResult).sendToTarget();
        } else {
            Message.obtain(handler, DECODE_FAILED).sendToTarget();
        }
    }
}
