/*
 * Shows the phases of one team result. Each row shows left and right names above an inner list of
 * match rows. TeamResultAdapter creates one of these for each row it binds. This adapter in turn
 * builds a TeamRowAdapter for every phase it binds and sizes that inner list through ListViewUtil,
 * passing the activity.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MyViewResultMGETeamPhaseDto;
import com.example.ydsport.utils.ListViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TeamPhaseAdapter extends BaseAdapter {

	private Activity activity;
	private List<MyViewResultMGETeamPhaseDto> phases;
	
	public TeamPhaseAdapter(Activity activity) {
		this.activity = activity;
		// Empty until setPhases, so an unset adapter shows no rows.
		this.phases = new ArrayList<MyViewResultMGETeamPhaseDto>();
	}
	
	public void setPhases(List<MyViewResultMGETeamPhaseDto> phases) {
		// Keeps the caller's list by reference; a null list makes getCount throw.
		this.phases = phases;
	}
	
	@Override
	public int getCount() {
		return phases.size();
	}

	@Override
	public Object getItem(int position) {
		return phases.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The holder is tagged before its fields are filled; this works because the tag is the
		// same object, so it holds the views once the lookups below finish.
		TeamPhaseHolder holder;
		if (convertView == null) {
			holder = new TeamPhaseHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.me_my_viewresult_act_personal_item2, null);
			convertView.setTag(holder);
			holder.leftText = (TextView) convertView.findViewById(R.id.tv_left_top);
			holder.rightText = (TextView) convertView.findViewById(R.id.tv_right_top);
			holder.rowList = (ListView) convertView.findViewById(R.id.list_view);
		} else {
			holder = (TeamPhaseHolder) convertView.getTag();
		}
		
		holder.leftText.setText(phases.get(position).getLeftName());
		holder.rightText.setText(phases.get(position).getRightName());
		
		// A new inner adapter is built on every bind, so a recycled row never shows the previous
		// phase's matches.
		TeamRowAdapter adapter = new TeamRowAdapter(activity);
		adapter.setRows(phases.get(position).getRowData());
		holder.rowList.setAdapter(adapter);
		// Called after setAdapter so the height is worked out from this phase's rows.
		ListViewUtil.setListViewHeightDp(activity, holder.rowList);
		
		return convertView;
	}

}
