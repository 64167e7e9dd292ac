/*
 * Membership test and removal over comma-separated id strings, comparing trimmed items as exact
 * strings.
 */
package com.example.ydsport.utils;

/**
 * 逗号分隔的 id 列表，如 "3,5,8"
 */
public class ListUtils {

	/** 列表里没有 id 时返回 true */
	public static boolean notContains(String list, String id) {
		// A null list or a null id counts as absent.
		if (list == null || id == null) {
			return true;
		}
		for (String item : list.split(",")) {
			// For "3, 5,8" and id "5" the result is false, because " 5" is trimmed before
			// comparing.
			if (item.trim().equals(id)) {
				return false;
			}
		}
		return true;
	}

	/** 去掉列表里所有的 id，保留其余项的顺序 */
	public static String removeId(String list, String id) {
		if (list == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (String item : list.split(",")) {
			// Empty items are dropped as well: "3,,5,8" minus "5" gives "3,8"; a null id removes
			// nothing but still normalises the list.
			if (item.trim().length() > 0 && !item.trim().equals(id)) {
				sb.append(sb.length() > 0 ? "," : "").append(item.trim());
			}
		}
		return sb.toString();
	}
}
