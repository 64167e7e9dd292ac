/*
 * Validates and submits a refusal reason on TrainRefuseReasonPupopAct. If the selected tag
 * (extraNote) and the trimmed text field are both blank, it only shows a toast asking the user to
 * choose or enter a reason. Otherwise it stores the chosen reason in selectedReason and calls
 * submitRefuse.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.example.ydsport.utils.StringUtils;

class UploadRefuseListener implements OnClickListener {
	final TrainRefuseReasonPupopAct activity;

	UploadRefuseListener(TrainRefuseReasonPupopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Example: a tag is chosen and the field holds only spaces, so selectedReason becomes
		// extraNote; if the field holds " late ", selectedReason becomes "late" whatever the tag.
		if (StringUtils.isBlank(activity.extraNote)
				&& StringUtils.isBlank(activity.reasonEdit.getText().toString()
						.trim())) {
			Toast.makeText(activity.activity, "请选择或者输入拒单理由！", Toast.LENGTH_SHORT)
					.show();
		} else {
			// typed text takes precedence over the selected tag
			if (!StringUtils.isBlank(activity.reasonEdit.getText().toString()
					.trim()))
				activity.selectedReason = activity.reasonEdit.getText()
						.toString().trim();
			else
				activity.selectedReason = activity.extraNote;
			activity.submitRefuse();
		}
	}
}
