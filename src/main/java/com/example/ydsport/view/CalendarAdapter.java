/*
 * Binds each entry of days, a comma-separated pair whose second part is a day number or a single
 * space, into one grid cell. It colours the first and last column of each seven-wide row, marks
 * today, highlights the start and end dates and records their cells in static MyCalendar fields,
 * and greys days before today or more than 90 days after it.
 */
package com.example.ydsport.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;

import java.text.ParseException;
import java.util.List;

class CalendarAdapter extends BaseAdapter { //自定义adapter，完善需求

	/**
	 * Part 0 of each entry, a "-" and the two-digit day form the key compared with
	 * MyCalendar.todayString, startDate and endDate.
	 */
	List<String> days;

	/**
	 * An empty string turns the highlight off; any other value must match the key built in
	 * getView.
	 */
	String startDate;
	String endDate;

	public CalendarAdapter(List<String> days, String startDate, String endDate) { //构造方法，传参
		this.days = days;
		this.startDate = startDate;
		this.endDate = endDate;

	}

	public String getDayInfo(int position) { //item对象
		return days.get(position);
	}

	public int getCount() {
		return days.size();
	}

	public Object getItem(int position) {
		return getDayInfo(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		CalendarViewHolder holder = null;
		if (convertView == null) {
			holder = new CalendarViewHolder();
			convertView = View.inflate(MyCalendar.context, R.layout.common_calendar_gridview_item, null);//这里用convertView是为节省开销
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_calendar); //item的标题
			holder.dayView = (TextView) convertView.findViewById(R.id.tv_calendar_day); //item的日期
			holder.dayView.setTag(R.id.tv_calendar_day, holder.dayView.getTextColors());
			holder.dayView.setTag(R.id.tv_calendar, holder.dayView.getTextSize());
			holder.titleView.setTag(R.id.tv_calendar, holder.titleView.getText());
			convertView.setTag(R.id.tv_calendar_day, convertView.getBackground());
			convertView.setTag(holder);
		} else {
			holder = (CalendarViewHolder) convertView.getTag();
		}
		String[] strings = getDayInfo(position).split(",");
		holder.dayView.setTextColor((ColorStateList) holder.dayView.getTag(R.id.tv_calendar_day));
		holder.dayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) holder.dayView.getTag(R.id.tv_calendar));
		holder.titleView.setText((CharSequence) holder.titleView.getTag(R.id.tv_calendar));
		convertView.setBackgroundDrawable((Drawable) convertView.getTag(R.id.tv_calendar_day));
		holder.dayView.setText(strings[1]);

		// Positions 0, 6, 7, 13, 14 and so on pass: 6 through (6+1)%7 and 7 through 7%7.
		if ((position + 1) % 7 == 0 || position % 7 == 0) {//将周末的字体颜色设置为green
			holder.dayView.setTextColor(Color.parseColor("#339900"));
		}

		// A blank cell skips everything below, since Integer.parseInt on a space would throw.
		if (!strings[1].equals(" ")) { //如果不为空

			String day = strings[1];
			// For example "5" becomes "05" while "12" stays as it is, so the key has a two-digit
			// day.
			if (Integer.parseInt(strings[1]) < 10) {//小于10的话，前面补0
				day = "0" + strings[1];
			}

			if ((strings[0] + "-" + day).equals(MyCalendar.todayString)) { //判断是否为今天
				holder.dayView.setTextColor(Color.parseColor("#FF6600")); //将今天指定颜色
				holder.dayView.setTextSize(15f); //字体大小设置为15
				holder.dayView.setText("今天"); //改为今天
			}

			if (!"".equals(startDate) && (strings[0] + "-" + day).equals(startDate)) { //判断是否为开始日期
				convertView.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33B5E5")));//为item添加背景
				holder.dayView.setTextColor(Color.WHITE);
				holder.dayView.setText(strings[1]);
				holder.titleView.setText("开始");
				// The cell and its day number stay in MyCalendar; each later getView that matches
				// startDate overwrites them.
				MyCalendar.startView = convertView;
				MyCalendar.startDay = strings[1];
			}

			if (!"".equals(endDate) && (strings[0] + "-" + day).equals(endDate)) { //判断是否为结束时间
				convertView.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33B5E5")));
				holder.dayView.setTextColor(Color.WHITE);
				holder.dayView.setText(strings[1]);
				holder.titleView.setText("结束");
				MyCalendar.endView = convertView;
				MyCalendar.endDay = strings[1];
			}
			try {
				// This runs after the start and end styling, so a past start or end date ends up
				// with grey text on the blue background.
				if (MyCalendar.dateFormat.parse(strings[0] + "-" + day).getTime() < MyCalendar.dateFormat.parse(MyCalendar.todayString).getTime()) {//判断是否为以前的时间
					holder.dayView.setTextColor(Color.parseColor("#999999")); //字体灰色
				}
				// Whole days come from dividing the millisecond gap by millisPerDay: a gap of 91
				// days is greyed, while a gap of 90 keeps its colour.
				if (((MyCalendar.dateFormat.parse(strings[0] + "-" + day).getTime() - MyCalendar.dateFormat.parse(MyCalendar.todayString).getTime()) / MyCalendar.millisPerDay) > 90) {
					//如果选择的日期大于当前日期90天，字体显示为灰色
					holder.dayView.setTextColor(Color.parseColor("#999999"));
				}
			} catch (ParseException e) { //捕获日期解析异常
				// If parsing fails, the trace is printed and the cell keeps the styling applied so
				// far.
				e.printStackTrace();
			}
		}
		return convertView;
	}
}
