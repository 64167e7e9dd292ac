/*
 * Registers the WeChat app ID with the WeChat SDK each time this receiver gets any broadcast,
 * using a freshly created IWXAPI.
 */
package com.example.ydsport.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		WXAPIFactory.createWXAPI(context, null).registerApp("YOUR_WX_APP_ID");
	}

}
