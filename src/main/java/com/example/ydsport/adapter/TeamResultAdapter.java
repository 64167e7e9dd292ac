/*
 * Top of a nested result display: each team result row shows its event name over a list driven by
 * TeamPhaseAdapter. That adapter nests TeamRowAdapter, which nests TeamMeetingResultAdapter. Every
 * bind builds a fresh inner adapter from the result's phases, then has ListViewUtil size the inner
 * list by its items.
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
import com.example.ydsport.bean.MyViewResultMGETeamDto;
import com.example.ydsport.utils.ListViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TeamResultAdapter extends BaseAdapter {

	private Activity activity;
	private List<MyViewResultMGETeamDto> results;
	
	public TeamResultAdapter(Activity activity) {
		this.activity = activity;
		// Starts with an empty list, so getCount is 0 before setResults.
		this.results = new ArrayList<MyViewResultMGETeamDto>();
	}
	
	public void setResults(List<MyViewResultMGETeamDto> results) {
		// Stored by reference; the list redraws with new data only after notifyDataSetChanged, and
		// a null list makes getCount throw.
		this.results = results;
	}
	
	@Override
	public int getCount() {
		return results.size();
	}

	@Override
	public Object getItem(int position) {
		return results.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeamResultHolder holder;
		// Lookups run only for a newly inflated row; a recycled row gets its holder back from the
		// tag.
		if (convertView == null) {
			holder = new TeamResultHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.me_my_viewresult_act_item, null);
			convertView.setTag(holder);
			holder.eventNameText = (TextView) convertView.findViewById(R.id.tv_event_name);
			holder.listView = (ListView) convertView.findViewById(R.id.list_view);
		} else {
			holder = (TeamResultHolder) convertView.getTag();
		}
		
		holder.eventNameText.setText(results.get(position).getName());
		
		TeamPhaseAdapter adapter = new TeamPhaseAdapter(activity);
		adapter.setPhases(results.get(position).getPhase());
		holder.listView.setAdapter(adapter);
		// This level sizes the inner list with setListViewHeightByItems, while the deeper levels
		// use setListViewHeightDp with the activity.
		ListViewUtil.setListViewHeightByItems(holder.listView);
		
		return convertView;
	}
}
