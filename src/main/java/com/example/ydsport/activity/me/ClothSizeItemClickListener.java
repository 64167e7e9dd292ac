/*
 * Records the tapped row as the chosen cloth size and redraws the list so the adapter highlights
 * it. clothIndex is the same field SizeChangeHandler presets from the saved size, so a tap
 * overrides that default.
 */
package com.example.ydsport.activity.me;

import android.view.View;
import android.widget.AdapterView;

class ClothSizeItemClickListener implements AdapterView.OnItemClickListener {
    final MySportersChangeClothAndShoesSizeAct activity;

    ClothSizeItemClickListener(MySportersChangeClothAndShoesSizeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.clothIndex = position;
        activity.clothAdapter.setSelectedIndex(activity.clothIndex);
        activity.clothAdapter.notifyDataSetChanged();
    }
}
