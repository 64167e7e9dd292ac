/*
 * Compound contact row. At construction it reads a name string and an avatar drawable from the
 * ContactItemView styleable attributes, inflates the row layout into itself and fills the avatar
 * and name. Only the unread-count view is kept, so callers can change that text later through
 * setUnreadCount.
 */
package com.example.ydsport.activity.immessage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.Styleables;

/**
 * 自定义控件(联系人item)
 * 
 */
public class ContactItemView extends LinearLayout {

	private TextView unreadCountView;

	public ContactItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				Styleables.ContactItemView);
		// Attributes are read by position: index 1 is taken as the name text and index 0 as the
		// avatar drawable.
		String nick = ta.getString(1);
		Drawable drawable = ta.getDrawable(0);
		// The TypedArray is recycled only after both values have been copied out.
		ta.recycle();
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.em_widget_contact_item, this);
		ImageView headImageView = (ImageView) findViewById(R.id.avatar);
		unreadCountView = (TextView) findViewById(R.id.unread_msg_number);
		TextView nameTextView = (TextView) findViewById(R.id.name);
		// Without a drawable attribute, the avatar keeps whatever image the inflated layout gives
		// it.
		if (drawable != null) {
			headImageView.setImageDrawable(drawable);
		}
		nameTextView.setText(nick);
	}

	/**
	 * The count is shown as plain decimal text, so 0 shows as "0".
	 */
	public void setUnreadCount(int count) {
		unreadCountView.setText(String.valueOf(count));
	}

}
