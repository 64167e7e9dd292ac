package com.example.ydsport.view;

import android.view.View;

/**
 * 所有选中事件监听器的接口
 */
public interface OnChildSelectedListener {
	/**
	 * 选中时的回调
	 * @param rootView 指定的viewgroup
	 * @param position 指定的position
	 */
	public void onChildSelected( View rootView, int position);
}
