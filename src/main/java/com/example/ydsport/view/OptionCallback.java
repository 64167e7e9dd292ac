package com.example.ydsport.view;

import com.example.ydsport.bean.PopupMenuItem;

/**
 * ActionPopupWindow 选中第 index 项
 */
public interface OptionCallback {
	void onOptionSelected(PopupMenuItem item, int index);
}
