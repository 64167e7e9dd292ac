/*
 * Answers a tap on a grid image only by telling the adapter to redraw, so cells re-render from
 * whatever selection state the adapter holds; it changes no selection itself.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

	final CFImageGridActivity activity;

	ImageItemClickListener(CFImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.imageAdapter.notifyDataSetChanged();
	}

}
