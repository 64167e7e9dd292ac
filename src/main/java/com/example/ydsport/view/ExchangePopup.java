/*
 * Shows a full-screen popup from an inflated exchange layout, dropped below an anchor view, and
 * closes it on the back key or a tap on the back image. The constructor inflates the layout once
 * and builds a PopupWindow. show() attaches that content and rebuilds the window if it was
 * dismissed or is already open. dismiss() drops the window, so the next show() creates a fresh one
 * that reuses the same content view. Each window passes its dismissal to the listener given to
 * setDismissListener.
 */
package com.example.ydsport.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.ydsport.R;

public class ExchangePopup {
	private Context context;
	private View anchor;
	private PopupWindow popupWindow;
	private View contentView;
	private ImageView backButton;
	
	/**
	 * ExchangeDismissListener reads this field at dismiss time, so it may be set or replaced after
	 * construction.
	 */
	PopupWindow.OnDismissListener dismissListener;
	private Handler handler = new ExchangePopupHandler(this);
	
	public ExchangePopup(Activity context, View anchor) {
		this.context = context;
		this.anchor = anchor;
		initViews();
	}

	private void initViews() {
		contentView = LayoutInflater.from(context).inflate(R.layout.me_shake_gift_exchange_popup, null);
		backButton  = (ImageView)contentView.findViewById(R.id.iv_back);
		backButton.setOnClickListener(new ExchangeBackClickListener(this));
		createPopupWindow();
	}

	private PopupWindow createPopupWindow() {
		// Placeholder content; show() replaces it with the inflated layout before anything is
		// displayed.
		View v = new View(context);
		v.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setOnDismissListener(new ExchangeDismissListener(this));
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
		popupWindow.setAnimationStyle(R.style.GuidePopupAnimation);
		popupWindow.setAnimationStyle(0);
		popupWindow.update();
		return popupWindow;
	}

	public void show() {
		try {
			if (popupWindow == null) {
				this.createPopupWindow();
			}
			// Dismissing an open window fires the dismiss listener first, and then a new window is
			// built and shown.
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
				popupWindow = null;
				this.createPopupWindow();
			}
			popupWindow.setContentView(contentView);
			popupWindow.showAsDropDown(anchor);
			
			View view = contentView.findViewById(R.id.rl_parent);
			// Listeners are attached again on each show(), replacing the earlier ones on the same
			// root view.
			view.setOnKeyListener(new ExchangeKeyListener(this));
			view.setOnClickListener(new ExchangeNoOpClickListener(this));
			
			popupWindow.update();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setDismissListener(PopupWindow.OnDismissListener listener) {
		this.dismissListener = listener;
	}

	public void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}
	}
}
