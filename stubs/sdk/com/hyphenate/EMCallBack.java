/* Stand-in for the Hyphenate IM SDK (its chat server can't be had here): the result of a call. */
package com.hyphenate;

public interface EMCallBack {
	void onSuccess();

	void onError(int code, String error);

	void onProgress(int progress, String status);
}
