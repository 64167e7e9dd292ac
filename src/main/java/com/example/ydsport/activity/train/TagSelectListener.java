/*
 * Records the refusal reason picked in the FlowTagLayout as TrainRefuseReasonPupopAct's extraNote.
 */
package com.example.ydsport.activity.train;

import com.example.ydsport.view.flowlayoutview.FlowTagLayout;
import com.example.ydsport.view.flowlayoutview.OnTagSelectListener;

import java.util.List;

class TagSelectListener implements OnTagSelectListener {
	final TrainRefuseReasonPupopAct activity;

	TagSelectListener(TrainRefuseReasonPupopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onTagsSelected(FlowTagLayout parent, List<Integer> selectedList) {
		// Only the first selected index is used. A selection of [2] sets reasons[2]. An empty
		// selection resets extraNote to "", which UploadRefuseListener treats as blank.
		if (selectedList.size() > 0)
			activity.extraNote = activity.reasons[selectedList.get(0)];
		else
			activity.extraNote = "";
	}
}
