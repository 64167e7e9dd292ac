/*
 * Shows one row per MeMyScoreStaticItemDto with an event name, a count and a percentage; the list
 * starts empty, and setItems swaps in a new one without redrawing.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeMyScoreStaticItemDto;

import java.util.ArrayList;

public class MeMyScoreStaticAdapter extends BaseAdapter {
	private Activity activity;
	private LayoutInflater inflater;
	private ArrayList<MeMyScoreStaticItemDto> items;

	public MeMyScoreStaticAdapter(Activity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		items = new ArrayList<MeMyScoreStaticItemDto>();

	}

	public void setItems(ArrayList<MeMyScoreStaticItemDto> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		final StaticViewHolder holder;

		if (view == null) {
			view = inflater.inflate(R.layout.me_my_score_total_act_item, null);
			holder = new StaticViewHolder();
			holder.eventName = (TextView) view.findViewById(R.id.tv_event_name);
			holder.totalTimes = (TextView) view
					.findViewById(R.id.tv_total_times);
			holder.winPercent = (TextView) view
					.findViewById(R.id.tv_win_parcent);
			view.setTag(holder);
		} else {
			holder = (StaticViewHolder) view.getTag();
		}
		holder.eventName.setText(items.get(i).getName());
		// The count column shows the item's typeId, turned into text by concatenating it with an
		// empty string.
		holder.totalTimes.setText(items.get(i).getTypeId() + "");
		// The percentage column is typeName with "%" appended, so a value of 75 shows as "75%".
		holder.winPercent.setText(items.get(i).getTypeName() + "%");
		return view;
	}

}
