/*
 * Fills grid cells with LiveSearchDto results, each showing its default image, name and venue.
 * getView reuses a passed cell through the LiveSearchViewHolder in its tag. Otherwise it inflates
 * the live_gird_adapter layout and caches the cell's three views. LiveSearchContainerAdapter
 * creates one of these for its single grid.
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
import com.example.ydsport.bean.LiveSearchDto;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.List;

public class LiveSearchAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<LiveSearchDto> searchResults;

	public LiveSearchAdapter(Context con, List<LiveSearchDto> searchResults) {
		super();
		this.context = con;
		this.inflater = LayoutInflater.from(con);
		this.searchResults = searchResults;
	}

	@Override
	public int getCount() {
		return searchResults.size();
	}

	@Override
	public Object getItem(int position) {
		return searchResults.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveSearchViewHolder holder;
		
		// A null convertView means no recycled cell is available, so the layout is inflated and
		// its views are looked up once.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.live_gird_adapter, null);
			holder = new LiveSearchViewHolder(this);

			holder.pictureView = (ImageView) convertView
					.findViewById(R.id.iv_picture);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.stationView = (TextView) convertView
					.findViewById(R.id.tv_station);
			
			convertView.setTag(holder);

		} else {
			holder = (LiveSearchViewHolder) convertView.getTag();
		}
		// The image, name and venue are all bound again each time, because a recycled cell still
		// holds the previous result.
		ImageLoaderUtils.displayImage2(holder.pictureView,
				searchResults.get(position).getDefaultImgUrl());
		holder.nameView.setText(searchResults.get(position).getName());
		holder.stationView.setText(searchResults.get(position).getVenue());
		return convertView;
	}

}
