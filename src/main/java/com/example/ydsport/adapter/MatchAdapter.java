/*
 * Backs a list of match-call entries, filling each row with the match's name, date and status
 * name. The list given at construction is kept by reference and must not be null, since getCount
 * reads its size.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeMatchDto;

import java.util.List;

/**
 * 赛事召集适配器
 */
public class MatchAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MeMatchDto> matches;

    public MatchAdapter(Context context, List<MeMatchDto> matches) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.matches = matches;
    }

    @Override
    public int getCount() {

        return matches.size();
    }//数量

    @Override
    public Object getItem(int position) {

        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder viewHolder = null;
        // Inflating with a null parent ignores the root layout parameters; the holder stored as
        // the tag lets recycled rows skip findViewById.
        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.call_match_goitemlist, null);
            viewHolder = new ListItemHolder(this);
            viewHolder.firstText = (TextView) convertView
                    .findViewById(R.id.tv_call_name);
            viewHolder.secondText = (TextView) convertView
                    .findViewById(R.id.tv_call_data);
            viewHolder.thirdText = (TextView) convertView
                    .findViewById(R.id.tv_statue);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ListItemHolder) convertView.getTag();
        }
        // All three texts are set on every call because a recycled row still shows the previous
        // match's values.
        viewHolder.firstText.setText(matches.get(position).getName());
        viewHolder.secondText.setText(matches.get(position).getMatchDate());
        viewHolder.thirdText.setText(matches.get(position).getStatusName());
        return convertView;
    }

}
