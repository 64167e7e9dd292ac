/* Stand-in for the WeChat open SDK (a sign-in service that can't be had here): the sign-in request and its answer. */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {

	private SendAuth() {
	}

	public static class Req extends BaseReq {
		public String scope;
		public String state;

		@Override
		public int getType() {
			return ConstantsAPI.COMMAND_SENDAUTH;
		}
	}

	public static class Resp extends BaseResp {
		/** The authorization code; set only when the sign-in was completed. */
		public String code;

		public Resp() {
			super(ConstantsAPI.COMMAND_SENDAUTH);
		}
	}
}
