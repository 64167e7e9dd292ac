/*
 * Shows CFMysportData entries in cfsportitem rows, each with an image loaded from the entry's URL
 * and the entry's name. A row is inflated only when no recycled view is passed in, and its two
 * widgets are cached in a SportItemHolder tag.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.CFMysportData;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.List;

public class SportAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<CFMysportData> sports;

    public SportAdapter(Context context, List<CFMysportData> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.sports = list;
    }

    public int getCount() {
        return this.sports.size();
    }

    public Object getItem(int i) {
        return this.sports.get(i);
    }

    public long getItemId(int i) {
        // The position serves as the id.
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        SportItemHolder sportItemHolder;
        if (view == null) {
            view = this.mInflater.inflate(R.layout.cfsportitem, null);
            sportItemHolder = new SportItemHolder(this);
            sportItemHolder.iconView = (ImageView) view.findViewById(R.id.iv_my_sport);
            sportItemHolder.nameText = (TextView) view.findViewById(R.id.tv_my_sport);
            view.setTag(sportItemHolder);
        } else {
            sportItemHolder = (SportItemHolder) view.getTag();
        }
        // Called again on every bind, so a recycled row is pointed at its current entry's URL
        // rather than the one it showed before.
        ImageLoaderUtils.displayImage2(sportItemHolder.iconView, this.sports.get(i).getUrl());
        sportItemHolder.nameText.setText(this.sports.get(i).getName());
        return view;
    }
}
