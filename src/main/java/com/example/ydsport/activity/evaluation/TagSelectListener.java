/*
 * Records which tags of one label group are chosen, in the application-wide selectedTags map keyed
 * by tag id. A non-empty selection first marks every tag of the group -1 and then marks the chosen
 * ones 1. Deselected tags therefore remain as -1 entries, which EvaluationPlayerAct's submit
 * skips. An empty selection removes all of the group's ids from the map.
 */
package com.example.ydsport.activity.evaluation;

import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;
import com.example.ydsport.view.flowlayoutview.OnTagSelectListener;

import java.util.List;

/**
 * TagSelectListener：点击监听器
 */
class TagSelectListener implements OnTagSelectListener {
	final LabelStarAdapter adapter;
	final int position;

	TagSelectListener(LabelStarAdapter scoreDetailAdapter, int position) {
		this.adapter = scoreDetailAdapter;
		this.position = position;
	}

	@Override
	public void onTagsSelected(FlowTagLayout parent, List<Integer> selectedList) {
		if(selectedList != null && selectedList.size() > 0){

			StringBuilder sb = new StringBuilder();
			
			//所有设置为-1
			for(int i = 0 ; i < adapter.labelStars.get(position).getEvaluationRateItemDtos().size(); i ++){
				Application_ttd.getInstance().selectedTags.put(adapter.labelStars.get(position).getEvaluationRateItemDtos().get(i).getId(), -1);
			}
			
			// selectedList holds indexes into this group's item list. For example, items with ids
			// 11, 12 and 13 and the selection [0, 2] leave {11:1, 12:-1, 13:1}.
			for(int index:selectedList)
			{
				//重新编辑，包括移除重写
				Application_ttd.getInstance().selectedTags.put(adapter.labelStars.get(position).getEvaluationRateItemDtos().get(index).getId(), 1);
				sb.append(""+adapter.labelStars.get(position).getEvaluationRateItemDtos().get(index).getId());
				sb.append(":");
			}
			
			 LogUtil.print("--选中了标签-->"+sb.toString()+"--");
		}else{
			for(int i = 0 ; i < adapter.labelStars.get(position).getEvaluationRateItemDtos().size(); i ++){
				// When nothing in the group is selected, its ids are removed outright rather than
				// set to -1, so the submit sends nothing for this group.
				Application_ttd.getInstance().selectedTags.remove(Integer.valueOf(adapter.labelStars.get(position).getEvaluationRateItemDtos().get(i).getId()));
			}
			LogUtil.print("没有选择标签");
		}
	}
}
