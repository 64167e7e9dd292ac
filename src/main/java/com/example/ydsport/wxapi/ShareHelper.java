/*
 * Builds and shows a full-screen share popup with four targets and holds the content to share. The
 * dto constructor leaves shareUrl empty, while the field constructor stores the title, URL,
 * description and image URL. Each target's click listener reads these package-private fields,
 * picks the dto or field path, then calls dismiss. The PopupWindow is created around an empty
 * placeholder view and receives the inflated share layout only in show.
 */
package com.example.ydsport.wxapi;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.example.ydsport.R;
import com.example.ydsport.bean.CfMainDto;

public class ShareHelper {

    Context context;
    CfMainDto shareDto;
    String shareTitle = "";
    String shareUrl = "";
    String shareDescription = "";
    String shareImageUrl = "";

    private PopupWindow popupWindow;
    private View anchorView;
    private View popupContentView;
    private RelativeLayout friendButton;
    private RelativeLayout momentsButton;
    private RelativeLayout qqButton;
    private RelativeLayout qzoneButton;

    /**
     * This is null unless set from outside; PopupDismissListener forwards each window dismissal to
     * it.
     */
    PopupWindow.OnDismissListener dismissListener;

    public ShareHelper(Activity activity, View view, CfMainDto dto) {
        context = activity;
        anchorView = view;
        if (dto != null) {
            shareDto = dto;
        } else {
            // A null dto is replaced by an empty CfMainDto, so the dto share path still has an
            // object to read.
            shareDto = new CfMainDto();
        }
        initViews();
    }

    public ShareHelper(Activity activity, View view, String title, String description, String imageUrl, String url) {
        context = activity;
        anchorView = view;
        shareTitle = title;
        shareUrl = url;
        shareDescription = description;
        shareImageUrl = imageUrl;
        shareDto = new CfMainDto();
        initViews();
    }

    private void initViews() {
        popupContentView = LayoutInflater.from(context).inflate(R.layout.popup_share_view, null);

        friendButton = (RelativeLayout) popupContentView.findViewById(R.id.rl_haoyou);
        momentsButton = (RelativeLayout) popupContentView.findViewById(R.id.rl_pengyouquan);
        qqButton = (RelativeLayout) popupContentView.findViewById(R.id.rl_qq);
        qzoneButton = (RelativeLayout) popupContentView.findViewById(R.id.rl_qqZone);

        // Each listener keeps this helper as its owner so it can read the share fields and call
        // dismiss.
        friendButton.setOnClickListener(new FriendShareClickListener(this));
        momentsButton.setOnClickListener(new MomentsShareClickListener(this));
        qqButton.setOnClickListener(new QqShareClickListener(this));
        qzoneButton.setOnClickListener(new QzoneShareClickListener(this));

        createPopupWindow();
    }

    private PopupWindow createPopupWindow() {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // MATCH_PARENT in both directions makes the popup span the whole window area.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        popupWindow.setAnimationStyle(R.style.ShareAnimation);
        // This call replaces the animation style set on the line before.
        popupWindow.setAnimationStyle(0);
        popupWindow.update();
        return popupWindow;
    }

    public void show() {
        try {
            // A popup that is already showing is torn down and rebuilt from scratch before the
            // content view is attached again.
            if (popupWindow == null) {
                createPopupWindow();
            } else if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
                createPopupWindow();
            }
            popupWindow.setContentView(popupContentView);

            // NO_GRAVITY with offset 0,0 places the full-size popup at the top-left of the
            // anchor's window.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);

            View layout = popupContentView.findViewById(R.id.ll_parent);
            // The listeners are attached to the content root after showing, so the back key or a
            // click on that layout dismisses the popup.
            layout.setOnKeyListener(new PopupKeyListener(this));
            layout.setOnClickListener(new PopupOutsideClickListener(this));

            popupWindow.update();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            // Dismissing fires PopupDismissListener, which forwards the dismissal to
            // dismissListener.
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
