/*
 * Sets the streamingStatus text view to red and fills it with a Chinese label for the given
 * broadcast state.
 */
package com.example.ydsport.activity.live;

import android.widget.TextView;

import com.obrefen.broadcast.android.BROADCAST_STATE;
import com.example.ydsport.R;

class TestStatusTextRunnable implements Runnable {
	final LiveVideoTestAct activity;
	final BROADCAST_STATE state;

	TestStatusTextRunnable(LiveVideoTestAct act, BROADCAST_STATE s) {
		activity = act;
		state = s;
	}

	@Override
	public void run() {
		final TextView statusText = (TextView) activity.findViewById(R.id.streamingStatus);
		statusText.setTextColor(activity.getResources().getColor(R.color.red));
		String text = null;
		// Any state without its own case, including enum values added later, falls to the default
		// unknown-error label.
		switch (state) {
		case PREPARING:
			text = "准备中";
			break;
		case CONNECTING:
			text = "正在连接";
			break;
		case READY:
			text = "准备";
			break;
		case STREAMING:
			text = "直播中";
			break;
		case SHUTDOWN:
			text = "直播中断";
			break;
		default:
			text = "未知错误";
		}

		statusText.setText(text);
	}
}
