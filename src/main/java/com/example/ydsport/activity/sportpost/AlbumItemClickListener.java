/*
 * Handles a tap on an album row by opening the image grid screen with that album's images, then
 * closes the album list.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.bean.ImageBucket;

import java.io.Serializable;

class AlbumItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    AlbumItemClickListener(CFSendPicActivity activity2) {
        activity = activity2;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Position indexes buckets directly, so the list order must match buckets; the images list
        // is cast to Serializable to travel as the extra.
        Intent intent = new Intent(activity, CFImageGridActivity.class);
        intent.putExtra("imagelist",
                (Serializable) ((ImageBucket) activity.buckets.get(position)).images);
        activity.startActivity(intent);
        // Finishing here means Back from the grid does not return to this list.
        activity.finish();
    }

    final CFSendPicActivity activity;
}
