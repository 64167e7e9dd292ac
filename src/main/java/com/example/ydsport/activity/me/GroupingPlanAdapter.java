/*
 * Adapter for the list of grouping plan choices. It holds a list of MeGroupFormatDto and reuses
 * row views through a PlanViewHolder stored as each row's tag. Rows whose ifChecked flag is set
 * show a check mark. Other code changes the flags and calls setItems or notifyDataSetChanged to
 * redraw.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeGroupFormatDto;

import java.util.ArrayList;

class GroupingPlanAdapter extends BaseAdapter {

    final MeMatchChooseGroupingPlanAct planAct;
    private Activity activity;
    private ArrayList<MeGroupFormatDto> items;

    public GroupingPlanAdapter(MeMatchChooseGroupingPlanAct planAct, Activity activity) {
        this.planAct = planAct;
        this.activity = activity;
        items = new ArrayList<MeGroupFormatDto>();
    }

    /**
     * A null argument is ignored, so items is never null and getCount cannot throw; the list is
     * kept by reference, so the caller's later changes show after notifyDataSetChanged.
     */
    public void setItems(ArrayList<MeGroupFormatDto> items) {
        if (items != null) {
            this.items = items;
        }
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int pos) {
        return items.get(pos);
    }

    public long getItemId(int pos) {
        // The row position doubles as the id, so an id moves with its row when the list changes.
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        PlanViewHolder pvh;
        // Only a new row is inflated and searched for its child views; a recycled row brings its
        // holder in the tag.
        if (convertView == null) {
            pvh = new PlanViewHolder(this);
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.me_match_choose_grouping_plan1_item, null);
            pvh.checkIcon = (ImageView) convertView.findViewById(R.id.iv_check);
            pvh.nameView = (TextView) convertView.findViewById(R.id.tv_plan_name);
            pvh.detailView = (TextView) convertView.findViewById(R.id.tv_plan_detail);
            pvh.eventNumView = (TextView) convertView.findViewById(R.id.tv_event_num);
            convertView.setTag(pvh);
        } else {
            pvh = (PlanViewHolder) convertView.getTag();
        }

        if (items.get(pos).isIfChecked()) {
            pvh.checkIcon.setVisibility(View.VISIBLE);
        } else {
            pvh.checkIcon.setVisibility(View.INVISIBLE);
        }
        pvh.detailView.setText(items.get(pos).getName());
        pvh.eventNumView.setText("共" + items.get(pos).getDescription() + "比赛");
        // Plans are numbered from one: position 0 is labelled 方案1.
        int curPos = pos + 1;
        pvh.nameView.setText("方案" + curPos);
        return convertView;
    }
}
