/* Stand-in for the Tencent QQ open SDK (a sign-in and share service that can't be had here): an error report. */
package com.tencent.tauth;

public class UiError {
	public int errorCode;
	public String errorMessage;
	public String errorDetail;
}
