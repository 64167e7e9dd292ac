/*
 * Closes the image viewer by finishing NearIMSeeImageAct when the ImageCloseListener callback
 * fires.
 */
package com.example.ydsport.activity.nearby;

import com.example.ydsport.viewpager.ImageCloseListener;

/**
 * <p><b>Title:</b> NearIMSeeImageCloseListener.java</p>
 */
class NearIMSeeImageCloseListener implements ImageCloseListener
{
	final NearIMSeeImageAct activity;

	NearIMSeeImageCloseListener(NearIMSeeImageAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClose()
	{
		activity.finish();
	}
}
