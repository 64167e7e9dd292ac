/*
 * Lists match scores, each row showing the match name, its date and one text line per event score.
 * setMatchScores swaps in the list before a refresh. getView reuses a row through a
 * MatchScoreViewHolder kept on its tag and rebuilds the event lines on every bind, since the
 * number of events varies between matches.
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
import com.example.ydsport.bean.MeRankingMatchScoreDto;

import java.util.ArrayList;
import java.util.List;

public class ScoreListAdapter2 extends BaseAdapter {
    private List<MeRankingMatchScoreDto> matchScores;
    private Activity activity;

    public ScoreListAdapter2(Activity activity) {
        this.activity = activity;
        matchScores = new ArrayList<>();
    }

    public void setMatchScores(List<MeRankingMatchScoreDto> matchScores) {
        this.matchScores = matchScores;
    }


    @Override
    public int getCount() {
        return matchScores.size();
    }

    @Override
    public Object getItem(int i) {
        return matchScores.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MatchScoreViewHolder viewHolder;
        if (view == null) {
            viewHolder = new MatchScoreViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.my_total_creditsl_item, null);
            // Setting the tag before the lookups does no harm, because the lookups fill the same
            // holder object that the tag refers to.
            view.setTag(viewHolder);
            viewHolder.eventContainer = (LinearLayout) view.findViewById(R.id.ll_content);
            viewHolder.matchNameView = (TextView) view.findViewById(R.id.tv_1);
            viewHolder.dateView = (TextView) view.findViewById(R.id.tv_2);
        } else {
            viewHolder = (MatchScoreViewHolder) view.getTag();
        }
        // Clears event lines added when this row last showed another item; without this, a
        // recycled row would keep the old lines and append the new ones after them.
        viewHolder.eventContainer.removeAllViews();
        for (int j = 0; j < matchScores.get(i).getEventScore().size(); j++) {
            TextView eventView = new TextView(activity);
            eventView.setText("·"+matchScores.get(i).getEventScore().get(j).getName());
            eventView.setTextSize(14);
            // A colorId of 0 draws the event in black, and any other value, such as 1, draws it in
            // the red content color. Each line starts with a middle dot, so an event named X reads
            // "·X".
            if(matchScores.get(i).getEventScore().get(j).getColorId() == 0){
                eventView.setTextColor(activity.getResources().getColor(R.color.black));
            } else{
                eventView.setTextColor(activity.getResources().getColor(R.color.text_content_red));
            }
            viewHolder.eventContainer.addView(eventView);
        }
        viewHolder.matchNameView.setText(matchScores.get(i).getMatchName());
        viewHolder.dateView.setText(matchScores.get(i).getDate());
        return view;
    }
}
