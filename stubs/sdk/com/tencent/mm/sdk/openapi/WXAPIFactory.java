/*
 * Stand-in for the WeChat open SDK (a sign-in, share and billing service that can't be had here).
 * No request is ever completed: as WeChat does, the answer goes to the app's own wxapi screens
 * (WXPayEntryActivity for a payment, WXEntryActivity for sign-in and share), and it always says
 * that the user cancelled, so a payment stays unpaid and a sign-in or share is not done.
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public final class WXAPIFactory {

	private static final String TYPE = "_wxapi_command_type";
	private static final String CODE = "_wxapi_baseresp_errcode";
	private static final String TRANSACTION = "_wxapi_baseresp_transaction";

	private WXAPIFactory() {
	}

	public static IWXAPI createWXAPI(Context context, String appId) {
		return createWXAPI(context, appId, false);
	}

	public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				String pkg = context.getPackageName();
				String screen = req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX ? ".wxapi.WXPayEntryActivity"
						: ".wxapi.WXEntryActivity";
				Intent answer = new Intent().setClassName(pkg, pkg + screen)
						.putExtra(TYPE, req.getType())
						.putExtra(CODE, BaseResp.ErrCode.ERR_USER_CANCEL)
						.putExtra(TRANSACTION, req.transaction);
				if (!(context instanceof Activity)) {
					answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				context.startActivity(answer);
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || !intent.hasExtra(TYPE)) {
					return false;
				}
				int type = intent.getIntExtra(TYPE, 0);
				BaseResp resp = type == ConstantsAPI.COMMAND_SENDAUTH ? new SendAuth.Resp() : new BaseResp(type);
				resp.errCode = intent.getIntExtra(CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
				resp.transaction = intent.getStringExtra(TRANSACTION);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
