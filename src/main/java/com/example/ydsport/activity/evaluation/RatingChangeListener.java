/*
 * Stores a star change for the item at a fixed adapter position into Application_ttd's shared
 * ratingMap, keyed by that item's id. The int cast truncates, so 3.5 is stored as 3, and a later
 * change for the same id overwrites it.
 */
package com.example.ydsport.activity.evaluation;

import android.widget.RatingBar;

import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

	final RatingAdapter adapter;
	final int position;

	RatingChangeListener(RatingAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {

		Application_ttd
				.getInstance()
				.ratingMap
				.put(adapter.ratings.get(position)
						.getId(),
						(int) rating);

		LogUtil.log("--点击了星星-->"
						+ adapter.ratings.get(
								position).getId() + "--"
						+ rating);
	}
}
