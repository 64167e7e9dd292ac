/*
 * Holds one time span as start and end timestamp strings, and the JSON constructor also derives
 * the hour of each into startInt and endInt. Two static helpers support it: one parses a
 * "yyyy-MM-dd HH:mm:ss" string into a Date, and the other formats a Date as a weekday name
 * followed by month and day.
 */
package com.example.ydsport.bean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class TrainOrderTimePartDto implements Serializable{

	private static final long serialVersionUID = 1L;
	private String Start;
	private String End;
	private int startInt;
	private int endInt;

	
	public TrainOrderTimePartDto(){
	}
	public TrainOrderTimePartDto(JSONObject jsonObj){
		Start = jsonObj.optString("Start");
		End = jsonObj.optString("End");
		// Hours are read in the default time zone, so a Start whose time part is 09:30:00 gives a
		// startInt of 9.
		Date startDate = getDateOfString(Start);
		Date endDate = getDateOfString(End);
		if (startDate != null) startInt = startDate.getHours();
		if (endDate != null) endInt = endDate.getHours();
	}
	
	/**
	 * A new formatter is built on each call. If parsing fails, the stack trace is printed and null
	 * is returned.
	 */
	public static Date getDateOfString(String time){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    Date date = null;
	    try {
			date = format.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		} 
	    return date;
	}
	//获取日期是 星期几
	public static String getWeekOfDate(Date dt)
	{
		String[] weekDays = {"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};
		Calendar cal = Calendar.getInstance();
		// With a null date the calendar keeps the current time.
		if(null != dt) cal.setTime(dt);
		int r = cal.get(Calendar.DAY_OF_WEEK) ;
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes weekDays directly, and
		// Sunday maps to the first entry.
		int w = r-1;
		if(w<0)w = 0;
		int m =cal.get(Calendar.MONTH)+1;
		int d = cal.get(Calendar.DAY_OF_MONTH);
		return weekDays[w]+m+"月"+d+"日";
	}
	
	public String getEnd() {
		return End;
	}
	public int getEndInt() {
		return endInt;
	}
	public String getStart() {
		return Start;
	}
	public int getStartInt() {
		return startInt;
	}
	public void setEnd(String end) {
		End = end;
	}
	public void setEndInt(int endInt) {
		this.endInt = endInt;
	}
	public void setStart(String start) {
		Start = start;
	}
	public void setStartInt(int startInt) {
		this.startInt = startInt;
	}
	
}
