/*
 * Runs barcode decoding on its own looper thread. The constructor builds the decode hints, run()
 * creates a DecodeHandler on this thread's looper, and getHandler() makes other threads wait on a
 * one-shot latch until that handler exists, so start() must be called before getHandler() or the
 * caller waits forever.
 */
package com.example.ydsport.activity.zxing;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * 扫描二维码解码线程
 */
final class DecodeThread extends Thread {       
            
    private final MipcaActivityCapture activity;                        
    private final Hashtable<DecodeHintType, Object> hints;
    private Handler handler;
    private final CountDownLatch decodeLatch;

    DecodeThread(MipcaActivityCapture activity,
                 Vector<BarcodeFormat> decodeFormats,
                 String characterSet,
                 ResultPointCallback resultPointCallback) {

        this.activity = activity;
        decodeLatch = new CountDownLatch(1);

        hints = new Hashtable<DecodeHintType, Object>(3);

        // A null or empty list is replaced by a new vector holding the 1D, QR and Data Matrix
        // format sets, so the caller's own vector is never changed.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);

        }

        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        // Hashtable throws on a null value, so the character set is added only when given; for the
        // same reason the result point callback put below must not be null.
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }
    
    /**
     * 返回Handler，等待线程中的Handler创建完成
     */
    Handler getHandler() {
        try {
            // Returns only after run() has stored the handler; an interrupt is swallowed, and the
            // field may then still be null.
            decodeLatch.await();
        } catch (InterruptedException ie) {
        }
        return handler;
    }

    @Override
    public void run() {
        // The looper must be prepared before the Handler is built so the handler binds to this
        // thread. Counting down only after the assignment lets getHandler see it.
        Looper.prepare();
        handler = new DecodeHandler(activity, hints);
        decodeLatch.countDown();
        Looper.loop();
    }

}
