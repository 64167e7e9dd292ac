/*
 * Runnable that tells the view's renderer it is pausing through notifyPausing, on whatever thread
 * executes it.
 */
package com.obrefen.broadcast.android;

class NotifyPausingRunnable implements Runnable {

    private final BroadcastView broadcastView;

    NotifyPausingRunnable(BroadcastView view) {
        broadcastView = view;
    }

    @Override
    public void run() {
    	
        broadcastView.mRenderer.notifyPausing();
    }
}
