/*
 * Receives WeChat SDK callbacks and, in login mode, passes the authorization result back to
 * LoginActivity through its static fields. When the login mode is "1", it reuses LoginActivity's
 * shared IWXAPI and updates the pending-login flag and the authorization code there. In other
 * modes it creates its own IWXAPI and closes on each callback. In login mode, toasts report each
 * outcome to the user.
 */
package com.example.ydsport.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.login.LoginActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends YDBaseActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    /**
     * This is read once, when the activity instance is constructed, so later changes to statusCode
     * do not affect this instance.
     */
    private String loginMode = Application_ttd.getInstance().statusCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (loginMode.equals("1")) {
            // Passing this activity as the handler routes the SDK's onReq and onResp calls back
            // here.
            LoginActivity.wxApi.handleIntent(getIntent(), this);
        } else {
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
            wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only login mode handles a redelivered intent, and it finishes right after handing it
        // over.
        if (loginMode.equals("1")) {
            setIntent(intent);
            LoginActivity.wxApi.handleIntent(intent, this);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        if (loginMode.equals("1")) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.log("---------------------weixin----------------");
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (loginMode.equals("1")) {
                    if (LoginActivity.wxLoginPending) {
                        // The cast treats the response as an authorization reply, and its code is
                        // stored in the static LoginActivity.wxCode.
                        LoginActivity.wxCode = ((SendAuth.Resp) resp).code;
                        finish();
                    } else {
                        Toast.makeText(this, "成功!", Toast.LENGTH_LONG).show();
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (loginMode.equals("1")) {
                    // Clearing the pending flag ends the login attempt, so a later successful
                    // response shows the toast instead of storing a code.
                    LoginActivity.wxLoginPending = false;
                    Toast.makeText(this, "取消!", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    finish();
                }
                break;
            case -4:
                if (loginMode.equals("1")) {
                    LoginActivity.wxLoginPending = false;
                    Toast.makeText(this, "被拒绝", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    finish();
                }
                break;
            default:
                // In login mode, any other error code also clears the pending flag.
                if (loginMode.equals("1")) {
                    LoginActivity.wxLoginPending = false;
                    Toast.makeText(this, "失败!", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    finish();
                }
                break;
        }

    }
}
