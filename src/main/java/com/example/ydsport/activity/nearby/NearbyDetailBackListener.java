/*
 * Finishes the stranger-detail activity when its back area is clicked.
 */
package com.example.ydsport.activity.nearby;

import android.view.View;

class NearbyDetailBackListener implements View.OnClickListener
{
	final NearbyDetailAct activity;

	NearbyDetailBackListener(NearbyDetailAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0)
	{
		activity.finish();
	}
}
