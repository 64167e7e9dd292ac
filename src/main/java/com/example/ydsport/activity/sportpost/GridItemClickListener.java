/*
 * Handles taps in the publish screen's picture grid. The trailing add cell opens the pick menu,
 * and a photo cell opens the photo viewer at that index.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    GridItemClickListener(CFPublishedActivity activity2) {
        activity = activity2;
    }

    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // The add cell sits at index bitmaps.size(), because the adapter reports one cell more
        // than there are bitmaps.
        if (arg2 == SelectedImages.bitmaps.size()) {
            activity.showPickMenu();
        } else {
            Intent i = new Intent(activity.activity, CFPhotoActivity.class);
            i.putExtra("ID", arg2);
            activity.startActivity(i);
        }
    }

    final CFPublishedActivity activity;
}
