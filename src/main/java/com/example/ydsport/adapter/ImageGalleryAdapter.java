/*
 * Maps a list of drawable resource ids to gallery cells, one cell per id. It does not extend
 * BaseAdapter, so whoever holds it calls getCount and getView directly. getView reuses a supplied
 * view through the GalleryViewHolder kept in its tag, then sets the image for that position.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.ydsport.R;

import java.util.List;

public class ImageGalleryAdapter
{

	private LayoutInflater inflater;
	private List<Integer> imageIds;

	public ImageGalleryAdapter(Context context, List<Integer> imageIds)
	{
		inflater = LayoutInflater.from(context);
		this.imageIds = imageIds;
	}

	public int getCount()
	{
		return imageIds.size();
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		GalleryViewHolder holder;
		// 第一次初始化，缓存位置信息到holder
		if (convertView == null)
		{
			holder = new GalleryViewHolder(this);

			// Inflating with the parent and attachToRoot set to false applies the parent's layout
			// params without adding the view to the parent.
			convertView = inflater.inflate(
					R.layout.me_my_group_gallery_item, parent, false);

			holder.imageView = (ImageView) convertView
					.findViewById(R.id.id_index_gallery_item_image);

			convertView.setTag(holder);

		} else
		{
			holder = (GalleryViewHolder) convertView.getTag();
		}
		holder.imageView.setImageResource(imageIds.get(position));

		return convertView;
	}

}
