/*
 * Fills the grid cells of one live group with LiveVideoDto items, each showing an image, name and
 * venue. LiveListAdapter builds a new instance for each group row it binds. getView reuses a
 * passed cell through the LiveVideoViewHolder in its tag, or inflates live_gird_adapter, the same
 * layout LiveSearchAdapter uses. It then binds all three views again from the item at that
 * position.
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
import com.example.ydsport.bean.LiveVideoDto;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.List;

public class LiveVideoAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<LiveVideoDto> videos;

	public LiveVideoAdapter(Context con, List<LiveVideoDto> videos) {
		super();
		this.context = con;
		this.inflater = LayoutInflater.from(con);
		this.videos = videos;
	}

	@Override
	public int getCount() {
		// LiveItemClickListener uses the tapped cell index to look up the group's
		// listLiveVideoDto, the same list held here, so cell order and list order match.
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveVideoViewHolder holder;
		// 第一次初始化，缓存位置信息到holder
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.live_gird_adapter, null);
			holder = new LiveVideoViewHolder(this);

			holder.pictureView = (ImageView) convertView
					.findViewById(R.id.iv_picture);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.stationView = (TextView) convertView
					.findViewById(R.id.tv_station);
			// 缓存holder
			convertView.setTag(holder);

		} else {
			holder = (LiveVideoViewHolder) convertView.getTag();
		}
		ImageLoaderUtils.displayImage2(holder.pictureView,
				videos.get(position).getUrl());
		holder.nameView.setText(videos.get(position).getName());
		holder.stationView.setText(videos.get(position).getVenue());
		return convertView;
	}

}
