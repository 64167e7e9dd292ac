/*
 * Renders the match rows of one phase in five columns: event name, home side, score, away side and
 * facility. The owning phase adapter sets the rows and a view type before attaching it. View type
 * 1 hides the event column; any other value shows it. Doubles appear as two names joined by a
 * slash, but only when all four names are present.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MyViewResultMGEPersonalRowDataDto;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalRowAdapter extends BaseAdapter {

	private Activity activity;
	private List<MyViewResultMGEPersonalRowDataDto> rows;
	/**
	 * Stays 0 until setViewType is called. Only the value 1 changes the output, by hiding the
	 * event column.
	 */
	private int viewType = 0;

	public PersonalRowAdapter(Activity activity) {
		super();
		this.activity = activity;
		rows = new ArrayList<MyViewResultMGEPersonalRowDataDto>();
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	public void setRows(List<MyViewResultMGEPersonalRowDataDto> rows) {
		this.rows = rows;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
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
		PersonalRowViewHolder holder = null;
		if (convertView == null) {
			holder = new PersonalRowViewHolder(this);
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.me_my_viewresult_act_personal_list_item, null);
			convertView.setTag(holder);

			holder.eventNameText = (TextView) convertView
					.findViewById(R.id.tv_1);
			holder.homeNameText = (TextView) convertView.findViewById(R.id.tv_2);
			holder.scoreText = (TextView) convertView.findViewById(R.id.tv_3);
			holder.awayNameText = (TextView) convertView
					.findViewById(R.id.tv_4);
			holder.facilityText = (TextView) convertView
					.findViewById(R.id.tv_5);
		} else {
			holder = (PersonalRowViewHolder) convertView.getTag();
		}

		// Both branches set visibility because a recycled row keeps whatever state it had last.
		if(viewType == 1){
			holder.eventNameText.setVisibility(View.GONE);
		}else{
			holder.eventNameText.setVisibility(View.VISIBLE);
		}
		holder.eventNameText.setText(rows.get(position).getEventName());
		
		// All four names must be non-blank for the "A/B" form. With home "A","B" and away "C",""
		// the row falls back to "A" and "C".
		if(StringUtils.isNotBlank(rows.get(position).getHomeName1())
				&& StringUtils.isNotBlank(rows.get(position).getHomeName2())
				&& StringUtils.isNotBlank(rows.get(position).getAwayName1())
				&& StringUtils.isNotBlank(rows.get(position).getAwayName2())){
			holder.homeNameText.setText(rows.get(position).getHomeName1() + "/" + rows.get(position).getHomeName2());
			holder.awayNameText.setText(rows.get(position).getAwayName1() + "/" + rows.get(position).getAwayName2());
		}else{
			holder.homeNameText.setText(rows.get(position).getHomeName1());
			holder.awayNameText.setText(rows.get(position).getAwayName1());
		}
		
		// A non-blank second score switches the column to three stacked lines at size 8. Otherwise
		// size 12 is restored, since the row may have been recycled from a smaller size.
		if(StringUtils.isNotBlank(rows.get(position).getScore2())){
			holder.scoreText.setText(rows.get(position).getScore1() + "\n" + rows.get(position).getScore2() + "\n" + rows.get(position).getScore3());
			holder.scoreText.setTextSize(8);
		} else {
			holder.scoreText.setTextSize(12);
			holder.scoreText.setText(rows.get(position).getScore1());
		}
		holder.facilityText.setText(rows.get(position).getFacName());
		
		return convertView;
	}
}
