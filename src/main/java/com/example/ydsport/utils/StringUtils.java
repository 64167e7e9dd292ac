/*
 * Small string helpers: formatting a distance, dropping one leading comma, blank checks, and an
 * 11-digit mobile-number test.
 */
package com.example.ydsport.utils;

public class StringUtils {

	/**
	 * Any value below 1 gives the fixed under-one-kilometre text. Otherwise the value is rounded
	 * half up to a whole number with the kilometre suffix, so 1.4 gives 1 and 2.5 gives 3.
	 */
	public static String formatDistance(double distance) {
		String disstr = "";
		if (distance < 1) {
			disstr = "小于1公里";
		} else {
			disstr = Math.round(distance / 1) + "公里";
		}
		return disstr;
	}

	public static String removeLeadingComma(String str) {
		// Only one leading comma is removed: ",a,b" becomes "a,b" and ",,a" becomes ",a". A string
		// without a comma, including the empty string, is returned unchanged; null throws.
		if (str.indexOf(",") != -1) {
			int lenth = str.length();
			String sss = str.substring(0, 1);
			if (sss.equals(",")) {
				str = str.substring(1, lenth);
			}
		}
		return str;
	}

	public static boolean isNotBlank(String orignStr) {
		if (orignStr != null && !orignStr.trim().equals("")) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isBlank(String str) {
		if (str == null || str.trim().equals("")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Empty here means blank: null or whitespace only.
	 */
	public static boolean isEmpty(String str) {
		return isBlank(str);
	}

	public static boolean isNotEmpty(String str) {
		return isNotBlank(str);
	}

	public static boolean isMobileNumber(String str) {
		// matches needs the whole string to fit, so only exactly eleven digits starting with 1
		// pass.
		return str != null && str.matches("1\\d{10}");
	}

}
