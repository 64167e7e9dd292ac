/*
 * Connection lifecycle states passed to BroadcastStatusCallback.broadcastStatusUpdate.
 */
package com.obrefen.broadcast.android;

public enum BROADCAST_STATE {

	PREPARING,

	READY,

	CONNECTING,

	STREAMING,

	SHUTDOWN,

	/**
	 * The connection is disconnected.
	 */
	DISCONNECT

}
