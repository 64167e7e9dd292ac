/*
 * Handles the reply to the request made by RegistrationSuccessTask. Code 1001 carries the JSON
 * body. A positive RtCode is stored as the athlete id in the Application_ttd singleton along with
 * the name and phone. MainActivity is opened only when mainStarted is false, and then the screen
 * closes. Code 1002 arrives when the request returned nothing, and it just closes the screen.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.activity.MainActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册成功后消息处理
 * 处理注册成功后的页面跳转和数据更新
 */
class RegistrationSuccessHandler extends Handler {
    final RegistrationAthleteSuccess success;

    RegistrationSuccessHandler(RegistrationAthleteSuccess activity) {
        this.success = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (success.loadingDialog != null && success.loadingDialog.isShowing()) {
            success.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 1001:
                String resultStr = (String) msg.obj;
                try {
                    JSONObject json = new JSONObject(resultStr);
                    // getInt and getString throw when RtCode or Msg is missing, which leads to the
                    // parse-failure toast. PhoneNum uses optString, so a missing phone becomes an
                    // empty string.
                    int RtCode = json.getInt("RtCode");
                    String Msg = json.getString("Msg");
                    String mPhoneNum = json.optString("PhoneNum");

                    // An RtCode of zero or below leaves the screen open and shows no message.
                    if (RtCode > 0) {
                        Application_ttd.getInstance().athleteId = RtCode + "";
                        Application_ttd.getInstance().athleteName = Msg;
                        Application_ttd.getInstance().phoneNum = mPhoneNum;
                        LogUtil.log("-----运动员id--------" + Application_ttd.getInstance().athleteId);
                        LogUtil.log("------运动员名字-------" + (((Application_ttd.getInstance().athleteName))));
                        if (!Application_ttd.getInstance().mainStarted) {
                            Intent intent = new Intent(success.context, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            success.startActivity(intent);
                        }
                        success.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(success.context, "注册信息解析失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1002:
                success.finish();
                break;
        }
    }
}
