/*
 * Returns the tapped team to the calling screen and closes the team list.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class TeamItemClickListener implements AdapterView.OnItemClickListener {
    final ActionListActivity activity;

    TeamItemClickListener(ActionListActivity activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes actionTeamList directly, so the adapter must show that list in the same
        // order.
        Intent intent = new Intent(activity, ActionTeamActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("teamName", activity.actionTeamList.get(position).getTeamName());
        bundle.putInt("teamId", activity.actionTeamList.get(position).getTeamId());
        intent.putExtras(bundle);
        // Result code 100 carries teamName and teamId back, and finish returns control to the
        // caller.
        activity.setResult(100, intent);
        activity.finish();
    }
}
