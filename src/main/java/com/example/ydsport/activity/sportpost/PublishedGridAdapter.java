/*
 * Feeds the publish screen's picture grid from the shared SelectedImages bitmaps plus one trailing
 * add-picture cell. refresh starts an ImageLoadTask thread that decodes newly chosen paths and
 * posts message 3. PublishedHandler then answers that message by calling notifyDataSetChanged
 * here.
 */
package com.example.ydsport.activity.sportpost;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.ydsport.R;

@SuppressLint("HandlerLeak")
public class PublishedGridAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private int selectedPosition = -1;

	public PublishedGridAdapter(CFPublishedActivity activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	public void refresh() {
		loadImages();
	}

	public void loadImages() {
		new Thread(new ImageLoadTask(this)).start();
	}

	public int getCount() {
		// One extra cell for the add button; for example, 3 bitmaps give 4 cells, with the add
		// cell at index 3.
		return SelectedImages.bitmaps.size() + 1;
	}

	/**
	 * getItem and getItemId return placeholders, and positions index SelectedImages.bitmaps
	 * directly instead.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		GridViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cf_item_published_grida,
					parent, false);
			holder = new GridViewHolder(this);
			holder.image = ((ImageView) convertView
					.findViewById(R.id.item_grida_image));
			convertView.setTag(holder);
		} else {
			holder = (GridViewHolder) convertView.getTag();
		}
		// Visibility is reset first because a recycled cell may have been the hidden add cell.
		holder.image.setVisibility(View.VISIBLE);
		if (position == SelectedImages.bitmaps.size()) {
			holder.image.setImageBitmap(BitmapFactory.decodeResource(
					activity.getResources(), R.drawable.icon_addpic_unfocused));
			// Index 9 means nine pictures are already chosen, so the add cell is hidden and the
			// grid holds at most nine.
			if (position == 9)
				holder.image.setVisibility(View.GONE);
		} else {
			holder.image.setImageBitmap(SelectedImages.bitmaps.get(position));
		}

		return convertView;
	}

	final CFPublishedActivity activity;
}
