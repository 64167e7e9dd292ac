/*
 * Shows a toast saying at most 9 images may be chosen when it receives message code 0; every other
 * code is ignored.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Handler;
import android.widget.Toast;

class MaxSelectHandler extends Handler {

	final CFImageGridActivity activity; 
	
	MaxSelectHandler(CFImageGridActivity activity) {
		super();
		this .activity = activity;
	}

	public void handleMessage(android.os.Message msg) { 
		switch (msg.what) {
		case 0:
			Toast.makeText(activity, "最多选择9张图片", 400).show();
			break;

		default:
			break;
		}
	}
}
