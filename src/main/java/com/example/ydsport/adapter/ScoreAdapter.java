/*
 * Lists score entries, each with an event name, a time, a status and an expandable detail section.
 * When an entry's isIfShow flag is set, getView shows the detail layout with an up arrow and fills
 * its inner ListView from the entry's schedule items through a new MeMyScoreScheduleAdapter.
 * Otherwise it hides the section and shows a down arrow. Toggling the flag, refreshing, and
 * replacing the list through setScores are left to the caller.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeMyScoreSingleDto;
import com.example.ydsport.utils.ListViewUtil;

import java.util.ArrayList;

public class ScoreAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<MeMyScoreSingleDto> scores;
    private LayoutInflater inflater;

    public ScoreAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        scores = new ArrayList<>();
    }

    public void setScores(ArrayList<MeMyScoreSingleDto> list) {
        scores = list;
    }

    @Override
    public int getCount() {
        return scores.size();
    }

    @Override
    public Object getItem(int position) {
        return scores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ScoreViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.me_my_score_single_act_item, null);
            holder = new ScoreViewHolder(this);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_item);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.ll_detail_score);
            holder.eventNameText = (TextView) convertView.findViewById(R.id.tv_event_name);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.detailText = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.listView = (ListView) convertView.findViewById(R.id.list_view);
            holder.arrowImage = (ImageView) convertView.findViewById(R.id.iv_arrows);
            convertView.setTag(holder);
        } else {
            holder = (ScoreViewHolder) convertView.getTag();
        }

        holder.eventNameText.setText(scores.get(position).getName());
        holder.timeText.setText(scores.get(position).getCreatedDate());
        holder.detailText.setText(scores.get(position).getStatusName());
        // A fresh inner adapter is built on each expanded bind because this row's view may have
        // been reused from a different entry.
        if (scores.get(position).isIfShow()) {
            holder.arrowImage.setBackgroundResource(R.drawable.icon_mood_up);
            holder.detailLayout.setVisibility(View.VISIBLE);
            MeMyScoreScheduleAdapter adapter = new MeMyScoreScheduleAdapter(activity);
            adapter.setItems(scores.get(position).getMeMyScoreScheduleItemDtos());
            holder.listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // A ListView nested in another list's row does not size itself to its content. Its
            // height is therefore set from its items, and this must run after setAdapter so the
            // items exist to be measured.
            ListViewUtil.setListViewHeightByItems(holder.listView);
        } else {
            // Both branches set the arrow and the visibility, so a recycled row drops the previous
            // entry's expanded state.
            holder.detailLayout.setVisibility(View.GONE);
            holder.arrowImage.setBackgroundResource(R.drawable.icon_mood_down);
        }

        return convertView;
    }
}
