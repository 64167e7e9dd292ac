/*
 * Turns messages from the bind and code-request background tasks into UI changes on the
 * phone-binding screen, running on the handler's thread. Codes 1 to 3 report the bind result.
 * 101000 drives one countdown tick, 101002 and 101003 reset the code button, and 101004 carries
 * the raw code-request response. Some cases post more messages to activity.handler, so one
 * response can pass through handleMessage twice, for example 101004 and then 101000.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.UserSession;

import org.json.JSONObject;

class BindPhoneHandler extends Handler {
    final MyBaseMessageBangDingPhoneNumAct activity;

    BindPhoneHandler(MyBaseMessageBangDingPhoneNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Bind succeeded: the number is written to the cached login data, the application
            // singleton and the saved session before the update broadcast is sent and the screen
            // closes.
            case 1:
                LoginDto loginDto = UserSession.getLoginDto();
                loginDto.getUser().setPhoneNum(activity.phoneNum);
                Application_ttd.getInstance().phoneNum = activity.phoneNum;
                UserSession.saveLoginDto(loginDto);
                Toast.makeText(activity.activity, "绑定成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("com.ydsport.action.update_my_base_message_success");
                activity.sendBroadcast(intent);
                activity.finish();
                break;
            case 2:
                Toast.makeText(activity.activity, "修改失败", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                // msg.obj holds the server's Msg text, set by BindPhoneRequestTask for any RtCode
                // other than 1.
                String strMsg = (String) msg.obj;
                Toast.makeText(activity.activity, strMsg, Toast.LENGTH_SHORT).show();
                break;
            case 101000:
                // The count is decremented before it is tested. With remainingSeconds at 1, this
                // tick leaves 0 and still calls tickCountdown; the next tick drops it to -1 and
                // resets the button.
                activity.remainingSeconds--;
                if (activity.remainingSeconds >= 0) {
                    activity.tickCountdown();
                } else {
                    activity.resetCodeButton();
                }
                break;
            case 101002:
                activity.resetCodeButton();
                break;
            case 101003:
                Toast.makeText(activity.activity, "网络错误", Toast.LENGTH_SHORT).show();
                activity.resetCodeButton();
                break;
            case 101004:
                String response = (String) msg.obj;
                if (StringUtils.isNotEmpty(response)) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // optInt gives 0 when RtCode is missing, and 0 falls into the not-1
                        // branch.
                        int status = object.optInt("RtCode");
                        // Msg is stored as verifyCode whatever the status is.
                        activity.verifyCode = object.optString("Msg");
                        // A negative code shows a login prompt and any other non-1 code shows a
                        // number-check prompt; both end at 101002, which resets the button. Only 1
                        // starts the countdown, through 101000.
                        if (status < 0) {
                            Toast.makeText(activity.activity, "请先登录", Toast.LENGTH_SHORT).show();
                            activity.handler.sendEmptyMessage(101002);
                        } else if (status != 1) {
                            Toast.makeText(activity.activity, "请确认手机号无误", Toast.LENGTH_SHORT).show();
                            activity.handler.sendEmptyMessage(101002);
                        } else {
                            activity.handler.sendEmptyMessage(101000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.handler.sendEmptyMessage(101003);
                    }
                } else {
                    activity.handler.sendEmptyMessage(101003);
                }
                break;
        }
    }
}
