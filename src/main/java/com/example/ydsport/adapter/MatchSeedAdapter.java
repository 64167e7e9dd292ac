/*
 * Lists athletes as name tiles. Seeded athletes get a blue outline and alert-colored text; all
 * others get a gray outline and black text. The list starts empty and is replaced through
 * setAthletes, and lineMode, set through setLineMode, decides whether names take one line or two.
 * Neither setter calls notifyDataSetChanged, so the change shows only when the caller refreshes
 * the list.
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
import com.example.ydsport.bean.MeApplyAthletesDto;

import java.util.ArrayList;

public class MatchSeedAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<MeApplyAthletesDto> athletes;
    /**
     * 判断名称显示几行
     */
    private int lineMode = 1;

    public MatchSeedAdapter(Activity activity) {
        this.activity = activity;
        athletes = new ArrayList<>();
    }

    /**
     * Takes effect on the next getView. Values 3, 4 or 5 give two-line names, and any other value,
     * including the default 1, gives one line.
     */
    public void setLineMode(int mode) {
        lineMode = mode;
    }

    /**
     * A null list is ignored and the previous list is kept. Otherwise the caller's list object
     * itself is stored, so later changes to it show on the next refresh.
     */
    public void setAthletes(ArrayList<MeApplyAthletesDto> list) {
        if (list != null)
            athletes = list;
    }

    @Override
    public int getCount() {
        return athletes.size();
    }

    @Override
    public Object getItem(int position) {
        return athletes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SeedViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.me_match_set_seeds_act_item, null);
            holder = new SeedViewHolder(this);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_player_name);
            holder.nameLayout = (LinearLayout) convertView.findViewById(R.id.ll_name);
            convertView.setTag(holder);
        } else {
            holder = (SeedViewHolder) convertView.getTag();
        }
        holder.nameText.setText(athletes.get(position).getName());
        // The line count is set on every bind because a recycled row may still carry the other
        // setting.
        if (lineMode == 3 || lineMode == 4 || lineMode == 5) {
            holder.nameText.setLines(2);
        } else {
            holder.nameText.setLines(1);
        }

        // Only isSeed equal to 1 counts as seeded. Both branches set the background and the color,
        // so a reused tile never keeps the previous athlete's styling.
        if (athletes.get(position).getIsSeed() == 1) {
            holder.nameLayout.setBackgroundResource(R.drawable.bt_full_blue_line);
            holder.nameText.setTextColor(activity.getResources().getColor(R.color.bt_alert_text));
        } else {
            holder.nameLayout.setBackgroundResource(R.drawable.bt_full_gray_line);
            holder.nameText.setTextColor(activity.getResources().getColor(R.color.black));
        }
        return convertView;
    }
}
