/*
 * Shows the outcome of a WeChat payment and announces it to the rest of the app by broadcast.
 * onCreate and onNewIntent pass intents to an IWXAPI that calls back onResp. Payment responses set
 * payErrCode, update the result text and close the screen. payErrCode is shared with onBackPressed
 * and finish, so it must hold the latest payment result before they run.
 */
package com.example.ydsport.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.LogUtil;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends YDBaseActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    private TextView resultText;

    /**
     * The starting value matches none of the checks, so back press and finish behave as for an
     * unsuccessful payment until a payment response arrives.
     */
    private int payErrCode = 10000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        resultText = (TextView) findViewById(R.id.tv_wxpay_result);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the response being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.log("------------req.getType()------------------" + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.log("WXAPI", "onPayFinish, errCode = " + resp.errCode);
        // Responses of any other type are ignored, leaving payErrCode and the screen unchanged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            payErrCode = resp.errCode;

            if (payErrCode == BaseResp.ErrCode.ERR_OK) {
                resultText.setText("支付结果：成功");
                // On success, five broadcasts go out with different actions. setPackage limits
                // each one to receivers inside this app's package.
                Intent intent1 = new Intent("pay");
                intent1.setPackage(getPackageName());
                sendBroadcast(intent1);
                Intent intent2 = new Intent("addmoney");
                intent2.setPackage(getPackageName());
                sendBroadcast(intent2);
                Intent intent3 = new Intent("overmoney");
                intent3.setPackage(getPackageName());
                sendBroadcast(intent3);
                Intent intent = new Intent("cancel_order_success");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                Intent intent4 = new Intent("TRAIN_PAY_SUCCESS");
                intent4.setPackage(getPackageName());
                sendBroadcast(intent4);
                finish();
            } else if (payErrCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                resultText.setText("支付结果：取消操作");
                finish();
            } else {
                finish();
                resultText.setText("支付结果：失败");
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, by any path here, ends with one more package-restricted broadcast that has
        // no action set.
        Intent in = new Intent();
        in.setPackage(getPackageName());
        if (payErrCode == BaseResp.ErrCode.ERR_OK) {
        } else if (payErrCode == -1) {
        }
        sendBroadcast(in);
    }

    @Override
    public void onBackPressed() {
        Intent intent;
        // After a successful payment, back press repeats the "pay" broadcast before closing.
        if (payErrCode == BaseResp.ErrCode.ERR_OK) {
            intent = new Intent("pay");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            finish();
        } else {
            finish();
        }
    }

    public void onSubmit(View v) {
        finish();
    }
}
