/*
 * Shows one row per TrainMyFormDto booking: date, duration and partner name with fixed prefixes, a
 * head image, a paid or unpaid icon, and a phone icon. Rows are reused through a
 * TrainFormViewHolder in the view tag. A new TrainFormCallListener is attached on each bind, so a
 * recycled row dials the number of the booking it now shows.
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
import com.example.ydsport.bean.TrainMyFormDto;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.List;

public class TrainFormAdapter extends BaseAdapter {
	Context context;
	/**
	 * Package-private, like context, so TrainFormCallListener can read the phone number at its
	 * position.
	 */
	List<TrainMyFormDto> trainFormList;
	private LayoutInflater inflater;

	public TrainFormAdapter(Context context, List<TrainMyFormDto> trainFormList) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.trainFormList = trainFormList;
	}

	@Override
	public int getCount() {
		return trainFormList.size();
	}

	@Override
	public Object getItem(int i) {
		return trainFormList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TrainFormViewHolder viewHolder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.train_form_item, null);
			viewHolder=new TrainFormViewHolder(this);
			viewHolder.dateView=(TextView) convertView.findViewById(R.id.train_date);
			viewHolder.timeView=(TextView) convertView.findViewById(R.id.train_time);
			viewHolder.nameView=(TextView) convertView.findViewById(R.id.train_name);
			viewHolder.headView=(ImageView) convertView.findViewById(R.id.train_headurl);
			viewHolder.paidView=(ImageView) convertView.findViewById(R.id.money_state);
			viewHolder.phoneView=(ImageView) convertView.findViewById(R.id.phone);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(TrainFormViewHolder) convertView.getTag();
		}
				
		//设置日期 
		viewHolder.dateView.setText(trainFormList.get(position).getDate());
		//时间 name imageview 是否支付
		viewHolder.timeView.setText("陪练时间  " + trainFormList.get(position).getDuration());
		// Labels are prefixed in code, so a partner name X shows as "陪练: X" and the duration
		// follows "陪练时间" and two spaces.
		viewHolder.nameView.setText("陪练: " + trainFormList.get(position).getTrainPtnName());
		// The head image is loaded through ImageLoaderUtils.displayImage2 on every bind.
		ImageLoaderUtils.displayImage2(viewHolder.headView,trainFormList.get(position).getHeadUrl());
		// getHasPaid must not be null; "1" shows payy, "0" shows payn, and any other value leaves
		// the icon the view already had.
		if (trainFormList.get(position).getHasPaid().equals("1")) {
			viewHolder.paidView.setImageResource(R.drawable.payy);
		}else if(trainFormList.get(position).getHasPaid().equals("0")){
			viewHolder.paidView.setImageResource(R.drawable.payn);
		}
		//设置拨号监听
		viewHolder.phoneView.setOnClickListener(new TrainFormCallListener(this, position));
		return convertView;
	}
}
