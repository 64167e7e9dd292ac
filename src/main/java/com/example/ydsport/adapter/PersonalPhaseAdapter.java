/*
 * Shows one card per personal competition phase and picks the layout by phase type. Type 1
 * inflates the first item layout and labels it "循环赛"; type 2 inflates the second layout, which has
 * no such label. Each card holds a nested ListView that gets a fresh PersonalRowAdapter with the
 * phase's rows and a view type equal to the phase type. That view type decides whether the rows
 * show their event column.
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
import com.example.ydsport.bean.MyViewResultMGEPersonalPhaseDto;
import com.example.ydsport.utils.ListViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人赛成绩
 * 
 */
public class PersonalPhaseAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * Starts empty so the list shows nothing until setPhases is called. setPhases swaps the
	 * reference without notifying, so the caller must call notifyDataSetChanged.
	 */
	private List<MyViewResultMGEPersonalPhaseDto> phases;

	public PersonalPhaseAdapter(Activity activity) {
		super();
		this.activity = activity;
		phases = new ArrayList<MyViewResultMGEPersonalPhaseDto>();
	}

	public void setPhases(List<MyViewResultMGEPersonalPhaseDto> phases) {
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
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return phases.get(position).getPhaseTypeId() == 2 ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int phaseType = phases.get(position).getPhaseTypeId();
		// A phase type other than 1 or 2 matches no case, so convertView is returned as received,
		// which is null if nothing was recycled.
		switch (phaseType) {
		case 1:
			PhaseOneViewHolder holder1 = null;
			if (convertView == null) {
				holder1 = new PhaseOneViewHolder(this);
				convertView = LayoutInflater.from(activity).inflate(
						R.layout.me_my_viewresult_act_personal_item, null);
				convertView.setTag(holder1);

				holder1.leftTopText = (TextView) convertView
						.findViewById(R.id.tv_left_top);
				holder1.rightTopText = (TextView) convertView
						.findViewById(R.id.tv_right_top);
				holder1.leftMiddleText = (TextView) convertView
						.findViewById(R.id.tv_left_middle);
				holder1.list = (ListView) convertView
						.findViewById(R.id.list_view);
			} else {
				holder1 = (PhaseOneViewHolder) convertView.getTag();
			}

			holder1.leftTopText.setText(phases.get(position).getLeftName());
			holder1.rightTopText.setText(phases.get(position).getRightName());
			holder1.leftMiddleText.setText("循环赛");

			// A new row adapter is built on every bind, so a recycled card never shows the rows of
			// the phase it held before.
			PersonalRowAdapter adapter1 = new PersonalRowAdapter(activity);
			adapter1.setRows(phases.get(position).getRowData());
			// View type 1 makes PersonalRowAdapter hide the event name column.
			adapter1.setViewType(1);
			holder1.list.setAdapter(adapter1);
			// Runs after setAdapter, so it works on the list already holding this phase's rows.
			ListViewUtil.setListViewHeightLogged(holder1.list);
			break;
		case 2:
			PhaseTwoViewHolder holder2 = null;
			if (convertView == null) {
				holder2 = new PhaseTwoViewHolder(this);
				convertView = LayoutInflater.from(activity).inflate(
						R.layout.me_my_viewresult_act_personal_item2, null);
				convertView.setTag(holder2);

				holder2.leftTopText = (TextView) convertView
						.findViewById(R.id.tv_left_top);
				holder2.rightTopText = (TextView) convertView
						.findViewById(R.id.tv_right_top);
				holder2.list = (ListView) convertView
						.findViewById(R.id.list_view);
			} else {
				holder2 = (PhaseTwoViewHolder) convertView.getTag();
			}

			holder2.leftTopText.setText(phases.get(position).getLeftName());
			holder2.rightTopText.setText(phases.get(position).getRightName());

			PersonalRowAdapter adapter2 = new PersonalRowAdapter(activity);
			adapter2.setRows(phases.get(position).getRowData());
			// View type 2 keeps the event name column visible in each row.
			adapter2.setViewType(2);
			holder2.list.setAdapter(adapter2);
			ListViewUtil.setListViewHeightLogged(holder2.list);
			break;
		}
		return convertView;
	}
}
