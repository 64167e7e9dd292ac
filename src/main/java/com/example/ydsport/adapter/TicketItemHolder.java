/*
 * Caches the widgets of one TicketListAdapter row, so getView can restyle a recycled row without
 * repeating the findViewById lookups.
 */
package com.example.ydsport.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class TicketItemHolder {

	ImageView iconView; //金额图标
	LinearLayout background; //背景
	TextView typeText; //类型
	TextView expireText; //过期时间
	TextView amountText; //金额
	TextView overdueText; //是否过期
	TextView nameText;  //劵名抵扣名称

	final TicketListAdapter owner;

	TicketItemHolder(TicketListAdapter adapter) {
		owner = adapter;
	}
}
