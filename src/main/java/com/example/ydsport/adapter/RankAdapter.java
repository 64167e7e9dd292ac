/*
 * Lists ranking entries, each with a rank number, a name, a "TOP." label in one of two colors and
 * a head image loaded through ImageLoaderUtils. Rows are reused through MyNumRankViewHolder.
 * setRankList swaps the list without notifying, so the caller must refresh.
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
import com.example.ydsport.bean.MyNumActRankDto;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends BaseAdapter {
	private Activity activity;
	private List<MyNumActRankDto> rankList;
	
	public RankAdapter(Activity activity) {
		super();
		this.activity = activity;
		rankList = new ArrayList<MyNumActRankDto>();
	}

	public void setRankList(List<MyNumActRankDto> rankList) {
		this.rankList = rankList;
	}

	@Override
	public int getCount() {
		return rankList.size();
	}

	@Override
	public Object getItem(int position) {
		return rankList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		MyNumRankViewHolder holder = null;
		if(convertView == null){
			holder = new MyNumRankViewHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.my_num_list_item, null);
			convertView.setTag(holder);
			holder.rankNumText = (TextView) convertView.findViewById(R.id.tv_left_num);
			holder.nameText  = (TextView) convertView.findViewById(R.id.tv_name);
			holder.numText = (TextView) convertView.findViewById(R.id.tv_num);
			holder.logo = (ImageView) convertView.findViewById(R.id.iv_logo);
		}else{
			holder = (MyNumRankViewHolder) convertView.getTag();
		}
		// Appending "" produces a String, so a numeric rank is shown as text rather than read by
		// setText as a resource id.
		holder.rankNumText.setText(rankList.get(position).getRankNum() + "");
		// String concatenation turns a null name into the text "null".
		holder.nameText.setText(rankList.get(position).getName() + "");
		// A top number of 3 shows as "TOP.3".
		holder.numText.setText("TOP." + rankList.get(position).getTopNum());
		// Color id 1 gives the yellow text color and any other value gives green. One of the two
		// is set on every bind, so a recycled row never keeps its old color.
		if(rankList.get(position).getColorId() == 1){
			holder.numText.setTextColor(activity.getResources().getColor(R.color.text_content_yellow2));
		} else {
			holder.numText.setTextColor(activity.getResources().getColor(R.color.text_content_green));
		}
		
		ImageLoaderUtils.displayImage2(holder.logo, rankList.get(position).getHeadUrl());
		
		return convertView;
	}

}
