/* Stand-in for the WeChat open SDK (a sign-in, share and billing service that can't be had here): the command types of its requests. */
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
	int COMMAND_SENDAUTH = 1;
	int COMMAND_SENDMESSAGE_TO_WX = 2;
	int COMMAND_PAY_BY_WX = 5;
}
