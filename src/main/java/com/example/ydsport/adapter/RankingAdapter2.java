/*
 * Shows a two-column list of MeRankingDataDto items, with the type name on the left and the name
 * on the right, reusing rows through MyNumDetailViewHolder. setItems swaps the list without
 * notifying, so the caller must call notifyDataSetChanged. The list must not be null, since
 * getCount sizes it.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeRankingDataDto;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter2 extends BaseAdapter {
	private Activity activity;
	private List<MeRankingDataDto> items;
	
	public RankingAdapter2(Activity activity) {
		super();
		this.activity = activity;
		items = new ArrayList<MeRankingDataDto>();
	}

	public void setItems(List<MeRankingDataDto> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		MyNumDetailViewHolder holder = null;
		if(convertView == null){
			holder = new MyNumDetailViewHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.my_num_detail_item, null);
			convertView.setTag(holder);
			// The type name goes into the view with id tv_left_num and the name into tv_right_num.
			holder.typeNameText = (TextView) convertView.findViewById(R.id.tv_left_num);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_right_num);
		}else{
			holder = (MyNumDetailViewHolder) convertView.getTag();
		}
		holder.typeNameText.setText(items.get(position).getTypeName());
		holder.nameText.setText(items.get(position).getName());
		
		return convertView;
	}

}
