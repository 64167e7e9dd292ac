/*
 * Handles a login reply string on the main thread. The loading dialog is always dismissed first. A
 * reply equal to "error" is otherwise ignored. When RtCode is "1", RegisAndCheckActivity opens
 * with the phone number, the confirmed password and the token, and RegisActivity finishes.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class RegisLoginResponseHandler extends Handler {
    final RegisActivity activity;

    RegisLoginResponseHandler(RegisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String registResult = (String) msg.obj;
        LogUtil.log("----handle----" + registResult);
        activity.loadingDialog.dismiss();
        if (!registResult.equals("error")) {
            Gson gson = new Gson();
            LoginDto loginDto;
            try {
                JSONObject jsonObject = new JSONObject(registResult);
                // Gson parses the same text into LoginDto only to read the token passed on below.
                loginDto = gson.fromJson(registResult, LoginDto.class);
                // getString throws JSONException when RtCode is missing, which leads to the
                // connect-warning toast. Any value other than "1" does nothing beyond closing the
                // dialog.
                if (jsonObject.getString("RtCode").equals("1")) {
                    Intent intent = new Intent(activity, RegisAndCheckActivity.class);
                    // Spaces are stripped from both fields before they are passed on; for example,
                    // "138 0000 0000" becomes "13800000000".
                    intent.putExtra("phoneNum", activity.phoneEdit.getText().toString().replaceAll(" ", ""));
                    intent.putExtra("passward", activity.passwordConfirmEdit.getText().toString().replaceAll(" ", ""));
                    intent.putExtra("token", loginDto.getToken());
                    activity.startActivity(intent);
                    activity.finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity, activity.getResources().getString(R.string.connectwarn), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
