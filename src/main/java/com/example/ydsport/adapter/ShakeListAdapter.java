/*
 * Adapts a list of ShakeListDto entries into rows showing an icon, a name and a start-end period.
 * The list starts empty and setShakeList swaps in a new one. getView reuses rows through a
 * ShakeItemHolder tag, loading a remote image when the entry has an image URL and otherwise
 * picking a bundled drawable by type id.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.ShakeListDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;

public class ShakeListAdapter extends BaseAdapter{
	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * Starts as an empty list, so getCount returns 0 until setShakeList is called.
	 */
	private ArrayList<ShakeListDto> shakeList;

	public ShakeListAdapter(Activity activity){
		this.activity = activity;
		inflater=LayoutInflater.from(activity);
		shakeList = new ArrayList<ShakeListDto>();
	}
	
	/**
	 * Replaces the list reference without notifying observers; call notifyDataSetChanged
	 * afterwards to redraw, and never pass null, which would make getCount throw.
	 */
	public void setShakeList(ArrayList<ShakeListDto> shakeList) {
		this.shakeList = shakeList;
	}

	@Override
	public int getCount() {
		return shakeList.size();
	}

	@Override
	public Object getItem(int i) {
		return shakeList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShakeItemHolder holder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.me_shake_list_item, null);
			holder=new ShakeItemHolder(this);
			holder.iconView = (ImageView) convertView.findViewById(R.id.iv_shake_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_shake_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		}else{
			holder=(ShakeItemHolder) convertView.getTag();
		}
		// With no image URL, type id 0 shows shake_gift and 1 shows shake_space; other type ids
		// leave the icon as it was.
		if (StringUtils.isEmpty(shakeList.get(position).getImgUrl())) {
			if (shakeList.get(position).getTypeId()==0) {
				holder.iconView.setImageResource(R.drawable.shake_gift);
			}else if (shakeList.get(position).getTypeId()==1) {
				holder.iconView.setImageResource(R.drawable.shake_space);
			}
		}else {
			// A non-empty URL is handed to ImageLoaderUtils.displayImage2 for this icon view.
			ImageLoaderUtils.displayImage2(holder.iconView, shakeList.get(position).getImgUrl());
		}
		
		holder.nameView.setText(shakeList.get(position).getName());
		// The period is start and end joined by a hyphen, so start A and end B read "A-B".
		holder.timeView.setText(shakeList.get(position).getStartDate()+"-"+shakeList.get(position).getEndDate());
		return  convertView;
	}
}
