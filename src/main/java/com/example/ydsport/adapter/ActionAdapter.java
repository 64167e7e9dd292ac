/*
 * Fills list rows with the name, description and image of each ActionDataDto. Rows reuse recycled
 * views through a holder stored in the view tag, and the icon is then resized from a table keyed
 * on the screen width and height kept in Application_ttd.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.ViewSizer;

import java.util.List;

public class ActionAdapter extends BaseAdapter{
	
	Context context;
	List<ActionDataDto> actions;
	private LayoutInflater inflater;
	/**
	 * Public handler created with this adapter as its owner.
	 */
	public Handler handler = new ActionResultHandler(this);
	
	public ActionAdapter(Context context, List<ActionDataDto> actions){
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.actions = actions;
	}
	
	
	@Override
	public int getCount() {
		return actions.size();
	}

	@Override
	public Object getItem(int position) {
		return actions.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id, so ids are not stable if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShareItemHolder holder = null;
		// A new row is inflated and its holder attached only when no recycled view is offered;
		// otherwise the holder from the tag is reused.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.call_action_goitemlist, null);
			holder = new ShareItemHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_call_name);
			holder.contentView = (TextView) convertView.findViewById(R.id.tv_call_data);
			holder.iconView = (ImageView) convertView.findViewById(R.id.iv_call_action);
			
			convertView.setTag(holder);
		} else {
			holder = (ShareItemHolder) convertView.getTag();
		}

		holder.titleView.setText(actions.get(position).getName());
		holder.contentView.setText(actions.get(position).getDescription());
		LogUtil.log("_________getDescription()_______________"+actions.get(position).getDescription());
		if(actions.get(position).getStatusId() == 2){
			
		} 
		ImageLoaderUtils.displayImage2(holder.iconView,
				actions.get(position).getUrl());
		// 按屏幕尺寸调整图片大小
		if(Application_ttd.getInstance().screenWidth==720 || Application_ttd.getInstance().screenWidth == 768 ||
				(Application_ttd.getInstance().screenWidth==800 && Application_ttd.getInstance().screenHeight==1280)){
			ViewSizer.setImageSize(context, 180, 22, holder.iconView);
		}else if(Application_ttd.getInstance().screenWidth==1080 && Application_ttd.getInstance().screenHeight==1920){//1080P
		   	ViewSizer.setImageSize(context, 210, 28, holder.iconView);
		}else if(Application_ttd.getInstance().screenWidth==480 && Application_ttd.getInstance().screenHeight==782){
		   	ViewSizer.setImageSize(context, 130, 16, holder.iconView);
		}else if(Application_ttd.getInstance().screenWidth>1080 && Application_ttd.getInstance().screenHeight>1920){
			ViewSizer.setImageSize(context, 240, 34, holder.iconView);
		}else if(Application_ttd.getInstance().screenWidth<480 && Application_ttd.getInstance().screenHeight<782){
			ViewSizer.setImageSize(context, 120, 16, holder.iconView);
		}else if(Application_ttd.getInstance().screenWidth==480 && Application_ttd.getInstance().screenHeight==854){
			ViewSizer.setImageSize(context, 120, 16, holder.iconView);
		}else{
			ViewSizer.setImageSize(context, 180, 22, holder.iconView);
		}
		return convertView;
	}
	

}
