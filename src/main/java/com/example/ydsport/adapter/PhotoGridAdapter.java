/*
 * Shows an array of picture locations in a grid, one image per cell, and makes each cell open the
 * full photo view on tap through PhotoClickListener.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.ydsport.R;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.ImageLoaderUtils;

public class PhotoGridAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater; // 视图容器
	/**
	 * Entries starting with "http" are loaded as remote images; any other entry is treated as a
	 * local file path.
	 */
	String[] urls;

	public PhotoGridAdapter(Context context, String[] urls) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.urls = urls;
	}

	@Override
	public int getCount() {
		return urls.length;
	}

	@Override
	public Object getItem(int position) {
		return urls[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PhotoViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cf_main_girdview, null);
			holder = new PhotoViewHolder(this);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.iv_cf_tu);
			
			convertView.setTag(holder);
		} else {
			holder = (PhotoViewHolder) convertView.getTag();
		}
		if(!urls[position].startsWith("http")){
			// Local files are decoded on the calling thread, with 200 by 200 passed as the target
			// size, while remote images go through ImageLoaderUtils.
			holder.imageView.setImageBitmap(BitmapUtils.decodeFile(urls[position], 200, 200));
		}else{
			if(urls.length==1){
				
			}
			ImageLoaderUtils.displayImage2(holder.imageView, urls[position]);
		}
		// 点击跳转到图片显示界面
		holder.imageView.setOnClickListener(new PhotoClickListener(this,position));
		return convertView;
	}
}
