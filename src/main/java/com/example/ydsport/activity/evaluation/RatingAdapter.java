/*
 * Shows each EvaluationRateItemDto as a name beside an editable RatingBar. Each bind attaches a
 * fresh RatingChangeListener for the row's position, which writes the chosen star count into the
 * application-wide ratingMap, keyed by the item's id.
 */
package com.example.ydsport.activity.evaluation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.EvaluationRateItemDto;

import java.util.ArrayList;

public class RatingAdapter extends BaseAdapter{

	private Activity activity;
	
	public RatingAdapter(Activity activity) {
		this.activity=activity;
		ratings = new ArrayList<EvaluationRateItemDto>();
	}

	/**
	 * Package-visible so RatingChangeListener can read the item at its position; setRatings
	 * replaces the list and refreshes the view.
	 */
	ArrayList<EvaluationRateItemDto> ratings;

	public void setRatings(ArrayList<EvaluationRateItemDto> ratings) {
		this.ratings = ratings;
		this.notifyDataSetChanged();
	}

	// 返回ListView Item条目的总数
	@Override
	public int getCount() {
		return ratings.size();
	}

	// 返回ListView Item条目代表的对象
	@Override
	public Object getItem(int position) {
		return ratings.get(position);
	}

	// 返回ListView Item条目的id
	@Override
	public long getItemId(int position) {
		return position;
	}

	// 返回每个Item条目的布局
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		RatingHolder holder=null;

		if (convertView == null) {

			convertView = LayoutInflater.from(activity).inflate(
					R.layout.ratingbar_item, null);

			holder = new RatingHolder(this);

			holder.nameView = (TextView) convertView.findViewById(R.id.tv_rating_name);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.room_ratingbar);

			convertView.setTag(holder);

		} else {

			holder = (RatingHolder) convertView.getTag();
		}

		holder.nameView.setText(ratings.get(position).getName());

		// The listener is replaced on every bind so that a recycled RatingBar reports the id of
		// the item it shows now, not the item it showed before.
		holder.ratingBar
				.setOnRatingBarChangeListener(new RatingChangeListener(this, position));

		return convertView;

	}

}
