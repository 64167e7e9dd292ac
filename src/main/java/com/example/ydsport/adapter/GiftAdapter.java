/*
 * Binds a list of GiftDescriptDto prizes to list rows, one row per gift. getView inflates a row
 * only when no recycled view is passed in. It caches the row's child views in a GiftViewHolder
 * stored as the view's tag, then fills the image, name, dates and address from the gift at that
 * position. The exchange button and the share icon get fresh listeners on every bind. Those
 * listeners read this adapter's activity, gifts and rootView fields, so those fields are package
 * state shared with the listener classes.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.GiftDescriptDto;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.ArrayList;

public class GiftAdapter extends BaseAdapter {

	/**
	 * Package-visible so that GiftExchangeListener and GiftShareListener can start activities and
	 * share from it.
	 */
	Activity activity;
	private LayoutInflater inflater;
	/**
	 * Starts empty, so getCount returns 0 until setGifts is called; the listeners index into this
	 * same list by position.
	 */
	ArrayList<GiftDescriptDto> gifts;
	/**
	 * Not used by the adapter itself; GiftShareListener passes it on to ShareHelper.
	 */
	View rootView;

	public GiftAdapter(Activity con, View rootView) {
		super();
		this.activity = con;
		this.inflater = LayoutInflater.from(con);
		gifts = new ArrayList<GiftDescriptDto>();
		this.rootView = rootView;
	}

	/**
	 * Replaces the list reference without notifying observers, so the caller must call
	 * notifyDataSetChanged for the rows to refresh.
	 */
	public void setGifts(ArrayList<GiftDescriptDto> gifts) {
		this.gifts = gifts;
	}

	@Override
	public int getCount() {
		return gifts.size();
	}

	@Override
	public Object getItem(int position) {
		return gifts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		GiftViewHolder holder;
		if (convertView == null) {
			// 相当于初始化，只操作一次
			convertView = inflater.inflate(R.layout.me_shake_gift_list_item,
					null);
			holder = new GiftViewHolder(this);
			// 读取布局中的控件，保存到holder
			holder.giftImage = (ImageView) convertView
					.findViewById(R.id.iv_gift);
			holder.giftImage = (ImageView) convertView
					.findViewById(R.id.iv_gift);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_gift_name);
			holder.ifGetView = (TextView) convertView
					.findViewById(R.id.tv_if_get);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.getTimeView = (TextView) convertView
					.findViewById(R.id.tv_get_time);
			holder.addressView = (TextView) convertView
					.findViewById(R.id.tv_address);
			holder.exchangeButton = (Button) convertView
					.findViewById(R.id.bt_exchange);
			holder.shareButton = (ImageView) convertView
					.findViewById(R.id.bt_share);
			// 将holder保存到视图
			convertView.setTag(holder);

		} else {
			// 后续定位item视图，直接从holder中读取;大大加快刷新后的listitem访问速度
			holder = (GiftViewHolder) convertView.getTag();
		}
		// Every field is set again on each bind, because a recycled row still shows the previous
		// gift's values.
		ImageLoaderUtils.displayImage2(holder.giftImage,
				gifts.get(position).getUrl());
		holder.nameView.setText(gifts.get(position).getName());
		holder.timeView.setText(gifts.get(position).getCreatedDate());
		holder.getTimeView.setText(gifts.get(position).getGetAwardDate());
		holder.addressView.setText(gifts.get(position).getGetAwardAddress());

		// hasSent 0 means the gift is not yet exchanged, so the button is enabled with the redeem
		// background. Any other value, for example 1, disables the button and grays it.
		if (gifts.get(position).getHasSent() == 0) {
			holder.exchangeButton.setText("兑换");
			holder.exchangeButton.setEnabled(true);
			holder.exchangeButton
					.setBackgroundResource(R.drawable.gift_duihuan_bg);
		} else {
			holder.exchangeButton.setText("已兑换");
			holder.exchangeButton.setEnabled(false);
			holder.exchangeButton.setBackgroundResource(R.drawable.graybg);
		}
		// Listeners are rebuilt on each bind so that a recycled row acts on its current position,
		// not on the position it was first built for.
		holder.exchangeButton.setOnClickListener(new GiftExchangeListener(
				this, position));

		holder.shareButton
				.setOnClickListener(new GiftShareListener(this, position));

		return convertView;
	}

}
