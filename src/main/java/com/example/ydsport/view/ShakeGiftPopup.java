/*
 * A full-screen popup that announces a won gift, showing its name, image and activity name with
 * one-more and see-info buttons, dropped below an anchor view. The constructor fills the inflated
 * layout from the GiftDescriptDto and builds a window. show() makes sure a fresh window holds that
 * content and adds dismissal on the back key and on taps on the root. Button clicks reach
 * callbacks registered later through the setters, because the listeners read those fields at click
 * time. dismiss() discards the window, and the kept content view is reused by the next show().
 */
package com.example.ydsport.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.GiftDescriptDto;
import com.example.ydsport.utils.ImageLoaderUtils;

public class ShakeGiftPopup {
	private Context context;
	private View anchor;
	private PopupWindow popupWindow;
	private View contentView;
	private Button oneMoreButton;
	private Button seeInfoButton;
	private TextView contentText;
	private TextView actNameText;
	private ImageView giftImage;
	/**
	 * Must be non-null, since initViews reads its name, image URL and activity name during
	 * construction.
	 */
	private GiftDescriptDto gift;
	
	/**
	 * Read by ShakeGiftDismissListener when any window of this popup is dismissed.
	 */
	PopupWindow.OnDismissListener dismissListener;
	private Handler handler = new ShakeGiftHandler(this);
	
	OneMoreCallback oneMoreListener;
	SeeInfoCallback seeInfoListener;
	
	public ShakeGiftPopup(Activity context, View anchor, GiftDescriptDto gift) {
		this.context = context;
		this.anchor = anchor;
		this.gift = gift;
		initViews();
	}

	private void initViews() {
		contentView = LayoutInflater.from(context).inflate(R.layout.me_shake_gift_popup, null);
		oneMoreButton  = (Button)contentView.findViewById(R.id.bt_one_more);
		seeInfoButton  = (Button)contentView.findViewById(R.id.bt_see_info);
		contentText  = (TextView)contentView.findViewById(R.id.tv_content);
		actNameText  = (TextView)contentView.findViewById(R.id.tv_act_name);
		giftImage = (ImageView)contentView.findViewById(R.id.iv_gift_img);
		contentText.setText(gift.getName());
		ImageLoaderUtils.displayImage2(giftImage, gift.getUrl());
		actNameText.setText(gift.getActName());
		oneMoreButton.setOnClickListener(new OneMoreClickListener(this));
		seeInfoButton.setOnClickListener(new SeeInfoClickListener(this));
		createPopupWindow();
	}

	private PopupWindow createPopupWindow() {
		View v = new View(context);
		v.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setOnDismissListener(new ShakeGiftDismissListener(this));
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
		popupWindow.setAnimationStyle(R.style.GuidePopupAnimation);
		popupWindow.setAnimationStyle(0);
		popupWindow.update();
		return popupWindow;
	}

	public void show() {
		try {
			// An open window is dismissed first, which notifies the dismiss listener; the null
			// check below then builds its replacement, and it also rebuilds a window that was
			// closed through dismiss().
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
				popupWindow = null;
			}
			if (popupWindow == null) {
				this.createPopupWindow();
			}
			popupWindow.setContentView(contentView);
			popupWindow.showAsDropDown(anchor);
			
			// Key and click listeners are put on the root on every show(), replacing the previous
			// ones.
			View view = contentView.findViewById(R.id.rl_parent);
			view.setOnKeyListener(new ShakeGiftKeyListener(this));
			view.setOnClickListener(new ShakeGiftOutsideClickListener(this));
			
			popupWindow.update();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Either setter may be called before or after show(); a null listener makes that button do
	 * nothing.
	 */
	public void setOneMoreListener(OneMoreCallback listener) {
		this.oneMoreListener = listener;
	}

	public void setSeeInfoListener(SeeInfoCallback listener) {
		this.seeInfoListener = listener;
	}

	/**
	 * Nulling the window means any later show() works with a newly created one.
	 */
	public void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}
	}
}
