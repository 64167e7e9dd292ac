/*
 * Opens CFPhotoActivity when a grid photo is tapped, passing the adapter's whole url array, the
 * tapped position as ID, and two boolean display flags.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.sportpost.CFPhotoActivity;

// 点击跳转到图片显示界面
class PhotoClickListener implements android.view.View.OnClickListener {

    final PhotoGridAdapter adapter;
    final int             position;

    PhotoClickListener(PhotoGridAdapter photogridadapter, int i) {
        adapter = photogridadapter;
        position = i;
    }

    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, CFPhotoActivity.class);
        intent.putExtra("picUrl", adapter.urls);
        intent.putExtra("isShowBottomFlag", false);
        intent.putExtra("isShowBottomSaveFlag", true);
        // The index refers to adapter.urls, the same array sent as picUrl.
        intent.putExtra("ID", position);
        adapter.context.startActivity(intent);
    }
}
