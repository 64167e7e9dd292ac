/*
 * Opens a screen for the video tapped in one group's grid. The group is fixed at construction by
 * position, and arg2 is the cell tapped inside that group's grid, so the video is
 * liveGroups[position].listLiveVideoDto[arg2]. The screen that opens depends on the host
 * activity's type and the video's typeId. A typeId of "2" goes to LiveAblumDetilActivity with
 * TypeId and name extras; any other typeId goes to LiveDetilActivity with an id extra. Any other
 * host activity ignores the tap.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.ydsport.activity.live.LiveAblumActivity;
import com.example.ydsport.activity.live.LiveAblumDetilActivity;
import com.example.ydsport.activity.live.LiveDetilActivity;
import com.example.ydsport.activity.live.LiveMainActivity;

class LiveItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Used only for the instanceof checks that choose the target screen; intents are started
     * through adapter.context.
     */
    final Activity activity;
    final LiveListAdapter adapter;
    final int position;

    LiveItemClickListener(LiveListAdapter adapter, Activity activity, int position) {
        this.adapter = adapter;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        if (activity instanceof LiveMainActivity) {

            // typeId must be non-null, because equals is called on it.
            if (adapter.liveGroups.get(position).getListLiveVideoDto().get(arg2)
                    .getTypeId().equals("2")) {
                Intent intent = new Intent(adapter.context, LiveAblumDetilActivity.class);
                Bundle bundle = new Bundle();
                // The video's id travels under the key TypeId as an int, while the detail screen
                // receives it under the key id.
                bundle.putInt("TypeId", adapter.liveGroups.get(position)
                        .getListLiveVideoDto().get(arg2).getId());
                bundle.putString("name", adapter.liveGroups.get(position)
                        .getListLiveVideoDto().get(arg2).getName());
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);

            } else {
                Intent intent = new Intent(adapter.context, LiveDetilActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", adapter.liveGroups.get(position)
                        .getListLiveVideoDto().get(arg2).getId());
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
            }

        } else if (activity instanceof LiveAblumActivity) {

            if (adapter.liveGroups.get(position).getListLiveVideoDto().get(arg2)
                    .getTypeId().equals("2")) {
                Toast.makeText(adapter.context, "等待专辑列表界面跳转", Toast.LENGTH_LONG)
                        .show();
                Intent intent = new Intent(adapter.context, LiveAblumDetilActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("TypeId", adapter.liveGroups.get(position)
                        .getListLiveVideoDto().get(arg2).getId());
                bundle.putString("name", adapter.liveGroups.get(position)
                        .getListLiveVideoDto().get(arg2).getName());
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
            } else {
                Intent intent = new Intent(adapter.context, LiveDetilActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", adapter.liveGroups.get(position)
                        .getListLiveVideoDto().get(arg2).getId());
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
            }
        } else if (activity instanceof LiveAblumDetilActivity) {
            Intent intent = new Intent(adapter.context, LiveDetilActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("id", adapter.liveGroups.get(position)
                    .getListLiveVideoDto().get(arg2).getId());
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }

    }

}
