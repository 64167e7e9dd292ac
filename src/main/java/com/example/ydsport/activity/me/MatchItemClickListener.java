/*
 * Item click handler for the match list that records whether the tapped match is real-name and
 * then opens its detail screen with the match Id.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;

class MatchItemClickListener implements AdapterView.OnItemClickListener {
    final MeMatchActivity activity;

    MatchItemClickListener(MeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions include header rows, so the header count is subtracted; with one header,
        // position 1 maps to matchList index 0. Only isRealName 0 gives matchType 0, and any other
        // value gives 1, stored on the shared Application_ttd instance before the detail screen
        // starts.
        if (activity.matchList.get(position - activity.listView.getHeaderViewsCount()).getIsRealName() == 0) {
            Application_ttd.getInstance().matchType = 0;
            LogUtil.log("------isrealName-000---" + Application_ttd.getInstance().matchType);
        } else {
            Application_ttd.getInstance().matchType = 1;
            LogUtil.log("------isrealName-111---" + Application_ttd.getInstance().matchType);
        }
        Intent intent = new Intent(activity, MeMatchDetilActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Id", activity.matchList.get(position - activity.listView.getHeaderViewsCount()).getId());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
