/*
 * Opens the bill detail screen for a tapped row, passing the row's trade number under the key
 * order.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class MyMoneyItemClickListener implements AdapterView.OnItemClickListener {
    final MyMoney activity;

    MyMoneyItemClickListener(MyMoney activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, MeMyMoneyAll.class);
        Bundle bundle = new Bundle();
        // The list position includes header views, so they are subtracted first; with one header,
        // position 1 maps to payList index 0.
        bundle.putString("order", activity.payList.get(position - activity.listView.getHeaderViewsCount()).getTradeNum());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
