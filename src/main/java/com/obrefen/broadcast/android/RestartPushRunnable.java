/*
 * Restarts recording in the background: it sleeps for the view's nSleepTime, read only when run
 * starts, then calls apiStartRecording on that same view.
 */
package com.obrefen.broadcast.android;

class RestartPushRunnable implements Runnable {

	    private final BroadcastView broadcastView;

	    RestartPushRunnable(BroadcastView view) {
	    	broadcastView = view;
	    }

	    @Override
	    public void run() {

	    	final BroadcastView bcvObj = broadcastView;
	    		    
	         //在线程中执行耗时操作
	    	 BroadcastView.msSleep(bcvObj.nSleepTime);	    	           		
	    	
	    	 bcvObj.apiStartRecording();
	    	 	    	
	    }		    
}
