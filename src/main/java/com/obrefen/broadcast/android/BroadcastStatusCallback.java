/*
 * Listener interface that receives each new BROADCAST_STATE value through a single method.
 */
package com.obrefen.broadcast.android;

public interface BroadcastStatusCallback{

	void broadcastStatusUpdate(BROADCAST_STATE State);
}
