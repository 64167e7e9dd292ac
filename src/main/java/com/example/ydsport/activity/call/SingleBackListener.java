/*
 * Back-button listener for ActionSingleActivity; it delegates to onBackPressed so normal back
 * handling applies.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class SingleBackListener implements View.OnClickListener
{
	
	final ActionSingleActivity activity;
	
	SingleBackListener(ActionSingleActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.onBackPressed();
		
	}
}
