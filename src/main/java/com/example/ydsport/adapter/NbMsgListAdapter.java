/*
 * Lists nearby people, each row with an avatar, name, signature, last login time, distance and an
 * add button. setNearbyList swaps in the list by reference before a refresh. getView recycles rows
 * through a NearByViewHolder on the tag and sets every field on each bind, including the add
 * button's visibility.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.view.CircularImage;

import java.util.ArrayList;

public class NbMsgListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<NbLstMsgDto> nearbyList;

    public NbMsgListAdapter(Context context) {
        this.context = context;
        nearbyList = new ArrayList<>();
    }

    public void setNearbyList(ArrayList<NbLstMsgDto> nearbyList) {
        this.nearbyList = nearbyList;
    }

    @Override
    public int getCount() {
        return nearbyList.size();
    }

    @Override
    public Object getItem(int i) {
        return nearbyList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        NearByViewHolder viewHolder;
        if (view == null) {
            viewHolder = new NearByViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.nearby_main_list_item, null);
            viewHolder.avatar = (CircularImage) view.findViewById(R.id.iv_logo);
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
            // The view bound to tv_time is filled with the distance, and the one bound to
            // tv_distance with the last login time.
            viewHolder.distanceView = (TextView) view.findViewById(R.id.tv_time);
            viewHolder.lastLoginView = (TextView) view.findViewById(R.id.tv_distance);
            viewHolder.signView = (TextView) view.findViewById(R.id.tv_sign);
            viewHolder.addView = (TextView) view.findViewById(R.id.tv_add);
            view.setTag(viewHolder);
        } else {
            viewHolder = (NearByViewHolder) view.getTag();
        }
        // Any non-zero isFriend hides the add button with INVISIBLE, which keeps its space so the
        // row layout does not shift; 0 shows the button.
        if (nearbyList.get(i).getIsFriend()!=0){
            viewHolder.addView.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.addView.setVisibility(View.VISIBLE);
        }
        ImageLoaderUtils.displayImage2(viewHolder.avatar, nearbyList.get(i).getHeaderUrl());
        viewHolder.nameView.setText(nearbyList.get(i).getName());
        viewHolder.signView.setText(nearbyList.get(i).getSign());
        viewHolder.lastLoginView.setText(nearbyList.get(i).getLastLoginTime());
        // A distance of -1.0 means no location is known, and a fixed message shows instead. Any
        // other value gets a km suffix, so 2.5 shows as "2.5km".
        if (nearbyList.get(i).getDist() != -1.0) {
            viewHolder.distanceView.setText(nearbyList.get(i).getDist() + "km");
        } else {
            viewHolder.distanceView.setText("无法获的地理位置");
        }
        return view;
    }
}
