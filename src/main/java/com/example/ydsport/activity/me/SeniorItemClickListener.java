/*
 * Item-click handler for the seniorItems list. It opens CfWebViewActivity with the clicked entry's
 * id, the current rankName, and a content string made of the user name and score rank joined by a
 * hyphen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.activity.sportpost.CfWebViewActivity;

class SeniorItemClickListener implements AdapterView.OnItemClickListener {
    final MeMySeniorActivity activity;

    SeniorItemClickListener(MeMySeniorActivity paramMeMySeniorActivity) {
        this.activity = paramMeMySeniorActivity;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        Intent localIntent = new Intent(this.activity, CfWebViewActivity.class);
        Bundle localBundle = new Bundle();
        // The header count is subtracted from the click position to index seniorItems, so with one
        // header, position 1 is the first item. A user name A with score rank 5 gives the content
        // A-5.
        localBundle.putInt("id", activity.seniorItems.get(paramInt - this.activity.listView.getHeaderViewsCount()).getId());
        localBundle.putString("name", this.activity.rankName);
        localBundle.putString("content", this.activity.seniorItems.get(paramInt - this.activity.listView.getHeaderViewsCount()).getUserName() + "-" + this.activity
                .seniorItems.get(paramInt - this.activity.listView.getHeaderViewsCount()).getScoreRank());
        localIntent.putExtras(localBundle);
        this.activity.startActivity(localIntent);
    }
}
