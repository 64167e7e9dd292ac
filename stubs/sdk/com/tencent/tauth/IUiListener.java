/* Stand-in for the Tencent QQ open SDK (a sign-in and share service that can't be had here): the result listener. */
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
