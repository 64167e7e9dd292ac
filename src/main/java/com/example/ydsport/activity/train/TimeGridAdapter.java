/*
 * Feeds the right fragment's time-slot grid from a list of TrainTimeStatusDto and colours each
 * cell by its state. The list starts empty and is replaced whole through setTimeList, after which
 * the caller must notify the adapter. Cell views are recycled through a TimeGridViewHolder kept in
 * the view's tag.
 */
package com.example.ydsport.activity.train;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.TrainTimeStatusDto;

import java.util.ArrayList;

class TimeGridAdapter extends BaseAdapter {
    final TrainDetaiRightFragment fragment;
    /**
     * Starts as an empty list, so getCount returns 0 until a day's slots are set.
     */
    private ArrayList<TrainTimeStatusDto> timeList;
    private Activity activity;

    public TimeGridAdapter(TrainDetaiRightFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
        timeList = new ArrayList<TrainTimeStatusDto>();
    }

    /**
     * The given list is stored by reference, so later edits to it show on the next refresh without
     * another call.
     */
    final void setTimeList(ArrayList<TrainTimeStatusDto> sportItems) {
        this.timeList = sportItems;
    }

    @Override
    public int getCount() {
        return timeList.size();
    }

    @Override
    public Object getItem(int position) {
        return timeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeGridViewHolder holder = null;
        if (convertView == null) {
            holder = new TimeGridViewHolder(this);
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.act_train_detail_right_grid_list_item, null);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (TimeGridViewHolder) convertView.getTag();
        }
        holder.timeView.setText(timeList.get(position).getTimeStr());
        // There are three states. A slot that cannot be selected gets white text on white, so its
        // time is not visible. A selectable, checked slot gets white on gray. A selectable,
        // unchecked slot gets the blackzi colour on the edit_bg_grid drawable.
        if (!timeList.get(position).isIfCanCheck()) {
            // 不可选中
            holder.timeView.setBackgroundColor(fragment.getResources().getColor(R.color.white));
            holder.timeView.setTextColor(fragment.getResources().getColor(R.color.white));
        } else {
            // Every branch sets both the background and the text colour, so a recycled cell never
            // keeps the previous slot's look.
            if (timeList.get(position).isIfCheck()) {
                // 已选中
                holder.timeView.setBackgroundColor(fragment.getResources().getColor(R.color.gray));
                holder.timeView.setTextColor(fragment.getResources().getColor(R.color.white));
            } else {
                // 未选中
                holder.timeView.setBackgroundResource(R.drawable.edit_bg_grid);
                holder.timeView.setTextColor(fragment.getResources().getColor(R.color.blackzi));
            }
        }
        return convertView;
    }
}
