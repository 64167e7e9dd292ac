/*
 * Builds a vertical view of one calendar month: a year-month title, a weekday header row starting
 * on Sunday, and a seven-column grid of day cells handed to CalendarAdapter. setTheDay rebuilds
 * all of this for the month that contains the given date. It passes inDay and outDay to the
 * adapter as they are at that moment, so those setters only take effect on the next setTheDay.
 * Each cell is encoded as "yyyy-MM,d", and leading blank cells as "yyyy-MM, ". A click on a real
 * day is decoded back into a zero-padded "yyyy-MM-dd" and sent to the listener.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 一个月的日历：标题、星期行和按周日开头排列的日期格子；点击某天回调 "yyyy-MM-dd"
 */
public class MyCalendar extends LinearLayout {

	static Context context;
	static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	static String todayString = dateFormat.format(new Date());
	static final long millisPerDay = 24L * 60 * 60 * 1000;
	public static View startView;
	public static View endView;
	static String startDay;
	static String endDay;

	private String inDay = "";
	private String outDay = "";
	private OnDaySelectListener onDaySelectListener;

	public MyCalendar(Context ctx) {
		super(ctx);
		context = ctx.getApplicationContext();
		todayString = dateFormat.format(new Date());
		setOrientation(VERTICAL);
	}

	public void setInDay(String inDay) {
		this.inDay = inDay;
	}

	public void setOutDay(String outDay) {
		this.outDay = outDay;
	}

	public void setOnDaySelectListener(OnDaySelectListener listener) {
		onDaySelectListener = listener;
	}

	/** 显示 date 所在的月份 */
	public void setTheDay(Date date) {
		// Each call replaces the previous month's views, so repeated calls do not stack calendars.
		removeAllViews();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Moved to the 1st so that both the month key and the count of leading blanks come from
		// the first day of the month.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		final String month = new SimpleDateFormat("yyyy-MM").format(cal.getTime());

		TextView title = new TextView(getContext());
		title.setText(new SimpleDateFormat("yyyy年MM月").format(cal.getTime()));
		title.setGravity(Gravity.CENTER);
		title.setPadding(0, 10, 0, 10);
		addView(title);

		LinearLayout week = new LinearLayout(getContext());
		for (String name : new String[] { "日", "一", "二", "三", "四", "五", "六" }) {
			TextView tv = new TextView(getContext());
			tv.setText(name);
			tv.setGravity(Gravity.CENTER);
			tv.setTextColor(Color.GRAY);
			week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		addView(week);

		List<String> days = new ArrayList<String>();
		// DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so a month whose 1st falls on a
		// Wednesday (4) gets 3 blank cells.
		int blanks = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		for (int i = 0; i < blanks; i++) {
			// Blank cells keep the month key but use a single space as the day part, which the
			// click handler checks in order to ignore them.
			days.add(month + ", ");
		}
		int count = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int d = 1; d <= count; d++) {
			days.add(month + "," + d);
		}

		GridView grid = new NoScrollGridView(getContext(), null);
		grid.setNumColumns(7);
		final CalendarAdapter adapter = new CalendarAdapter(days, inDay, outDay);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String[] parts = adapter.getDayInfo(position).split(",");
				// parts[1] is " " only for the leading blanks. The listener is read at click time,
				// so it may be set after setTheDay.
				if (onDaySelectListener != null && !parts[1].equals(" ")) {
					int d = Integer.parseInt(parts[1]);
					// Pads the day to two digits: day 5 becomes "05", while day 12 stays "12".
					onDaySelectListener.onDaySelected(view, parts[0] + "-" + (d < 10 ? "0" + d : "" + d));
				}
			}
		});
		addView(grid);
	}
}
