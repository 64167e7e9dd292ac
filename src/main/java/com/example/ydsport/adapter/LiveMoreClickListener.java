/*
 * Opens LiveAblumActivity when a group's more button is tapped. A group with typeId "2" opens it
 * with no extras. Any other group passes its name and its typeId, the typeId as a string under
 * TypeId, and logs the typeId before starting.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ydsport.activity.live.LiveAblumActivity;
import com.example.ydsport.utils.LogUtil;

class LiveMoreClickListener implements View.OnClickListener {
    final LiveListAdapter adapter;
    final int position;

    LiveMoreClickListener(LiveListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // typeId must be non-null, because equals is called on it.
        if (adapter.liveGroups.get(position).getTypeId().equals("2")) {
            Intent intent = new Intent(adapter.context, LiveAblumActivity.class);
            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, LiveAblumActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", adapter.liveGroups.get(position).getName());
            bundle.putString("TypeId", adapter.liveGroups.get(position).getTypeId());
            LogUtil.log("-----TypeId-----------"
                    + adapter.liveGroups.get(position).getTypeId());
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }

    }

}
