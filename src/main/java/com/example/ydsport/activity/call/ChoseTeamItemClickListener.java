/*
 * Single-selection handler for the team list: the tapped row is marked and every other row is
 * unmarked, the list is redrawn and resized, and the tapped team's name and id are stored on the
 * activity.
 */
package com.example.ydsport.activity.call;

import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.utils.ListViewUtil;

class ChoseTeamItemClickListener implements AdapterView.OnItemClickListener {

    final ActionChoseTeamActivity activity;

    ChoseTeamItemClickListener(final ActionChoseTeamActivity action) {
        this.activity = action;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
        // Exactly one team ends with flag true, at the tapped index; all the others are reset to
        // false.
        for (int i = 0; i < activity.teams.size(); i++) {
            if (i == index) {
                activity.teams.get(i).setFlag(true);
            } else {
                activity.teams.get(i).setFlag(false);
            }
        }
        activity.teamAdapter.notifyDataSetChanged();
        // The list view's height is recomputed from its items after the data changes, keeping the
        // view sized to its rows.
        ListViewUtil.setListViewHeightByItems(activity.teamListView);
        activity.teamName = activity.teams.get(index).getTeamName();
        activity.teamId = activity.teams.get(index).getTeamId();
    }
}
