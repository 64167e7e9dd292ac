/*
 * Full-screen popup, shown below an anchor view, for choosing male (1) or female (0). initView
 * inflates the layout, marks the current gender's icon and wires the two row listeners; show()
 * puts that view into the PopupWindow. A changed choice is posted on a background thread by
 * GenderSubmitTask. The task reports back through handler, a GenderResultHandler that updates the
 * saved session on success. The listeners, task and handler all read and write the package-visible
 * gender, context and icon fields directly.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.ydsport.R;

public class GenderPopupWindow
{
  /**
   * gender 1 marks the male icon and 0 the female icon; any other value shows neither.
   */
  public GenderPopupWindow(Activity activity, View anchor, int gender)
  {
    this.context = activity;
    this.anchorView = anchor;
    this.gender = gender;
    initView();
  }
  private PopupWindow popupWindow;
  private View popupView;
  final void syncGender(int gender)
  {
	  // The request runs off the calling thread. On success GenderResultHandler saves
	  // owner.gender, so that field must already hold the new value.
	  new Thread(new GenderSubmitTask(this, gender)).start();
  }
  
  private PopupWindow createPopup()
  {
    // The window starts with an empty placeholder that matches its parent in both directions (-1);
    // show() swaps in popupView.
    View parentView = new View(this.context);
    parentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    this.popupWindow = new PopupWindow(parentView, -1, -1);
    this.popupWindow.setTouchable(true);
    this.popupWindow.setFocusable(true);
    this.popupWindow.setOnDismissListener(new OwnerDismissRelay(this));
    this.popupWindow.setOutsideTouchable(true);
    this.popupWindow.setBackgroundDrawable(new ColorDrawable(this.context.getResources().getColor(R.color.transparent)));
    this.popupWindow.setAnimationStyle(R.style.GuidePopupAnimation);
    // The later call wins, so the window uses animation style 0, which disables animation.
    this.popupWindow.setAnimationStyle(0);
    this.popupWindow.update();
    return this.popupWindow;
  }
  
  private void initView()
  {
    this.popupView = LayoutInflater.from(this.context).inflate(R.layout.popup_gender_view, null);
    this.maleLayout = ((LinearLayout)this.popupView.findViewById(R.id.ll_boy));
    this.femaleLayout = ((LinearLayout)this.popupView.findViewById(R.id.ll_girl));
    this.boyIcon = ((ImageView)this.popupView.findViewById(R.id.iv_boy));
    this.girlIcon = ((ImageView)this.popupView.findViewById(R.id.iv_girl));
    
    if (this.gender == 1) {
      this.boyIcon.setVisibility(View.VISIBLE);
      this.girlIcon.setVisibility(View.INVISIBLE);
    } else if (this.gender == 0) {
      this.boyIcon.setVisibility(View.INVISIBLE);
      this.girlIcon.setVisibility(View.VISIBLE);
    } else {
      this.boyIcon.setVisibility(View.INVISIBLE);
      this.girlIcon.setVisibility(View.INVISIBLE);
    }
     
    this.maleLayout.setOnClickListener(new BoyClickListener(this));
    this.femaleLayout.setOnClickListener(new GirlClickListener(this));
    createPopup();
  }
  
  public void show()
  {
    try
    {
      // A window that is still showing is dismissed and replaced by a fresh one before popupView
      // is attached again.
      if (this.popupWindow.isShowing()) {
        this.popupWindow.dismiss();
        this.popupWindow = null;
        createPopup();
      }
      this.popupWindow.setContentView(this.popupView);
      this.popupWindow.showAsDropDown(this.anchorView);
      // Clicking rl_parent, or pressing Back while it has focus, closes the popup.
      View rootView = this.popupView.findViewById(R.id.rl_parent);
      rootView.setOnKeyListener(new PopupKeyListener(this));
      rootView.setOnClickListener(new PopupDismissListener(this));
      this.popupWindow.update();
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public void dismiss()
  {
    // The null check makes a second dismiss call do nothing.
    if (this.popupWindow != null)
    {
      this.popupWindow.dismiss();
      this.popupWindow = null;
    }
  }
  
  Context context;
  int gender;
  private View anchorView;
  private LinearLayout maleLayout;
  private LinearLayout femaleLayout;
  ImageView boyIcon;
  ImageView girlIcon;
  PopupWindow.OnDismissListener dismissListener;
  /**
   * The handler binds to the Looper of the constructing thread, so results are delivered on the
   * thread that built the popup.
   */
  Handler handler = new GenderResultHandler(this);
}
