/*
 * Renders the match rows of one phase. Each row shows an optional status label, the home name, a
 * "home:away" score and the away name, above an inner list of meetings. TeamPhaseAdapter creates
 * this adapter per phase. Each bind builds a fresh TeamMeetingResultAdapter from the row's
 * meetings and sizes that inner list through ListViewUtil using the activity.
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
import com.example.ydsport.bean.MyViewResultMGETeamRowDataDto;
import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamRowAdapter extends BaseAdapter {

	private Activity activity;
	private List<MyViewResultMGETeamRowDataDto> rows;
	
	public TeamRowAdapter(Activity activity) {
		this.activity = activity;					
		// Empty list until setRows is called, so the adapter reports zero rows.
		this.rows = new ArrayList<MyViewResultMGETeamRowDataDto>();
	}
	
	public void setRows(List<MyViewResultMGETeamRowDataDto> rows) {
		// Keeps the caller's list by reference; a null list makes getCount throw.
		this.rows = rows;
	}
	
	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeamRowHolder holder;
		// Views are looked up only when a row is inflated; recycled rows reuse the tagged holder.
		if (convertView == null) {
			holder = new TeamRowHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.me_my_viewresult_act_team_item, null);
			convertView.setTag(holder);
			holder.statusText = (TextView) convertView.findViewById(R.id.tv_left_top);
			holder.homeText = (TextView) convertView.findViewById(R.id.tv_2);
			holder.scoreText = (TextView) convertView.findViewById(R.id.tv_3);
			holder.awayText = (TextView) convertView.findViewById(R.id.tv_4);
			holder.meetingList = (ListView) convertView.findViewById(R.id.list_view);
		} else {
			holder = (TeamRowHolder) convertView.getTag();
		}
		
		holder.statusText.setText(rows.get(position).getStatusName());
		// The label is hidden when StringUtils reports the status name empty and shown again
		// otherwise; both branches are set because a recycled row may carry either state.
		if (StringUtils.isEmpty(rows.get(position).getStatusName())) {
			holder.statusText.setVisibility(View.GONE);
		} else {
			holder.statusText.setVisibility(View.VISIBLE);
		}
		holder.homeText.setText(rows.get(position).getHomeCombineName());
		// The two scores are joined with a colon, so a home score of 3 and an away score of 1 show
		// as "3:1".
		holder.scoreText.setText(rows.get(position).getHomeScore() + ":" + rows.get(position).getAwayScore());
		holder.awayText.setText(rows.get(position).getAwayCombineName());
		
		// A fresh meeting adapter per bind keeps a recycled row from showing another row's
		// meetings.
		TeamMeetingResultAdapter adapter = new TeamMeetingResultAdapter(activity);
		adapter.setMeetings(rows.get(position).getMeeting());
		holder.meetingList.setAdapter(adapter);
		// Runs after setAdapter so the sizing covers this row's meetings.
		ListViewUtil.setListViewHeightDp(activity, holder.meetingList);
		
		return convertView;
	}

}
