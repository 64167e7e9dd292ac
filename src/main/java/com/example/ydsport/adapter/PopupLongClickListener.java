/*
 * On a long press, highlights the pressed text with the select_tv background. It then shows a
 * MenuPopup anchored on that text for the bound feed item.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.view.MenuPopup;

class PopupLongClickListener implements View.OnLongClickListener {

    final FriendCircleAdapter adapter;
    final TextView textView;
    final CfMainDto dto;

    PopupLongClickListener(FriendCircleAdapter adapter, TextView textView, CfMainDto dto) {
        this.adapter = adapter;
        this.textView = textView;
        this.dto = dto;
    }

    @Override
    public boolean onLongClick(View v) {
        textView.setBackgroundResource(R.drawable.select_tv);
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        MenuPopup popup = new MenuPopup((Activity) adapter.context, textView, textView, dto);
        popup.show();
        // Returning false reports the long press as not consumed to the view system.
        return false;
    }
}
