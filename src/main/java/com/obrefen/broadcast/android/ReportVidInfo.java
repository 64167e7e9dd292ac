/*
 * Package-private holder for one set of encoding figures, all stored as ints.
 */
package com.obrefen.broadcast.android;

public class ReportVidInfo {
	int  mWidth; //the width of encoding
	int  mHeight; //the height of encoding
	int  mFps; //the FPS of encoding
	int  mBitRates; //the bitrate of encoding
}
