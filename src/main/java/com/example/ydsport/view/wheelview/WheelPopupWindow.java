/*
 * Popup holding a row with cancel and OK buttons above a WheelView whose adapter shows the items
 * array. Cancel calls cancelListener.onCancel. OK passes the wheel's current index to
 * selectListener. Neither button dismisses the popup here, so callers handle that. Both listeners
 * are called directly and must be non-null.
 */
package com.example.ydsport.view.wheelview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.ydsport.activity.city.WheelArrayAdapter;
import com.example.ydsport.activity.city.WheelView;

/**
 * 底部弹出的单列滚轮选择框：“取消”“确定”两个按钮和一个滚轮
 */
public class WheelPopupWindow extends PopupWindow {

	/**
	 * @param type 选择框种类，这里只有单列文字列表一种
	 */
	public WheelPopupWindow(Activity activity, int type, String[] items,
			final WheelSelectListener selectListener, final WheelCancelListener cancelListener) {
		// Full width, and as tall as its content.
		super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setBackgroundColor(Color.WHITE);
		LinearLayout bar = new LinearLayout(activity);
		Button cancel = new Button(activity);
		cancel.setText("取消");
		Button ok = new Button(activity);
		ok.setText("确定");
		// Zero width with weight 1 splits the bar evenly between the two buttons.
		bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		content.addView(bar);
		final WheelView wheel = new WheelView(activity, null);
		wheel.setViewAdapter(new WheelArrayAdapter<String>(activity, items));
		content.addView(wheel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancelListener.onCancel();
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports only the index, so the caller maps it back into its own items array.
				selectListener.onItemSelected(wheel.getCurrentItem());
			}
		});
		setContentView(content);
		// Focusable lets the popup receive key events such as back.
		setFocusable(true);
		// Transparent, so only the white content shows.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}
