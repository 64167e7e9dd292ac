/*
 * Lists LiveRelativeDto items, one row each, with an image, name, created date and view count.
 * getView reuses a passed view through the LiveRelativeViewHolder in its tag, or inflates a row
 * and caches its four child views. Each bind hands the image view and the item's URL to
 * ImageLoaderUtils.displayImage2 and resets every text, so recycled rows show the current item.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.LiveRelativeDto;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.List;

public class LiveRelativeAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<LiveRelativeDto> relatives;

	public LiveRelativeAdapter(Context con, List<LiveRelativeDto> relatives) {
		super();
		this.context = con;
		this.inflater = LayoutInflater.from(con);
		this.relatives = relatives;
	}

	@Override
	public int getCount() {
		// Reads the constructor's list reference directly, so changes made through the caller's
		// reference show on the next refresh.
		return relatives.size();
	}

	@Override
	public Object getItem(int position) {
		return relatives.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveRelativeViewHolder holder;
		// 第一次初始化，缓存位置信息到holder
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.live_relative_list, null);
			holder = new LiveRelativeViewHolder(this);

			holder.imageView = (ImageView) convertView
					.findViewById(R.id.iv_live_relative);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.live_name);
			holder.countView = (TextView) convertView
					.findViewById(R.id.live_count);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.live_time);
			// 缓存holder
			convertView.setTag(holder);

		} else {
			holder = (LiveRelativeViewHolder) convertView.getTag();
		}
		ImageLoaderUtils.displayImage2(holder.imageView, relatives
				.get(position).getUrl());

		holder.nameView.setText(relatives.get(position).getName());
		holder.timeView.setText(relatives.get(position).getCreatedDate());
		holder.countView.setText(relatives.get(position).getViewCount());
		return convertView;
	}

}
