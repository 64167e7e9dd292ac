/*
 * Fills one group's GridView with its combines, one cell per combine showing its name in a
 * bordered box. The match type sets one or two text lines per name, and the seed flag picks a blue
 * or gray border. The checked flag overrides the text color with red. GroupDrawAdapter2 creates a
 * new instance for each group row.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeGroupCombineDto;

import java.util.ArrayList;

public class PlayerGridAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<MeGroupCombineDto> combines;
	private int mode;
	private int matchType = 1;

	public void setMatchType(int type) {
		this.matchType = type;
	}

	/**
	 * A null list leaves the current combines in place, as in the other adapters.
	 */
	public void setCombines(ArrayList<MeGroupCombineDto> groups) {
		if (groups != null) {
			this.combines = groups;
		}
		this.mode = mode;
	}

	public PlayerGridAdapter(Activity ctx) {
		activity = ctx;
		combines = new ArrayList<MeGroupCombineDto>();
	}

	@Override
	public int getCount() {
		return combines.size();
	}

	@Override
	public Object getItem(int position) {
		return combines.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int posion, View convertView, ViewGroup parent) {
		PlayerViewHolder holder = null;
		if (convertView == null) {
			holder = new PlayerViewHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.me_match_set_seeds_act_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_player_name);
			holder.container = (LinearLayout) convertView.findViewById(R.id.ll_name);
			convertView.setTag(holder);
		} else {
			holder = (PlayerViewHolder) convertView.getTag();
		}
		// Types 3, 4 and 5 get two lines per name, which matches the three-column grid
		// GroupDrawAdapter2 uses for them.
		if (matchType == 3 || matchType == 4 || matchType == 5) {
			holder.nameView.setLines(2);
		} else {
			holder.nameView.setLines(1);
		}
		// Text color resolves in this order: red if checked, else the alert color for seeds, else
		// black. A checked seed keeps its blue border but shows red text.
		if (combines.get(posion).getIsSeed() == 1) {
			holder.container.setBackgroundResource(R.drawable.bt_full_blue_line);
			holder.nameView.setTextColor(activity.getResources().getColor(R.color.bt_alert_text));
		} else {
			holder.container.setBackgroundResource(R.drawable.bt_full_gray_line);
			holder.nameView.setTextColor(activity.getResources().getColor(R.color.black));
		}
		if (combines.get(posion).isIfChecked()) {
			holder.nameView.setTextColor(activity.getResources().getColor(R.color.red));
		} else if (combines.get(posion).getIsSeed() != 1) {
			holder.nameView.setTextColor(activity.getResources().getColor(R.color.black));
		}
		holder.nameView.setText(combines.get(posion).getName());
		return convertView;
	}
}
