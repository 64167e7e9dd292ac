/*
 * Applies the password-setup result for WalletSetPassWordAct on the UI thread, after dismissing
 * the loading dialog if it is showing. Message 1001 carries the server's JSON. A positive RtCode
 * updates the saved login session, notifies other screens by broadcast and opens MeMyMoyActivity,
 * while any other code only shows Msg. Message 1002 and a JSON parse error both show a generic
 * failure toast.
 */
package com.example.ydsport.activity.wallet;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.activity.me.MeMyMoyActivity;
import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

class SetPasswordHandler extends Handler {
    final WalletSetPassWordAct activity;

    SetPasswordHandler(WalletSetPassWordAct act) {
        this.activity = act;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        if ((activity.loadingDialog != null) && (activity.loadingDialog.isShowing()))
            activity.loadingDialog.dismiss();
        // Codes other than 1001 and 1002 return without feedback. 1002 falls through to the toast
        // after the switch.
        switch (message.what) {
            default:
                return;
            case 1001:
                String result = (String) message.obj;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int i = jsonObject.optInt("RtCode");
                    String msg = jsonObject.optString("Msg");
                    // Only an RtCode above 0 counts as success. optInt gives 0 for a missing key,
                    // so such a reply is treated as a failure and only shows Msg.
                    if (i > 0) {
                        Toast.makeText(activity.activity, msg, Toast.LENGTH_SHORT).show();
                        // The session object is changed and saved back, so later reads of the
                        // login data see NeedWalletScrtOn set to 0 and the verified phone number.
                        LoginDto loginDto = UserSession.getLoginDto();
                        loginDto.getUser().setNeedWalletScrtOn(0);
                        loginDto.getUser().setPhoneNum(activity.phoneNum);
                        // Also copied to the app-wide phoneNum, which WalletCheckPhoneNumAct uses
                        // to prefill and lock its phone field.
                        Application_ttd.getInstance().phoneNum = activity.phoneNum;
                        UserSession.saveLoginDto(loginDto);
                        Intent intent = new Intent("com.ydsport.action.update_my_base_message_success");
                        activity.sendBroadcast(intent);
                        // WalletOpenSuccessReceiver and PhoneCheckSuccessReceiver both wait for
                        // OPEN_WALLET_SUCCESS, so the two earlier wallet screens finish along with
                        // this one.
                        activity.sendBroadcast(new Intent("OPEN_WALLET_SUCCESS"));
                        activity.startActivity(new Intent(activity.activity, MeMyMoyActivity.class));
                        activity.finish();
                        return;
                    }
                    Toast.makeText(activity.activity, msg, Toast.LENGTH_SHORT).show();
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(activity.activity, "操作失败。。。", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1002:
        }
        Toast.makeText(activity.activity, "操作失败。。。", Toast.LENGTH_SHORT).show();
    }
}
