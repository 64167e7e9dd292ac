/*
 * Opens a duration picker for the chooser's time result when its view is clicked.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;
import android.widget.TextView;

import com.example.ydsport.view.DurationPickerBuilder;

class TimePickerClickListener implements View.OnClickListener{

	final CFChooseMySportAct chooser;
	final TextView timeView;
		
	TimePickerClickListener(CFChooseMySportAct activity,TextView timeView) {
		this. chooser=activity;
		this. timeView=timeView;
	} 

	@Override
	public void onClick(View v) {
		// The picker starts at the chooser's last hours, minutes and seconds, and it is kept in
		// chooser.dialog because the confirm listener reads the values back from it.
		chooser. dialog = new DurationPickerBuilder(chooser.activity,
				chooser. hours, chooser. minutes, chooser. seconds).setTitle("时间")
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new TimePickerConfirmListener(TimePickerClickListener.this)).create();
		chooser. dialog.show();
	}
	

	
}
