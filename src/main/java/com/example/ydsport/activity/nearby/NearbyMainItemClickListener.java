/*
 * Opens NearbyDetailAct for a tapped row of the nearby list and passes the matching friendList
 * entry as a Serializable extra under the key myData.
 */
package com.example.ydsport.activity.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class NearbyMainItemClickListener implements AdapterView.OnItemClickListener {

    final NearbyMainActivity activity;

    NearbyMainItemClickListener(NearbyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        Intent intent = new Intent(activity, NearbyDetailAct.class);
        Bundle bundle = new Bundle();
        // Header rows shift positions, so the header count is subtracted; with one header,
        // position 1 reads entry 0.
        bundle.putSerializable("myData", (Serializable)activity.friendList.get(i - activity.listView.getHeaderViewsCount()));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
