/*
 * Records the tapped row as the chosen shoe size and redraws the list so the adapter highlights
 * it. shoesIndex is the field SizeChangeHandler presets from the saved size, so a tap overrides
 * that default.
 */
package com.example.ydsport.activity.me;

import android.view.View;
import android.widget.AdapterView;

class ShoesSizeItemClickListener implements AdapterView.OnItemClickListener {
    final MySportersChangeClothAndShoesSizeAct activity;

    ShoesSizeItemClickListener(MySportersChangeClothAndShoesSizeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.shoesIndex = position;
        activity.shoesAdapter.setSelectedIndex(activity.shoesIndex);
        activity.shoesAdapter.notifyDataSetChanged();
    }
}
