/*
 * Row view holder with title, name, time, icon and left and right layouts, plus a link to the
 * owning adapter; fields are set by the code that inflates the row.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolder3 {

	ItemViewHolder3(ActionDisAdapter outer) {
		this.outer = outer;
	}

	protected TextView titleView;
	protected TextView nameView;
	protected TextView timeView;
	protected ImageView iconView;
	protected LinearLayout leftLayout;
	protected LinearLayout rightLayout;
	
	final ActionDisAdapter outer;

}
