/*
 * ListView adapter for the player evaluation screen, where each row is one
 * EvaluationLabelAndStarDto. A row whose id is 0 is a rating group, drawn as a nested ListView
 * through RatingAdapter. Any other id is a label group, drawn as a title plus a FlowTagLayout of
 * tags through TagAdapter. Tag choices go to a TagSelectListener bound to the row position, which
 * reads labelStars and writes the shared selectedTags map.
 */
package com.example.ydsport.activity.evaluation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.EvaluationLabelAndStarDto;
import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import java.util.ArrayList;

/**
* <p>Title: LabelStarAdapter</p>
 */
public class LabelStarAdapter extends BaseAdapter {
	
	private Activity activity;
	
	/**
	 * TagSelectListener reads this list directly by row position, so row order here must match
	 * what was displayed.
	 */
	ArrayList<EvaluationLabelAndStarDto> labelStars;

	public LabelStarAdapter(Activity activity) {
		this.activity = activity;
		labelStars = new ArrayList<EvaluationLabelAndStarDto>();
	}

	public void setLabelStars(ArrayList<EvaluationLabelAndStarDto> labelStars) {
		// Keeps the caller's list object and does not copy it, so the caller's later changes show
		// up after notifyDataSetChanged.
		this.labelStars = labelStars;
	}

	@Override
	public int getCount() {
		return labelStars.size();
	}

	@Override
	public Object getItem(int position) {
		return labelStars.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		LabelStarViewHolder holder;
		// A new row is inflated once and its views are cached in a holder stored as the view's
		// tag. Recycled rows reuse that holder, so each branch below resets visibility and
		// adapters for the row's own type.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.evaluation_lable_star_item, null);
			holder = new LabelStarViewHolder(this);
			holder.typeLabelLayout = (LinearLayout) convertView.findViewById(R.id.ll_type_label);
			holder.ratingLayout = (LinearLayout) convertView.findViewById(R.id.ll_type_rating);
			
			holder.labelNameView = (TextView) convertView.findViewById(R.id.tv_label_name);
			holder.tagLayout = (FlowTagLayout) convertView.findViewById(R.id.flow_layout);
			
			holder.listView = (ListView) convertView.findViewById(R.id.list_view);
			
			convertView.setTag(holder);
			
		} else {
			holder = (LabelStarViewHolder) convertView.getTag();
		}
		
		//判断类型
		if(labelStars.get(position).getId() == 0) //评分
		{
			// Both visibilities are set because a recycled view may last have shown a label row.
			holder.typeLabelLayout.setVisibility(View.GONE);
			holder.listView.setVisibility(View.VISIBLE);
			// A new RatingAdapter is made on every bind, so a recycled row never keeps another
			// position's ratings.
			RatingAdapter adapter = new RatingAdapter(activity);
			adapter.setRatings(labelStars.get(position).getEvaluationRateItemDtos());
			holder.listView.setAdapter(adapter);
			ListViewUtil.setListViewHeightByItems(holder.listView);
		}else //标签
		{
			holder.typeLabelLayout.setVisibility(View.VISIBLE);
			holder.listView.setVisibility(View.GONE);
			//标签布局
			holder.labelNameView.setText(labelStars.get(position).getName());
			// A new TagAdapter is made on every bind, so a recycled row carries no tags from its
			// previous position.
			TagAdapter tagAdapter = new TagAdapter(activity);

			holder.tagLayout.setAdapter(tagAdapter);
			holder.tagLayout.setTagCheckedMode(2);
			//获取标签
			tagAdapter.setTags(labelStars.get(position).getEvaluationRateItemDtos());
			// After the tags are refreshed, a listener holding this position is attached, so
			// selections map back to this row's items.
			tagAdapter.notifyDataSetChanged();
			//设置点击事件
			holder.tagLayout.setOnTagSelectListener(new TagSelectListener(LabelStarAdapter.this, position));
		}
		
		return convertView;
	}
}
