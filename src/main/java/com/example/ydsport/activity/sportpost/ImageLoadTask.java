/*
 * Background worker that decodes newly selected image paths into small bitmaps. After each one it
 * posts message 3 to the publish screen's handler so the grid redraws.
 * SelectedImages.selectedCount counts the paths already handled, so each run only processes paths
 * added since the last run.
 */
package com.example.ydsport.activity.sportpost;

import android.graphics.Bitmap;
import android.os.Message;
import android.util.Log;

import com.example.ydsport.utils.BitmapUtils;

class ImageLoadTask implements Runnable {
    ImageLoadTask(PublishedGridAdapter adapter) {
        this.adapter = adapter;
    }

    public void run() {
        // Example: a count of 2 with 5 paths decodes indexes 2, 3 and 4 and then stops.
        while (SelectedImages.selectedCount != SelectedImages.imagePaths.size()) {
            int index = SelectedImages.selectedCount;
            try {
                String path = SelectedImages.imagePaths
                        .get(SelectedImages.selectedCount);
                Log.e("image", (new StringBuilder("---发布页--path-------"))
                        .append(path).toString());
                // Asks BitmapUtils for a 100 by 100 thumbnail size.
                Bitmap bitmap = BitmapUtils.decodeFile(path, 100, 100);
                SelectedImages.bitmaps.add(bitmap);
                SelectedImages.selectedCount++;
                Message message = adapter.activity.handler.obtainMessage();
                message.what = 3;
                adapter.activity.handler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the counter still moves past this path, so a bad file is skipped
                // rather than retried, and the index check prevents a double step.
                if (SelectedImages.selectedCount == index) {
                    SelectedImages.selectedCount++;
                }
            }
        }
        // The last message 3 redraws the grid even when nothing new was decoded.
        Message message = adapter.activity.handler.obtainMessage();
        message.what = 3;
        adapter.activity.handler.sendMessage(message);
    }

    final PublishedGridAdapter adapter;
}
