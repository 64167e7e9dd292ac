/*
 * Timer task that, each time the timer fires it, asks the held BroadcastView to report its status.
 */
package com.obrefen.broadcast.android;

import java.util.TimerTask;

class ReportStatusTimerTask extends TimerTask
{
	private final BroadcastView broadcastView;

	ReportStatusTimerTask(BroadcastView view) {
		broadcastView = view;
	}

	@Override
	public void run() {

		broadcastView.reportStatus();
	}	
}
