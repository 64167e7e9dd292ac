/*
 * Feeds a list view with one row per team meeting result. Each row fills five text columns from a
 * MyViewResultMGETeamMeetingDto: name, home combine, score, away combine and facility. Rows are
 * inflated once and reused through a TeamMeetingViewHolder kept in the view tag. The score column
 * joins all of the meeting's score details, one per line, and uses smaller text when there is more
 * than one.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MyViewResultMGETeamMeetingDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 团体赛成绩
 *
 */
public class TeamMeetingResultAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * Starts empty so getCount returns 0 before setMeetings is called. It must not be null,
	 * because every method sizes or indexes it.
	 */
	private List<MyViewResultMGETeamMeetingDto> meetings;

	public TeamMeetingResultAdapter(Activity activity) {
		super();
		this.activity = activity;
		meetings = new ArrayList<MyViewResultMGETeamMeetingDto>();
	}

	/**
	 * Replaces the list reference without notifying, so the caller must call notifyDataSetChanged
	 * for the list view to redraw.
	 */
	public void setMeetings(List<MyViewResultMGETeamMeetingDto> meetings) {
		this.meetings = meetings;
	}

	@Override
	public int getCount() {
		return meetings.size();
	}

	@Override
	public Object getItem(int position) {
		return meetings.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TeamMeetingViewHolder holder = null;
		if (convertView == null) {
			holder = new TeamMeetingViewHolder(this);
			// Shares its row layout with PersonalRowAdapter; tv_1 to tv_5 are filled here as name,
			// home, score, away and facility.
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.me_my_viewresult_act_personal_list_item, null);
			convertView.setTag(holder);

			holder.nameText = (TextView) convertView
					.findViewById(R.id.tv_1);
			holder.homeCombineText = (TextView) convertView
					.findViewById(R.id.tv_2);
			holder.scoreText = (TextView) convertView
					.findViewById(R.id.tv_3);
			holder.awayCombineText = (TextView) convertView
					.findViewById(R.id.tv_4);
			holder.facilityText = (TextView) convertView
					.findViewById(R.id.tv_5);
		} else {
			holder = (TeamMeetingViewHolder) convertView.getTag();
		}
		// Builds "home:away" for each detail, with a newline between entries but not after the
		// last. Details (21,15) and (18,21) give "21:15\n18:21"; with no details the string stays
		// empty.
		String scoreStr = "";
		if(meetings.get(position).getScoreDetail().size() > 0){
			for (int i = 0; i < meetings.get(position).getScoreDetail().size(); i++) {
				if(i == meetings.get(position).getScoreDetail().size()-1){
					scoreStr += meetings.get(position).getScoreDetail().get(i).getHomeScore()
							+ ":" + meetings.get(position).getScoreDetail().get(i).getAwayScore();
				}else{
					scoreStr += meetings.get(position).getScoreDetail().get(i).getHomeScore()
							+ ":" + meetings.get(position).getScoreDetail().get(i).getAwayScore() + "\n";
				}
				
			}
		}
		
		// Both branches set the size because a recycled row keeps the size from its last use. Two
		// or more lines use 8; one line or none uses 12.
		if(meetings.get(position).getScoreDetail().size() > 1){
			holder.scoreText.setTextSize(8);
		} else {
			holder.scoreText.setTextSize(12);
		}

		holder.nameText.setText(meetings.get(position).getName());
		holder.homeCombineText.setText(meetings.get(position)
				.getHomeCombineName());
		holder.scoreText.setText(scoreStr);
		holder.awayCombineText.setText(meetings.get(position)
				.getAwayCombineName());
		holder.facilityText.setText(meetings.get(position).getFacilityName());
		return convertView;
	}
}
