/* Stand-in for the Tencent QQ open SDK (a sign-in service that can't be had here): an error report under its shortened name; c is the message. */
package com.tencent.tauth;

public class d {
	public String c;
}
