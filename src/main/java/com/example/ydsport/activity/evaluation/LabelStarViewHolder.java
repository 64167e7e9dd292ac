/*
 * Caches the views of one LabelStarAdapter row so recycled rows skip the lookups. Label rows use
 * the name and tag layout, and rating rows use the nested list.
 */
package com.example.ydsport.activity.evaluation;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

/**
* <p>Title: LabelStarViewHolder</p>
 */
class LabelStarViewHolder {
	
	final LabelStarAdapter adapter;
	
	//类型
	LinearLayout typeLabelLayout;
	LinearLayout ratingLayout;
	
	//标签
	
	TextView labelNameView;
	FlowTagLayout tagLayout;
	
	//评分
	ListView listView;
	

	LabelStarViewHolder(LabelStarAdapter adapter) {
		this.adapter = adapter;
	}
}
