package com.example.ydsport.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.sportpost.ActivityListener;
import com.example.ydsport.bean.ImageItem;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageGridAdapter extends BaseAdapter {
	/**
	 * May stay null; ImageClickListener checks it before each call.
	 */
	OnSelectCountListener listener = null; // 选择监听
	private final String tag = getClass().getSimpleName();
	/**
	 * Maps each selected path to itself for quick membership checks, while selectedList keeps the
	 * same paths in the order they were picked.
	 */
	public Map<String, String> selectedMap = new HashMap<String, String>();
	public ArrayList<String> selectedList = new ArrayList<String>();
	List<ImageItem> items;
	/**
	 * Number of currently selected items; it is added to the size of SelectedImages.imagePaths to
	 * enforce the cap of 9.
	 */
	int selectedCount = 0;

	private ActivityListener selectCallback = new GridSelectListener(this);
	private Activity activity;
	Handler handler;

	public ImageGridAdapter(Activity activity, List<ImageItem> items,
			Handler handler) {
		this.activity = activity;
		this.items = items;
		this.handler = handler;
	}

	public void setListener(OnSelectCountListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getView is never asked for a row.
		return (items != null) ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder = null;
		if (convertView == null) {
			holder = new ImageViewHolder(this);
			convertView = View.inflate(activity, R.layout.cf_item_image_grid,
					null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.selectedIcon = (ImageView) convertView
					.findViewById(R.id.isselected);
			holder.textView = (TextView) convertView
					.findViewById(R.id.item_image_grid_text);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}

		final ImageItem item = items.get(position);
		holder.imageView.setTag(item.imagePath);
		LogUtil.log("---------item.imagePath------" + item.imagePath);
		ImageLoaderUtils.displayImage2(holder.imageView, "file://"
				+ item.imagePath);
		// Both branches reset the icon and background because a recycled cell may still show
		// another item's state.
		if (item.isSelected) {
			holder.selectedIcon.setImageResource(R.drawable.icon_data_select);
			holder.textView.setBackgroundResource(R.drawable.bgd_relatly_line);

		} else {
			holder.selectedIcon.setImageResource(R.color.transparent);
			holder.textView.setBackgroundColor(Color.TRANSPARENT);
		}
		// 1.点击空格往选择列表添加数据，图标改变
		// 2.点击选择的图片，从已选择列表中删除，图标变回空格
		holder.imageView.setOnClickListener(new ImageClickListener(this,
				position, item, holder));

		return convertView;
	}
}
