/*
 * A full-screen action menu for a post's text that offers copy, share and rebroadcast and is shown
 * at the origin of the anchor's window. The constructor inflates the menu only when a CfMainDto is
 * given. It wires each row to a listener that reads this object's activity, text view and
 * CfMainDto fields. show() attaches the content to a window, rebuilding the window when one is
 * already open, and hooks dismissal to the back key and to taps on the root. dismiss() discards
 * the window, so the next show() builds another.
 */
package com.example.ydsport.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.CfMainDto;

public class MenuPopup {
	private View anchor;
	private PopupWindow popupWindow;
	private View contentView;
	private LinearLayout copyLayout;
	private LinearLayout shareLayout;
	private LinearLayout rebroadcastLayout;
	private View divider;
	
	/**
	 * These fields are package-visible so the row listeners and the handler can reach the
	 * activity, text view and post data.
	 */
	Activity activity;
	TextView contentText;
	CfMainDto cfMain;
	private boolean showShare = true;
	
	PopupWindow.OnDismissListener dismissListener;
	private Handler handler = new MenuPopupHandler(this);
	
	public MenuPopup(Activity context, View anchor, TextView textView, CfMainDto cfMain) {
		this.activity = context;
		this.anchor = anchor;
		this.contentText  = textView;
		this.cfMain = cfMain;
		// With null post data nothing is inflated, so a later show() throws inside its try block
		// and only prints the stack trace.
		if(cfMain != null){
			initViews();
		}
	}

	private void initViews() {
		contentView = LayoutInflater.from(activity).inflate(R.layout.popup_menu_view, null);
		copyLayout  = (LinearLayout)contentView.findViewById(R.id.ll_copy);
		shareLayout  = (LinearLayout)contentView.findViewById(R.id.ll_share);
		rebroadcastLayout  = (LinearLayout)contentView.findViewById(R.id.ll_zhuan);
		divider = contentView.findViewById(R.id.line);
		// The share row and its divider are always shown or hidden together.
		if(showShare){
			shareLayout.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
		}else{
			shareLayout.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}
		copyLayout.setOnClickListener(new CopyClickListener(this));
		shareLayout.setOnClickListener(new ShareClickListener(this));
		rebroadcastLayout.setOnClickListener(new RebroadcastClickListener(this));
		createPopupWindow();
	}

	private PopupWindow createPopupWindow() {
		View v = new View(activity);
		v.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setOnDismissListener(new MenuDismissListener(this));
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
		popupWindow.setAnimationStyle(R.style.GuidePopupAnimation);
		popupWindow.update();
		return popupWindow;
	}

	public void show() {
		try {
			if (popupWindow == null) {
				this.createPopupWindow();
			} else if (popupWindow.isShowing()) {
				popupWindow.dismiss();
				popupWindow = null;
				this.createPopupWindow();
			}
			popupWindow.setContentView(contentView);
			// NO_GRAVITY with zero offsets places the full-screen window at the top-left of the
			// anchor's window.
			popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
			
			View view = contentView.findViewById(R.id.rl_parent);
			view.setOnKeyListener(new MenuKeyListener(this));
			view.setOnClickListener(new MenuOutsideClickListener(this));
			
			popupWindow.update();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}
	}
}
