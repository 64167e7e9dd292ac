/*
 * Lists teams by name, one text row per MyTeamListDto, and inflates a row only when no recycled
 * view is offered.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MyTeamListDto;

import java.util.ArrayList;

public class TeamListAdapter extends BaseAdapter {
	
	private Context context;
	private ArrayList<MyTeamListDto> teams;
	private LayoutInflater inflater;
	
	public TeamListAdapter(Context context) {
		this.context = context;
		// Empty until setTeams is called, so the list starts with zero rows.
		this.teams = new ArrayList<MyTeamListDto>();
		this.inflater = LayoutInflater.from(context);
	}
	
	public void setTeams(ArrayList<MyTeamListDto> teams) {
		// Stores the reference; the visible list updates only after notifyDataSetChanged, and a
		// null list makes getCount throw.
		this.teams = teams;
	}
	
	@Override
	public int getCount() {
		return teams.size();
	}

	@Override
	public Object getItem(int position) {
		return teams.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeamItemHolder holder;
		if (convertView == null) {
			// Inflated with no parent, so layout parameters on the row layout's root are not
			// applied.
			convertView = inflater.inflate(R.layout.me_myteam_list_item, null);
			holder = new TeamItemHolder(this);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_team_name);
			convertView.setTag(holder);
		} else {
			holder = (TeamItemHolder) convertView.getTag();
		}
		
		// The text is rebound on every call, so a recycled row never keeps the previous team's
		// name.
		holder.nameText.setText(teams.get(position).getTeamName());
		
		return convertView;
	}

}
