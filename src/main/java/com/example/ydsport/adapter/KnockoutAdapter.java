/*
 * Lists knockout matches as rows of home and away names, splitting the list into an upper and
 * lower half with headers and a divider. Each name is tinted red when its side is checked. Tapping
 * either name broadcasts the row position and side so the activity can change players. The list is
 * replaced through setMatches, and a null argument keeps the current list.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeMatchScheduleDto;

import java.util.ArrayList;

public class KnockoutAdapter extends BaseAdapter {

	
	Activity activity;
	private ArrayList<MeMatchScheduleDto> matches;
	
	public void setMatches(ArrayList<MeMatchScheduleDto> matches) {
		if(matches!=null){
			this.matches = matches;
		}
	}

	public KnockoutAdapter(Activity ctx) {
		activity = ctx;
		matches = new ArrayList<MeMatchScheduleDto>();
	}
	@Override
	public int getCount() {
		return matches.size();
	}
	@Override
	public Object getItem(int position) {
		return matches.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KnockoutRowHolder holder = null;
		if(convertView==null) {
			holder = new KnockoutRowHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.me_match_konckout_change_players_act_item, null);
			holder.partNameView = (TextView) convertView.findViewById(R.id.tv_part_name);
			holder.leftNameView = (TextView)  convertView.findViewById(R.id.tv_name_left);
			holder.rightNameView = (TextView) convertView.findViewById(R.id.tv_name_right);
			holder.dividerView = convertView.findViewById(R.id.line);
			convertView.setTag(holder);
		}else {
			holder = (KnockoutRowHolder) convertView.getTag();
		}
		holder.leftNameView.setText(matches.get(position).getHomeCombineName());
		holder.rightNameView.setText(matches.get(position).getAwayCombineName());
		
		// The divider follows the last row of the upper half: with 8 matches, 8/2-1 = 3, so row 3
		// shows it. With 1 match the index is -1, so no row gets it.
		if(position == matches.size()/2 -1){
			holder.dividerView.setVisibility(View.VISIBLE);
		}else{
			holder.dividerView.setVisibility(View.GONE);
		}
		
		// Headers go on row 0 and on row size/2, so with 8 matches rows 0 and 4 get them. With a
		// single match size/2 is 0, so row 0 gets only the upper half label.
		if(matches.size()/2==position||position==0){
			holder.partNameView.setVisibility(View.VISIBLE);
			if(position==0){
				holder.partNameView.setText("上半区");
			}else{
				holder.partNameView.setText("下半区");
			}
		}else{
			holder.partNameView.setVisibility(View.GONE);
		}
		// Both branches set a color because a recycled row would otherwise keep the previous row's
		// color.
		if(matches.get(position).isLeftChecked()){
			holder.leftNameView.setTextColor(activity.getResources().getColor(R.color.red));
		}else{
			holder.leftNameView.setTextColor(activity.getResources().getColor(R.color.black));
		}
		if(matches.get(position).isRightChedked()){
			holder.rightNameView.setTextColor(activity.getResources().getColor(R.color.red));
		}else{
			holder.rightNameView.setTextColor(activity.getResources().getColor(R.color.black));
		}
		holder.leftNameView.setOnClickListener(new LeftPlayerClickListener(this, position));
		holder.rightNameView.setOnClickListener(new RightPlayerClickListener(this, position));
		return convertView;
	}

}
