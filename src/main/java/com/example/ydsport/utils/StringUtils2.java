/*
 * Removes one comma at each end of an id list.
 */
package com.example.ydsport.utils;

public class StringUtils2 {

	/** 去掉 id 列表首尾的逗号，如 ",1,2," -> "1,2" */
	public static String delete(String str) {
		if (str == null) {
			return "";
		}
		if (str.startsWith(",")) {
			// Only one comma goes from each side: ",,1," becomes ",1", and null gives "".
			str = str.substring(1);
		}
		if (str.endsWith(",")) {
			str = str.substring(0, str.length() - 1);
		}
		return str;
	}
}
