/*
 * Popup holding a horizontal row of equal-width action labels built from PopupMenuItem entries.
 * initView must run before addAction, because actions go into the container it creates. A click
 * dismisses the popup and reports the item and its position to the registered callback, and show
 * places the popup to the left of the anchor.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.ydsport.bean.PopupMenuItem;

/**
 * 动态条目右侧的横向操作菜单（赞/评论），显示在锚点左边
 */
public class ActionPopupWindow extends PopupWindow {

	private final Context context;
	private LinearLayout container;
	private OptionCallback itemClickListener;

	public ActionPopupWindow(Context context, int width, int height) {
		super(width, height);
		this.context = context;
		// A background drawable is set too, which older platform versions need before an outside
		// touch dismisses a popup.
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
	}

	public void initView() {
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.HORIZONTAL);
		setContentView(container);
	}

	public void addAction(final PopupMenuItem item) {
		// Captured before the view is added, so the first action gets 0 and the second 1, matching
		// its child position.
		final int index = container.getChildCount();
		TextView action = new TextView(context);
		action.setText(item.text);
		action.setTextColor(Color.WHITE);
		action.setGravity(Gravity.CENTER);
		action.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
		action.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismisses first, then notifies; with no listener set, a click only closes the
				// popup.
				dismiss();
				if (itemClickListener != null) {
					itemClickListener.onOptionSelected(item, index);
				}
			}
		});
		// Width 0 with weight 1 splits the row evenly among all actions.
		container.addView(action, new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT, 1));
	}

	public void setItemClickListener(OptionCallback listener) {
		itemClickListener = listener;
	}

	/** 显示在锚点左侧、垂直居中 */
	public void show(View anchor) {
		// The x offset of minus the width puts the popup's right edge at the anchor's left. The y
		// offset moves its top up from the anchor's bottom by half of both heights: an anchor of
		// 40 and a popup of 60 give -50, so the popup spans from 10 above to 10 below the anchor,
		// centred on it.
		showAsDropDown(anchor, -getWidth(), -(anchor.getHeight() + getHeight()) / 2);
	}
}
