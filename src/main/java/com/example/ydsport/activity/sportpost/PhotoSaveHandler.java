/*
 * Main-thread handler that, on what=1, writes the activity's current bitmap as a JPEG at quality
 * 85 into SAVE_DIR under the name in msg.obj. It then asks the media scanner to index the file and
 * shows the saved path in a toast. Errors are only logged, and the stream is closed again in
 * finally.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class PhotoSaveHandler extends Handler {
    final CFPhotoActivity activity;

    PhotoSaveHandler(CFPhotoActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                String url = (String) msg.obj;
                File dirFile = new File(CFPhotoActivity.SAVE_DIR);
                if (!dirFile.exists()) {
                    // A directory that cannot be created shows up as FileNotFoundException when
                    // the stream opens.
                    dirFile.mkdirs();
                }
                // The path is joined by plain concatenation, so SAVE_DIR must end with a
                // separator. For example, a directory ending in "/" plus "a.jpg" gives a file
                // inside it.
                File myCaptureFile = new File(CFPhotoActivity.SAVE_DIR + url);
                BufferedOutputStream bos = null;
                try {
                    bos = new BufferedOutputStream(
                            new FileOutputStream(myCaptureFile));
                    // activity.bitmap is read when the message is handled, so it must still hold
                    // the image meant for this name.
                    activity.bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
                    bos.flush();
                    bos.close();
                    // The scan request is sent after the stream is closed, so the scanner sees the
                    // complete file.
                    Intent intent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(new File(CFPhotoActivity.SAVE_DIR + url)));
                    activity.sendBroadcast(intent);
                    Toast className = Toast.makeText(activity,
                            "图片保存于" + CFPhotoActivity.SAVE_DIR + url, Toast.LENGTH_LONG);
                    className.show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (bos != null) {
                        try {
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

}
