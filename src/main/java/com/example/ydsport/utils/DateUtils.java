/*
 * Parses server date strings by normalising separators and trying formats from most to least
 * precise, with the current time as fallback.
 */
package com.example.ydsport.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	private static final String[] PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" };

	/** 解析服务器日期（"2016-05-01 12:30:00"、"2016/05/01" 等），解析不了时返回当前时间 */
	public static Date parse(String text) {
		if (text != null) {
			// "2016/05/01T12:30" becomes "2016-05-01 12:30"; the seconds pattern fails and the
			// minute pattern matches.
			String s = text.trim().replace('/', '-').replace('T', ' ');
			for (String pattern : PATTERNS) {
				try {
					return new SimpleDateFormat(pattern).parse(s);
				} catch (ParseException e) {
					// 试下一种格式
				}
			}
		}
		// Null or unparseable input yields the current time, never null.
		return new Date();
	}
}
