/*
 * Backs an expandable list of score results. Each group is a match group showing its name. Each
 * child is one match, showing its title, both player names and a "home:away" score. Under each
 * child, a nested ListView shows the match's score strings through a fresh ScoreDetailListAdapter,
 * and its height is set from its items after binding. Group and child ids are plain positions.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MyScoreDetailDto;
import com.example.ydsport.bean.MyScoreDetailInfoDto;
import com.example.ydsport.utils.ListViewUtil;

import java.util.ArrayList;

public class MyScoreAdapter extends BaseExpandableListAdapter {
	
	private Context context;
	// 要遍历的所有数据源
	private ArrayList<MyScoreDetailDto> groups;
	
	public MyScoreAdapter(Context context) {
		super();
		this.context = context;
		groups = new ArrayList<MyScoreDetailDto>();
	}
	
	public void setGroups(ArrayList<MyScoreDetailDto> groups) {
		this.groups = groups;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getMyScoreDetailInfoDtos().get(
				childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ScoreChildViewHolder holder = null;
		if (convertView == null) {
			holder = new ScoreChildViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.me_my_score_info_child_item, null);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_event_name);
			holder.homeNameText = (TextView) convertView.findViewById(R.id.tv_score1);
			holder.scoreText = (TextView) convertView.findViewById(R.id.tv_score2);
			holder.awayNameText = (TextView) convertView.findViewById(R.id.tv_score3);
			holder.list = (ListView) convertView.findViewById(R.id.listView);
			convertView.setTag(holder);
		} else {
			holder = (ScoreChildViewHolder) convertView.getTag();
		}
		
		MyScoreDetailInfoDto dto = groups.get(groupPosition).getMyScoreDetailInfoDtos().get(childPosition);
		
		holder.titleText.setText(dto.getTitle());
		holder.homeNameText.setText(dto.getHomePname());
		// A home score of 2 and an away score of 1 show as "2:1".
		holder.scoreText.setText(dto.getHomeScore() + ":" + dto.getAwayScore());
		holder.awayNameText.setText(dto.getAwayPname());
		
		ScoreDetailListAdapter scoreDetailAdapter = new ScoreDetailListAdapter(context);  
 		ArrayList<String> scores = new ArrayList<String>();
 		// A null or empty score list leaves the new empty list in place, so the nested list shows
 		// no rows instead of failing on null.
 		if(dto.getScoreList() != null && dto.getScoreList().size() > 0){
 			scores = dto.getScoreList();
 		}
 		scoreDetailAdapter.setScores(scores);
 		holder.list.setAdapter(scoreDetailAdapter);
 		// Sizing after the adapter is attached and notified lets it measure this child's score
 		// rows rather than a recycled view's.
 		scoreDetailAdapter.notifyDataSetChanged();
 		ListViewUtil.setListViewHeightByItems(holder.list);
 		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getMyScoreDetailInfoDtos().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ScoreGroupViewHolder holder = null;
		if(convertView == null){
			holder = new ScoreGroupViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.me_my_score_info_group_item, null);
			holder.groupNameText = (TextView) convertView.findViewById(R.id.tv_group_name);
			convertView.setTag(holder);
		}else{
			holder = (ScoreGroupViewHolder) convertView.getTag();
		}
		holder.groupNameText.setText(groups.get(groupPosition).getMatchGroupName());
		
		// Making the group row itself clickable lets it consume the tap, so the ExpandableListView
		// does not receive it as a group click to expand or collapse.
		convertView.setClickable(true);
		
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, which change when setGroups swaps the data, so they are not stable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
