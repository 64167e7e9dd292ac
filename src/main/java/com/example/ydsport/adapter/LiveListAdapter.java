/*
 * Shows one row per LiveMainDto group, each with a title, a more button and a non-scrolling grid
 * of that group's videos. getView casts its context to an Activity and sets header visibility and
 * the title according to which activity hosts it. Each bind builds a new LiveVideoAdapter for the
 * group's videos. It also attaches a LiveItemClickListener and a LiveMoreClickListener, which read
 * this adapter's context and liveGroups fields by position.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.live.LiveAblumActivity;
import com.example.ydsport.activity.live.LiveAblumDetilActivity;
import com.example.ydsport.bean.LiveMainDto;
import com.example.ydsport.view.NoScrollGridView;

import java.util.List;

public class LiveListAdapter extends BaseAdapter {

	Context context;
	private LayoutInflater inflater;
	List<LiveMainDto> liveGroups;
	/**
	 * Overwritten on every getView call, so it holds only the adapter of the row bound last.
	 */
	private LiveVideoAdapter videoAdapter;

	public LiveListAdapter(Context con, List<LiveMainDto> liveGroups) {
		super();
		this.context = con;
		this.inflater = LayoutInflater.from(con);
		this.liveGroups = liveGroups;
	}

	@Override
	public int getCount() {
		return liveGroups.size();
	}

	@Override
	public Object getItem(int position) {
		return liveGroups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LiveListViewHolder holder;
		// 第一次初始化，缓存位置信息到holder
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.live_list_adapter, null);
			holder = new LiveListViewHolder(this);

			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_stylename);
			holder.gridView = (NoScrollGridView) convertView
					.findViewById(R.id.gridView);
			holder.styleView = (LinearLayout) convertView
					.findViewById(R.id.style);
			holder.llStyleView = (LinearLayout) convertView
					.findViewById(R.id.llstyle);

			convertView.setTag(holder);

		} else {
			holder = (LiveListViewHolder) convertView.getTag();
		}
		// The context given to the constructor must be an Activity, or this cast throws
		// ClassCastException.
		Activity temp = ((Activity) context);
		// In the album screens only the first row shows the llStyleView header. A recycled first
		// row is hidden again when it is rebound at another position.
		if (temp instanceof LiveAblumActivity) {
			if (position == 0) {
				holder.llStyleView.setVisibility(View.VISIBLE);
			} else {
				holder.llStyleView.setVisibility(View.GONE);
			}
		}
		if (temp instanceof LiveAblumDetilActivity) {
			if (position == 0) {
				holder.llStyleView.setVisibility(View.VISIBLE);
			} else {
				holder.llStyleView.setVisibility(View.GONE);
			}
			// In the album detail screen every row gets this fixed title instead of the group
			// name.
			holder.titleView.setText("赛事专辑列表");
		} else {
			holder.titleView.setText(liveGroups.get(position).getName());
		}

		videoAdapter = new LiveVideoAdapter(context, liveGroups.get(position)
				.getListLiveVideoDto());
		holder.gridView.setAdapter(videoAdapter);
		holder.gridView.setOnItemClickListener(new LiveItemClickListener(this,
				temp, position));

		// The more button is hidden in both album screens and shown everywhere else.
		if (temp instanceof LiveAblumActivity
				|| temp instanceof LiveAblumDetilActivity) {
			holder.styleView.setVisibility(View.GONE);
		} else {
			holder.styleView.setVisibility(View.VISIBLE);
		}
		holder.styleView.setOnClickListener(new LiveMoreClickListener(this,
				position));

		return convertView;
	}

}
