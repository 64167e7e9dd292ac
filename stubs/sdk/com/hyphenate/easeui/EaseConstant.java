/* Stand-in for the EaseUI kit of the Hyphenate IM SDK (its chat server can't be had here): the keys a chat screen reads. */
package com.hyphenate.easeui;

public class EaseConstant {
	public static final String EXTRA_USER_ID = "userId";
}
