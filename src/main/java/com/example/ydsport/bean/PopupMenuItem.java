/*
 * Menu entry that pairs a label with an icon drawable, which is resolved from its resource id when
 * the item is built.
 */
package com.example.ydsport.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class PopupMenuItem {
	
	public CharSequence text;
	public Drawable	icon;
	
	public PopupMenuItem(Context ctx, CharSequence t, int iconResId){
		this.text = t;
		icon = ctx.getResources().getDrawable(iconResId);
	}
	
}
