/*
 * Reports whether a text view holds any non-whitespace text; both conditions test the same trimmed
 * string, so either one alone decides the result.
 */
package com.example.ydsport.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class InputValidator {

	/**
	 * 判断是否输入了特定信息 1.不为空  2.去空格不为空
	 * @return true表示有输入， false表示未输入
	 */
	public static boolean isValid(TextView textView) {
		String string = textView.getText().toString().trim();
		if (string.equals("") || TextUtils.isEmpty(textView.getText().toString().trim())) {
			return false;
		} 
		return true;
	}
	
}
