/*
 * Lists draw groups, each row showing a group name above a GridView of that group's combines drawn
 * by a new PlayerGridAdapter. The match type set here is passed to every inner grid and picks its
 * column count. Tapping a grid cell broadcasts the row and cell indexes so the hosting activity
 * can react.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeChooseGroupDrawDto;

import java.util.ArrayList;

public class GroupDrawAdapter2 extends BaseAdapter {

	Activity activity;
	private ArrayList<MeChooseGroupDrawDto> groups;
	/**
	 * Defaults to 1, which gives four columns and single-line names until setMatchType is called.
	 */
	private int matchType = 1;

	private void bindGroupClick(GridView gridView, final int position) {
		gridView.setOnItemClickListener(new GroupItemClickListener(this, position));
	}

	public void setMatchType(int type) {
		this.matchType = type;
	}

	/**
	 * A null list is ignored and the previous groups are kept; nothing here refreshes the view.
	 */
	public void setGroups(ArrayList<MeChooseGroupDrawDto> group) {
		if (group != null) {
			this.groups = group;
		}
	}

	public GroupDrawAdapter2(Activity ctx) {
		activity = ctx;
		groups = new ArrayList<MeChooseGroupDrawDto>();
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupViewHolder holder = null;
		if (convertView == null) {
			holder = new GroupViewHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.me_match_group_draw_act_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_group_name);
			holder.gridView = (GridView) convertView.findViewById(R.id.grid_view);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		// Rebound on every call so the listener carries the current row position, even on a
		// recycled row.
		bindGroupClick(holder.gridView, position);
		PlayerGridAdapter adapter = new PlayerGridAdapter(activity);
		adapter.setCombines(groups.get(position).getMeGroupCombineDtos());
		adapter.setMatchType(matchType);
		holder.gridView.setAdapter(adapter);
		// Types 3, 4 and 5 get three columns and all others get four; PlayerGridAdapter gives
		// those same types two-line names.
		if (matchType == 3 || matchType == 4 || matchType == 5) {
			holder.gridView.setNumColumns(3);
		} else {
			holder.gridView.setNumColumns(4);
		}
		holder.nameView.setText(groups.get(position).getName());
		return convertView;
	}

}
