package com.example.ydsport.view.wheelview;

/**
 * WheelPopupWindow 点“确定”，i 为滚轮当前项
 */
public interface WheelSelectListener {
	void onItemSelected(int i);
}
