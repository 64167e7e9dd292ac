/*
 * Reads the confirmed duration back from the picker and turns it into a display text and a
 * total-seconds value on the chooser. It then shows the text in the time view and dismisses the
 * picker.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;
import android.widget.Toast;

class TimePickerConfirmListener implements View.OnClickListener {

	final TimePickerClickListener parent;
	
	TimePickerConfirmListener(TimePickerClickListener timePickerClickListener) {
		this. parent=timePickerClickListener;
	}

	@Override
	public void onClick(View v) {
		parent.chooser. hours = parent.chooser. dialog.getHours();
		parent.chooser. minutes = parent.chooser. dialog.getMinutes();
		parent.chooser. seconds = parent.chooser. dialog.getSeconds();
		// Leading zero units are dropped from the text: 0h 3m 0s shows 3分0秒, while 1h 0m 5s shows
		// 1小时0分5秒.
		if (parent.chooser. hours == 0) {
			if (parent.chooser. minutes == 0) {
				if (parent.chooser. seconds == 0) {
					// An all-zero duration clears resultText and returns early, so the dialog
					// stays open and the view text and resultValue are not changed.
					Toast.makeText(parent.chooser.activity, "亲至少坚持一秒钟吧。。。",Toast.LENGTH_SHORT).show();
					parent.chooser. resultText = "";
					return;
				}else {
					parent.chooser. resultText = parent.chooser. seconds + "秒";
				}
			} else {
				parent.chooser. resultText=parent.chooser. minutes + "分"+ parent.chooser. seconds
				+ "秒";
			}
		} else {
			parent.chooser. resultText = parent.chooser. hours + "小时"
					+ parent.chooser. minutes + "分" + parent.chooser. seconds + "秒";
		}
		parent.timeView.setText(parent.chooser. resultText);
		// 时间转化成秒
		if (parent.chooser. hours == 0&& parent.chooser. minutes == 0 & parent.chooser. seconds == 0) {
			parent.chooser. resultValue = "";
		} else {
			// Example: 1h 2m 5s gives 1*3600 + 2*60 + 5 = 3725.
			parent.chooser. resultValue = ""
					+ (parent.chooser. hours* 3600 + parent.chooser. minutes
							* 60 + parent.chooser. seconds);
		}
		parent.chooser. dialog.dismiss();
	}
}
