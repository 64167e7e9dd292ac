/*
 * Converts dp to pixels using the display density.
 */
package com.example.ydsport.utils;

import android.content.Context;

public class DensityUtils {

	/** dp 转 px（四舍五入） */
	public static int dip2px(Context context, float dp) {
		// Adding 0.5 before truncating rounds the result: at density 1.5, 11dp gives 16.5 + 0.5,
		// so 17px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
