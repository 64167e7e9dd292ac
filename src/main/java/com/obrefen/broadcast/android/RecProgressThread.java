/*
 * Polling thread that logs once per loop until stopRun clears its flag, with a one-second sleep
 * between passes. It works with a player view or a broadcast view, whichever constructor supplied.
 * For the player it logs the current position and getBandwidth(2); for the broadcaster it logs
 * getBandwidth(1).
 */
package com.obrefen.broadcast.android;

import android.util.Log;

import app.report.ReportManager;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

public class RecProgressThread extends Thread {

	private static final String TAG = "AcSdkPlayer";
	
	private volatile boolean isRunnig = true;
	private BroadcastView myBroadVw;	
	private IjkVideoView myView;	

	public RecProgressThread(BroadcastView myVw) {
		myBroadVw = myVw;
	}
    
	public RecProgressThread(IjkVideoView myVw) {
		myView = myVw;
	}

    
	@Override
	public void run() {
		long myReBandW;
		int myRetPosition; 
		// The flag is set when the thread is created, so stopRun ends the loop whenever it is
		// called.
		
		while(isRunnig) {
			if(myView != null)
			{
				myRetPosition = myView.getCurrentPosition();
				// Bandwidth stays 0 when the player has no report context.
				myReBandW = 0;
				ReportManager invReportctx = myView.getInfoReportCtx();
				if(invReportctx !=null){
					myReBandW = invReportctx.getBandwidth(2);
				}
				Log.w(TAG , "current-position:"+myRetPosition +", bindwidth:"+ myReBandW);
			}
			if(myBroadVw != null)
			{
				ReportManager invRepotXtx = myBroadVw.getInfoReportCtx();
				if(invRepotXtx !=null){
					Log.w(TAG , "bindwidth:"+invRepotXtx.getBandwidth(1));
				}
			}
			try {
			    Thread.sleep(1000);//poll once a second
			}catch(InterruptedException e) {
			    e.printStackTrace();
			}
		}
	}
	
	public void stopRun() {
		isRunnig = false;
	}
	

}
