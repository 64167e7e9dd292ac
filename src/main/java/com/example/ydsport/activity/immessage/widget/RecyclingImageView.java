/*
 * ImageView that tells RecyclableDrawable instances when it starts and stops showing them. Each
 * setImageDrawable marks the new drawable as in use and the replaced one as released, and it also
 * walks into LayerDrawable layers. Detaching from the window clears the image, so the last
 * drawable shown is released as well.
 */
package com.example.ydsport.activity.immessage.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.example.ydsport.activity.immessage.util.RecyclableDrawable;

public class RecyclingImageView extends ImageView {
	public RecyclingImageView(Context context) {
		super(context);
	}

	public RecyclingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Recursive: only RecyclableDrawable and LayerDrawable are acted on. Any other type, including
	 * null, is ignored.
	 */
	private static void setRecycling(Drawable drawable, boolean recycling) {
		if (drawable instanceof RecyclableDrawable) {
			((RecyclableDrawable) drawable).updateCacheRefCount(recycling);
		} else if (drawable instanceof LayerDrawable) {
			LayerDrawable layerDrawable = (LayerDrawable) drawable;
			for (int i = 0, z = layerDrawable.getNumberOfLayers(); i < z; i++) {
				setRecycling(layerDrawable.getDrawable(i), recycling);
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// This has been detached from Window, so clear the drawable
		setImageDrawable(null);

		super.onDetachedFromWindow();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		// Keep hold of previous Drawable
		final Drawable previousDrawable = getDrawable();
		// Call super to set new Drawable
		super.setImageDrawable(drawable);
		// The new drawable is counted before the old one is released. Setting the same drawable
		// again therefore raises and then lowers its count, so it never drops to zero in between.
		setRecycling(drawable, true);
		setRecycling(previousDrawable, false);
	}
}
