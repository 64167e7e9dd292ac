/*
 * Renders each EvaluationPlayerRateDetailDto as one row showing an avatar, name, comment, a column
 * of read-only star ratings and a flow of label tags. Rows are recycled through an
 * EvaluationDetailHolder kept in the view tag, so each bind must clear and rebuild the star rows
 * and replace the tag adapter. The list starts empty and is swapped whole by setDetails, and
 * callers call notifyDataSetChanged themselves, as EvaluationMeListHandler does.
 */
package com.example.ydsport.activity.evaluation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.EvaluationPlayerRateDetailDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import java.util.ArrayList;

public class EvaluationPlayerDetailAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<EvaluationPlayerRateDetailDto> details;

	public EvaluationPlayerDetailAdapter(Activity activity) {
		this.activity = activity;
		details = new ArrayList<EvaluationPlayerRateDetailDto>();
	}

	public void setDetails(
			ArrayList<EvaluationPlayerRateDetailDto> details) {
		// Keeps the caller's list reference as is; it must not be null, since getCount and getView
		// call into it.
		this.details = details;
	}

	// 返回ListView Item条目的总数
	@Override
	public int getCount() {
		return details.size();
	}

	// 返回ListView Item条目代表的对象
	@Override
	public Object getItem(int position) {
		return details.get(position);
	}

	// 返回ListView Item条目的id
	@Override
	public long getItemId(int position) {
		return position;
	}

	// 返回每个Item条目的布局
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		EvaluationDetailHolder holder = null;

		// Only a fresh row inflates the layout and finds its children; a recycled row gets the
		// same holder back from its tag.
		if (convertView == null) {

			convertView = LayoutInflater.from(activity).inflate(
					R.layout.evaluation_me_item, null);

			holder = new EvaluationDetailHolder(this);

			holder.logo = (ImageView) convertView
					.findViewById(R.id.iv_logo);

			holder.starsLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_stars);

			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_name);

			holder.commentView = (TextView) convertView
					.findViewById(R.id.tv_comment);

			holder.flowLayout = (FlowTagLayout) convertView
					.findViewById(R.id.flow_layout);

			convertView.setTag(holder);

		} else {
			holder = (EvaluationDetailHolder) convertView.getTag();
		}

		ImageLoaderUtils.displayImage2(holder.logo, details
				.get(position).getUrl());

		holder.nameView.setText(details.get(position).getName());
		holder.commentView.setText(details.get(position)
				.getDescription());

		// A recycled row still holds the previous item's star rows, so they are removed before
		// this item's are added.
		holder.starsLayout.removeAllViews();

		// Adds one inflated star row per star item; this list is read without a null check, unlike
		// the label list below.
		for (int i = 0; i < details.get(position)
				.getEvaluationStarItemDtos().size(); i++) {

			View starView = LayoutInflater.from(activity).inflate(
					R.layout.evaluation_star_item, null);

			((TextView) starView.findViewById(R.id.tv_label_name))
					.setText(details.get(position)
							.getEvaluationStarItemDtos().get(i).getName());
			RatingBar bar = (RatingBar) starView
					.findViewById(R.id.room_ratingbar);
			bar.setIsIndicator(true);

			String ratings = details.get(position)
					.getEvaluationStarItemDtos().get(i).getDescription();
			// The star value comes from getDescription, and an empty one becomes "0", so "3.5"
			// shows three and a half stars and "" shows none.
			if (StringUtils.isEmpty(ratings)) {
				ratings = "0";
			}

			float rating = Float.parseFloat(ratings);

			bar.setRating(rating);
			bar.setClickable(false);

			holder.starsLayout.addView(starView);
		}

		// A new FlowTagAdapter is built on every bind, replacing whatever adapter the recycled
		// FlowTagLayout held.
		FlowTagAdapter flowTagAdapter = new FlowTagAdapter<>(activity);
		flowTagAdapter.setStyle(5, 5, 10, 10, 12.0F, true);
		
		holder.flowLayout.setAdapter(flowTagAdapter);

		ArrayList<String> labels = new ArrayList<String>();

		if (details.get(position)
				.getEvaluationRateItemDtos() != null
				&& details.get(position)
						.getEvaluationRateItemDtos().size() > 0) {

			for (int i = 0; i < details.get(position)
					.getEvaluationRateItemDtos().size(); i++) {
				labels.add(details.get(position)
						.getEvaluationRateItemDtos().get(i).getName());
			}
		}
		flowTagAdapter.setItems(labels);

		return convertView;
	}
}
