/*
 * Feeds a list view with one row per ActionTeamDto, showing the team name and a check icon that is
 * visible only when the DTO's flag is set. Rows are recycled through an ActionTeamViewHolder
 * stored in each view's tag. The list passed in is kept by reference and read by index on every
 * call.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.ActionTeamDto;

import java.util.List;

public class ActionTeamAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<ActionTeamDto> teams;
	private Context context;

	public ActionTeamAdapter(Context context, List<ActionTeamDto> teams) {
		this.context = context;
		inflater = LayoutInflater.from(context);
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
		ActionTeamViewHolder regoin = null;
		// Views are inflated and looked up only on first use; a recycled view brings back its
		// holder through getTag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.actionteamitem, null);
			regoin = new ActionTeamViewHolder(this);
			regoin.teamName =  (TextView)convertView.findViewById(R.id.tv_team);
			regoin.checkIcon = (ImageView)convertView.findViewById(R.id.iv_yes);
			regoin.layout = (LinearLayout)convertView.findViewById(R.id.ll);
			convertView.setTag(regoin);
		}else{
			regoin = (ActionTeamViewHolder) convertView.getTag();
		}
		regoin.teamName.setText(teams.get(position).getTeamName());
		// Both branches set the visibility, so a recycled row never keeps the icon state of the
		// team it showed before.
		if(teams.get(position).isFlag()){
			regoin.checkIcon.setVisibility(View.VISIBLE);
		}else{
			regoin.checkIcon.setVisibility(View.GONE);
		}
		return convertView;
	}

}
