/*
 * Package-private class with no members.
 */
package com.example.ydsport.activity.zxing;

class CaptureUtils {
	}
