/*
 * Fills ranking rows from a list given at construction, each row showing an entry's name,
 * description and creation date. The list is kept by reference and must not be null, because
 * getCount reads its size.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeRankingDataDto;

import java.util.List;

/**
 * 选手排名适配器
 */
public class RankingAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<MeRankingDataDto> rankings;

    public RankingAdapter(Context context, List<MeRankingDataDto> rankings) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.rankings = rankings;
    }

    @Override
    public int getCount() {
        return rankings.size();
    }

    @Override
    public Object getItem(int position) {

        return rankings.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RankingHolder viewHolder = null;
        // A new row stores its holder as the tag; a recycled row reuses it, and all three texts
        // are overwritten below.
        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.me_clear_item, null);
            viewHolder = new RankingHolder(this);
            viewHolder.scoreText = (TextView) convertView
                    .findViewById(R.id.score);
            viewHolder.projectText = (TextView) convertView
                    .findViewById(R.id.project);
            viewHolder.timeText = (TextView) convertView
                    .findViewById(R.id.time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RankingHolder) convertView.getTag();
        }
        // The score view shows the entry's name, the project view its description and the time
        // view its created date.
        viewHolder.scoreText.setText(rankings.get(position).getName());
        viewHolder.projectText.setText(rankings.get(position).getDescription());
        viewHolder.timeText.setText(rankings.get(position).getCreatedDate());
        return convertView;
    }
}
