/*
 * Sets an ImageView inside a LinearLayout to the given width and seven tenths of it as height,
 * with equal top and bottom margins; width 300 gives height 210.
 */
package com.example.ydsport.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ViewSizer {
	public static void setImageSize(Context context, int width, int margin, ImageView view){
		int pWidth = width;
    	LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
    	linearParams.width = pWidth;
    	linearParams.height = pWidth * 7 / 10;
    	linearParams.setMargins(0, margin, 0, margin);
    	view.setLayoutParams(linearParams);
	}
}
