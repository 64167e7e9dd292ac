/*
 * Opens MeMoyListActivity for the tapped row of MeMyMoyDetilActivity's list, passing the item's id
 * and the item itself in a bundle.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.bean.MoyDto;

import java.io.Serializable;

class MoyItemClickListener implements AdapterView.OnItemClickListener {
    final MeMyMoyDetilActivity activity;

    MoyItemClickListener(MeMyMoyDetilActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
        Intent intent = new Intent(activity, MeMoyListActivity.class);
        Bundle bundle = new Bundle();
        // Subtracting the header count maps a list position to a moyList index; with one header,
        // position 1 is index 0.
        bundle.putInt("id", activity.moyList.get(position - activity.listView.getHeaderViewsCount()).getId());
        // The cast fails at run time unless the item object implements Serializable.
        bundle.putSerializable("MoyDto", (Serializable) activity.moyList.get(position - activity.listView.getHeaderViewsCount()));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
