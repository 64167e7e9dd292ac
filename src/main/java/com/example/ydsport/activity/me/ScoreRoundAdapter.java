/*
 * List adapter for the per-round score screen: it reads rows straight from activity.scoreList on
 * each call, inflates a one-text row layout and reuses rows through ScoreRoundViewHolder tags.
 */
package com.example.ydsport.activity.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;

class ScoreRoundAdapter extends BaseAdapter {

    final MyScoreEveryRoundInfoAct activity;

    ScoreRoundAdapter(MyScoreEveryRoundInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Count and items come from the live scoreList, so the list must be set before the adapter
        // is attached, and later changes show after notifyDataSetChanged.
        return activity.scoreList.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.scoreList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScoreRoundViewHolder holder = null;
        // A row is inflated only when none is recycled; the holder kept as its tag spares later
        // findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity.activity).inflate(
                    R.layout.me_my_score_info_detail_item, null);
            holder = new ScoreRoundViewHolder(activity);
            holder.scoreText = (TextView) convertView
                    .findViewById(R.id.tv_score);
            convertView.setTag(holder);
        } else {
            holder = (ScoreRoundViewHolder) convertView.getTag();

        }
        // Each scoreList element is cast to CharSequence and shown as the row text.
        holder.scoreText.setText((CharSequence) activity.scoreList.get(position));
        return convertView;
    }
}
