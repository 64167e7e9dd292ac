/*
 * Binds a list of MeMyActionScoreDto entries to rows that each show a name and a nested ListView
 * of that entry's schedules. Each bind builds a new ScheduleAdapter for the row's schedule list.
 * It then calls ListViewUtil.setListViewHeightByItems on the nested list.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeMyActionScoreDto;
import com.example.ydsport.utils.ListViewUtil;

import java.util.List;

public class ActionScoreAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<MeMyActionScoreDto> scores;
	private Context context;
	/**
	 * Holds only the adapter built by the latest getView call; each call replaces it.
	 */
	private ScheduleAdapter scheduleAdapter;

	public ActionScoreAdapter(Context context, List<MeMyActionScoreDto> actions) {
		inflater = LayoutInflater.from(context);
		this.scores = actions;
		this.context = context;
	}

	@Override
	public int getCount() {
		return scores.size();
	}

	@Override
	public Object getItem(int position) {
		return scores.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActionScoreViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.action_score_item, null);
			holder = new ActionScoreViewHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_style);
			holder.scheduleList = (ListView) convertView.findViewById(R.id.listView);

            convertView.setTag(holder);
		} else {
			holder = (ActionScoreViewHolder) convertView.getTag();
		}

		holder.nameView.setText(scores.get(position).getName());
		// A new adapter is made on every bind because a recycled row may now show a different
		// entry's schedules.
		scheduleAdapter = new ScheduleAdapter(context, scores.get(position).getListScheduleDto());
		holder.scheduleList.setAdapter(scheduleAdapter);
		// Runs after setAdapter so it works on the new entry's schedules.
		ListViewUtil.setListViewHeightByItems(holder.scheduleList);
		return convertView;
	}
}
