/*
 * Lays out a grid of cloth sizes, one cell per SporterClothSizeDto in the size list. The cell at
 * selectedIndex gets a blue border and the alert text color; all others get a gray border and
 * black text. The caller sets the list and the selection, then must refresh the grid for changes
 * to show.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.SporterClothSizeDto;
import com.example.ydsport.bean.SporterClothSizeListDto;

public class SizeGridAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * -1 matches no position, so no cell is highlighted until setSelectedIndex is called.
	 */
	private int selectedIndex = -1;
	private SporterClothSizeListDto sizeList;
	
	public SizeGridAdapter(Activity activity) {
		super();
		this.activity = activity;
		sizeList = new SporterClothSizeListDto();
	}
	
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	
	public void setSizeList(SporterClothSizeListDto sizeList) {
		// A null list is ignored and the previous list, empty at first, stays in place.
		if(sizeList != null){
			this.sizeList = sizeList;
		}
	}

	@Override
	public int getCount() {
		return sizeList.getSporterClothSizeDtos().size();
	}

	@Override
	public Object getItem(int position) {
		return sizeList.getSporterClothSizeDtos().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClothSizeViewHolder holder = null;
		if(convertView == null){
			holder = new ClothSizeViewHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.me_my_sporter_change_size_act_item, null);
			holder.sizeText = (TextView) convertView.findViewById(R.id.tv_player_name);
			holder.container = (LinearLayout) convertView.findViewById(R.id.ll_name);
			convertView.setTag(holder);
		}else{
			holder = (ClothSizeViewHolder) convertView.getTag();
		}
		
		// Both branches reset background and color so a recycled cell drops an earlier highlight.
		if(selectedIndex == position){
			holder.container.setBackgroundResource(R.drawable.bt_full_blue_line);
			holder.sizeText.setTextColor(activity.getResources().getColor(R.color.bt_alert_text));
		} else {
			holder.container.setBackgroundResource(R.drawable.bt_full_gray_line);
			holder.sizeText.setTextColor(activity.getResources().getColor(R.color.black));
		}
		
		holder.sizeText.setText(((SporterClothSizeDto) sizeList.getSporterClothSizeDtos().get(position)).getClothSize());
		
		return convertView;
	}

}
