/*
 * Feeds a ListView with personal result entries, one row per entry, each showing the entry name
 * above a nested list of its phases. setResults swaps in the data. On every bind, getView builds a
 * fresh PersonalPhaseAdapter for the inner list and then has ListViewUtil size that inner list.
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
import com.example.ydsport.bean.MyViewResultMGEPersonalDto;
import com.example.ydsport.utils.ListViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonalResultAdapter extends BaseAdapter {

	private Activity activity;
	private List<MyViewResultMGEPersonalDto> results;
	
	public PersonalResultAdapter(Activity activity) {
		this.activity = activity;
		// Starts with an empty list, so getCount returns 0 until setResults is called.
		this.results = new ArrayList<MyViewResultMGEPersonalDto>();
	}
	
	public void setResults(List<MyViewResultMGEPersonalDto> results) {
		// Keeps the caller's list by reference; rows already shown change only after
		// notifyDataSetChanged, and a null list makes getCount throw.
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
		PersonalResultHolder holder;
		// A recycled row already carries its holder as the tag, so the view lookups run only when
		// a new row is inflated.
		if (convertView == null) {
			holder = new PersonalResultHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.me_my_viewresult_act_item, null);
			convertView.setTag(holder);
			holder.eventNameText = (TextView) convertView.findViewById(R.id.tv_event_name);
			holder.listView = (ListView) convertView.findViewById(R.id.list_view);
		} else {
			holder = (PersonalResultHolder) convertView.getTag();
		}
		
		holder.eventNameText.setText(results.get(position).getName());
		
		PersonalPhaseAdapter adapter = new PersonalPhaseAdapter(activity);
		adapter.setPhases(results.get(position).getPhase());
		holder.listView.setAdapter(adapter);
		// Runs after setAdapter, so the sizing sees this row's phases rather than those of the row
		// previously bound to the view.
		ListViewUtil.setListViewHeightLogged(holder.listView);
		
		return convertView;
	}

}
