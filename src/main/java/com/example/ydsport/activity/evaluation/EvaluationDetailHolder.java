/*
 * Caches the five child views of one evaluation row so EvaluationPlayerDetailAdapter can refill a
 * recycled row without looking each view up again.
 */
package com.example.ydsport.activity.evaluation;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

class EvaluationDetailHolder {
	final EvaluationPlayerDetailAdapter adapter;
	
	EvaluationDetailHolder(EvaluationPlayerDetailAdapter adapter){
		this.adapter = adapter;
	}
	
	ImageView logo;
	LinearLayout starsLayout;
	TextView nameView;
	TextView commentView;
	FlowTagLayout flowLayout;
}
