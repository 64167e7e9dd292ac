/*
 * Lists LiveOtherDto items, one row each, showing the name and the created date. getView inflates
 * a row only when no recycled view is passed in and keeps its child views in a LiveOtherViewHolder
 * tag. It sets both texts on every bind, so a reused row never keeps the previous item's values.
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
import com.example.ydsport.bean.LiveOtherDto;

import java.util.List;

public class LiveOtherAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<LiveOtherDto> others;

	public LiveOtherAdapter(Context con, List<LiveOtherDto> others) {
		super();
		this.context = con;
		this.inflater = LayoutInflater.from(con);
		this.others = others;
	}

	@Override
	public int getCount() {
		return others.size();
	}

	@Override
	public Object getItem(int position) {
		return others.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself, so an id is not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveOtherViewHolder holder;
		// 第一次初始化，缓存位置信息到holder
		if (convertView == null) {

			// Inflated with a null parent, so the inflater does not apply layout params from the
			// item's root.
			convertView = inflater.inflate(R.layout.live_other_list, null);
			holder = new LiveOtherViewHolder(this);

			holder.imageView = (ImageView) convertView
					.findViewById(R.id.iv_live_relative);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.live_name);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.live_time);
			// 缓存holder
			convertView.setTag(holder);

		} else {
			holder = (LiveOtherViewHolder) convertView.getTag();
		}

		holder.nameView.setText(others.get(position).getName());
		holder.timeView.setText(others.get(position).getCreatedDate());
		return convertView;
	}

}
