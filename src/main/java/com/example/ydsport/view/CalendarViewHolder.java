/*
 * Plain holder for two package-visible text view references, with no behaviour.
 */
package com.example.ydsport.view;

import android.widget.TextView;

class CalendarViewHolder {
	TextView titleView;
	TextView dayView;
}
