/*
 * Lists teams with an avatar, a name and a checkbox; a team is checked when its id is in the
 * comma-separated selectedIds string. Toggling a box first rewrites selectedIds, appending the id
 * or removing it through ListUtils.removeId. It then lets TeamCheckChangeListener broadcast the
 * change, so later binds of the same row show the new state.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.ActionTeamNameDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.ListUtils;

import java.util.List;

/**
 * 隶属于俱乐部/球队的选择框listview
 */
public class TeamNameAdapter extends BaseAdapter {
	Context context;
	List<ActionTeamNameDto> names;
	private LayoutInflater inflater;
	/**
	 * Reassigning this field on a toggle never changes the string the caller passed in; the
	 * current selection lives only here.
	 */
	private String selectedIds;

	public TeamNameAdapter(Context context, List<ActionTeamNameDto> names,
			String selectedIds) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.names = names;
		this.selectedIds = selectedIds;
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TeamNameViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.me_myteam_check_list_item2,
					null);
			holder = new TeamNameViewHolder(this);
			holder.urlImage = (ImageView) convertView.findViewById(R.id.iv_url);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.cbCheckBox);
			convertView.setTag(holder);
		} else {
			holder = (TeamNameViewHolder) convertView.getTag();
		}
		
		ImageLoaderUtils.displayImage2(holder.urlImage, names.get(position)
				.getUrl());

		holder.nameText.setText(names.get(position).getName());

		// The old listener is removed first because setChecked would otherwise fire it with a
		// recycled row's stale position, broadcasting and editing selectedIds for the wrong team.
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setChecked(!ListUtils.notContains(selectedIds, names.get(position).getId() + ""));

		holder.checkBox
				.setOnCheckedChangeListener(new TeamCheckChangeListener(this, position) {
					@Override
					public void onCheckedChanged(CompoundButton button, boolean checked) {
						String id = names.get(position).getId() + "";
						// Example: "3,5" becomes "3,5,7" when team 7 is checked.
						selectedIds = checked ? selectedIds + "," + id : ListUtils.removeId(selectedIds, id);
						super.onCheckedChanged(button, checked);
					}
				});
		return convertView;
	}
	
}
