/*
 * Shows match event items in a list, one row per MeDetilItemDto. Each row shows the item name and
 * a passed/total enrollment count. Its buttons open the athlete review, grouping plan or score
 * screens, and the item's enrollStatusId decides which buttons are visible. Rows are recycled
 * through an EventItemHolder stored in the view tag, and the click listeners read items and
 * context directly from this adapter.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeDetilItemDto;

import java.util.List;

public class EventItemAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied, and package-visible so the listeners index it with their
     * bound position.
     */
    List<MeDetilItemDto> items;
    Context context;


    public EventItemAdapter(Context context, List<MeDetilItemDto> items) {
        this.context=context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final EventItemHolder holder;
        // Inflation and view lookups happen only for a new row; a recycled row reuses the holder
        // from its tag.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.mematchitem,null);
            holder = new EventItemHolder(this);
            holder.descriptionView = (TextView) convertView.findViewById(R.id.tv_des);
            holder.countView = (TextView) convertView.findViewById(R.id.people_count);
            holder.checkView = (TextView) convertView.findViewById(R.id.tv_check);
            holder.setView = (TextView) convertView.findViewById(R.id.tv_set);
            holder.seeView = (TextView) convertView.findViewById(R.id.tv_see);
            holder.testView = (TextView) convertView.findViewById(R.id.test);
            convertView.setTag(holder);
        }else{
            holder = (EventItemHolder) convertView.getTag();
        }
        holder.descriptionView.setText(items.get(position).getName());
        // The unit comes from gameEvtItemId: 1 or 2 uses 人 (people), 3 to 5 uses 组 (groups), any
        // other value uses 队 (teams). For example, 12 passed of 20 with id 3 shows "12组/20组".
        if (items.get(position).getGameEvtItemId()==1||items.get(position).getGameEvtItemId()==2){
            holder.countView.setText(items.get(position).getEnrollCountPassed()
                    +"人/"+items.get(position).getEnrollCount()+"人");
        }else if (items.get(position).getGameEvtItemId()==3||items.get(position).getGameEvtItemId()==4
                ||items.get(position).getGameEvtItemId()==5){
            holder.countView.setText(items.get(position).getEnrollCountPassed()
                    +"组/"+items.get(position).getEnrollCount()+"组");
        }else{
            holder.countView.setText(items.get(position).getEnrollCountPassed()
                    +"队/"+items.get(position).getEnrollCount()+"队");
        }
        // Listeners are recreated on every bind so a recycled row never keeps the previous
        // position's listener.
        holder.testView.setOnClickListener(new EmptyClickListener(this));
        holder.checkView.setVisibility(View.VISIBLE);
        holder.checkView.setOnClickListener(new AthletesClickListener(this, position));
        // The grouping plan button is visible, enabled and red only when enrollStatusId is 4;
        // otherwise it is hidden, disabled and gray.
        if (items.get(position).getEnrollStatusId() == 4) {
            holder.setView.setVisibility(View.VISIBLE);
            holder.setView.setEnabled(true);
            holder.setView.setTextColor(context.getResources().getColor(R.color.white));
            holder.setView.setBackgroundResource(R.drawable.bt_red);
        } else {
            holder.setView.setVisibility(View.GONE);
            holder.setView.setEnabled(false);
            holder.setView.setTextColor(context.getResources().getColor(R.color.bg_left_menu_bottom));
            holder.setView.setBackgroundResource(R.drawable.bt_gray);
        }
        holder.setView.setOnClickListener(new GroupingPlanClickListener(this, position));

        // Status 5 overrides the visibility set above: the score button is shown and the set and
        // check buttons are hidden.
        if(items.get(position).getEnrollStatusId() == 5){// 显示成绩
            holder.seeView.setVisibility(View.VISIBLE);
            holder.setView.setVisibility(View.GONE);
            holder.checkView.setVisibility(View.GONE);
        }else{
            holder.seeView.setVisibility(View.GONE);
        }

        holder.seeView.setOnClickListener(new ActionScoreClickListener(this, position));
        return convertView;
    }



}
