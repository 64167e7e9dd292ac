/*
 * Lists the right fragment's dateItems as single text rows, one per item. It reads the fragment's
 * list on each call, so changes show after notifyDataSetChanged.
 */
package com.example.ydsport.activity.train;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;

class NavigationAdapter extends BaseAdapter {
    final TrainDetaiRightFragment fragment;

    NavigationAdapter(TrainDetaiRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.dateItems.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.dateItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay fixed to an item when dateItems
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // The inflated navigation_item root is cast to TextView below, so that layout's root
            // must be a TextView; when convertView is given, it is reused instead.
            convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.navigation_item, null);
        }

        ((TextView) convertView).setText(fragment.dateItems.get(position).getTitle());

        return convertView;
    }
}
