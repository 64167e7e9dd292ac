/*
 * Supplies the cells of one group's combination grid, each showing a combination's name and win
 * count. A combination marked checked gets a blue frame and alert-colored text; any other gets a
 * gray frame and black text. The list starts empty and is replaced as a whole by setCombines.
 * GroupDrawAdapter builds one of these for each group row.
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

public class GroupCombineAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Never null: it starts as an empty list and setCombines ignores a null argument, so getCount
     * returns 0 until data arrives.
     */
    private ArrayList<MeGroupCombineDto> combines;
    private int checkedPosition;

    public GroupCombineAdapter(Activity activity) {
        this.activity = activity;
        combines = new ArrayList<MeGroupCombineDto>();
    }

    /**
     * Stores the given list reference, so the caller's later changes show on the next redraw; a
     * null argument keeps the current list.
     */
    public void setCombines(ArrayList<MeGroupCombineDto> combines) {
        if (combines != null) {
            this.combines = combines;
        }
        checkedPosition = checkedPosition;
    }

    @Override
    public int getCount() {
        return combines.size();
    }

    @Override
    public Object getItem(int i) {
        return combines.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        CombineHolder holder = null;
        // A fresh view gets a new holder stored as its tag; a recycled view reuses that tag
        // instead of repeating the findViewById lookups.
        if (convertView == null) {
            holder = new CombineHolder(this);
            convertView = LayoutInflater.from(activity).inflate(R.layout.me_match_set_seeds_act_item, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_player_name);
            holder.winTimeText = (TextView) convertView.findViewById(R.id.tv_win_time);
            holder.nameLayout = (LinearLayout) convertView.findViewById(R.id.ll_name);
            convertView.setTag(holder);
        } else {
            holder = (CombineHolder) convertView.getTag();
        }
        // Both branches set the background and the text color because a recycled cell keeps the
        // styling of the combination it showed last.
        if (combines.get(i).isIfChecked()) {
            holder.nameLayout.setBackgroundResource(R.drawable.bt_full_blue_line);
            holder.nameText.setTextColor(activity.getResources().getColor(R.color.bt_alert_text));
        } else {
            holder.nameLayout.setBackgroundResource(R.drawable.bt_full_gray_line);
            holder.nameText.setTextColor(activity.getResources().getColor(R.color.black));
        }
        holder.nameText.setText(combines.get(i).getName());
        holder.winTimeText.setVisibility(View.VISIBLE);
        // The win count gets the 胜 suffix, so a win time of 3 shows as 3胜.
        holder.winTimeText.setText(combines.get(i).getWinTime() + "胜");
        return convertView;
    }

}
