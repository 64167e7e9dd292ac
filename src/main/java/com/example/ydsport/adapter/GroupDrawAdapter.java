/*
 * Lists draw-result groups, each row showing the group's name above a grid of its combinations.
 * Every getView call creates a fresh GroupCombineAdapter for that row's grid. It also rebinds a
 * click listener carrying the row position, so a tap in the grid is broadcast with both the group
 * index and the cell position.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeChooseGroupDrawDto;

import java.util.ArrayList;

//我的组合抽签结果
public class GroupDrawAdapter extends BaseAdapter {

    /**
     * Package-visible so GridItemClickListener can send its broadcast through this activity.
     */
    Activity activity;
    private ArrayList<MeChooseGroupDrawDto> groups;

    public GroupDrawAdapter(Activity activity) {
        this.activity = activity;
        groups = new ArrayList<MeChooseGroupDrawDto>();
    }

    /**
     * Rebinding on each getView replaces the listener a recycled grid had before, so the grid
     * reports the group it shows now.
     */
    private void bindGridClick(GridView gridView, int groupIndex) {
        gridView.setOnItemClickListener(new GridItemClickListener(this, groupIndex));//绑定事件监听
    }

    public void setGroups(ArrayList<MeChooseGroupDrawDto> groups) {
        if (groups != null) {
            this.groups = groups;
        }
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        if (convertView == null) {
            holder = new GroupHolder(this);
            convertView = LayoutInflater.from(activity).inflate(R.layout.me_match_choose_next_group_player_act_item, null);
            holder.groupNameText = (TextView) convertView.findViewById(R.id.tv_group_name);
            holder.gridView = (GridView) convertView.findViewById(R.id.grid_view);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        GroupHolder finalHolder = holder;
        bindGridClick(finalHolder.gridView, position);
        // A new child adapter per bind makes the grid show this row's current combination list; if
        // that list is null the child simply stays empty.
        GroupCombineAdapter adapter = new GroupCombineAdapter(activity);
        adapter.setCombines(groups.get(position).getMeGroupCombineDtos());
        holder.gridView.setAdapter(adapter);
        holder.groupNameText.setText(groups.get(position).getName());
        return convertView;
    }

}
