/* Stand-in for the WeChat open SDK (a sign-in, share and billing service that can't be had here): a request to WeChat. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
	public String transaction;

	public abstract int getType();
}
