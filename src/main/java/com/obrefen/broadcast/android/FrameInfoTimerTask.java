/*
 * Timer task that calls getframeInfo on the held BroadcastView each time the timer fires it.
 */
package com.obrefen.broadcast.android;

import java.util.TimerTask;

class FrameInfoTimerTask extends TimerTask {

	private final BroadcastView broadcastView;

	FrameInfoTimerTask(BroadcastView view) {
		broadcastView = view;
	}
		
	@Override
	public void run() {
								
		broadcastView.getframeInfo();
	}	
}
