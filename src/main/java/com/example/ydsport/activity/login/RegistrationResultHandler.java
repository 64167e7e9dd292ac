/*
 * Handles the coded messages of the athlete registration screen. Some codes drive the
 * verification-code countdown, some carry a JSON reply with RtCode and Msg to parse, and some
 * record the logo upload state. A reply that affects the countdown is not acted on here. It is
 * sent on to countdownHandler as a follow-up code, so each case stays one small step.
 */
package com.example.ydsport.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册结果消息处理
 * 处理注册请求的响应结果各种状态
 */
class RegistrationResultHandler extends Handler {
    final RegistrationAthleteNew2 registration;

    RegistrationResultHandler(RegistrationAthleteNew2 activity) {
        this.registration = activity;
    }

    @Override
    @SuppressLint("ShowToast")
    public void handleMessage(Message msg) {
        // This runs before the switch for every code, countdown ticks included, so any message
        // ends the loading state.
        if (registration.loadingDialog != null && registration.loadingDialog.isShowing()) {
            registration.loadingDialog.dismiss();
        }
        switch (msg.what) {
            case 101000:
                // One countdown tick. The counter drops first, and startCountdown runs again while
                // the counter is still zero or more. At 1 it becomes 0 and ticks again; at 0 it
                // becomes -1 and the button is reset.
                registration.remainingSeconds--;
                if (registration.remainingSeconds >= 0) {
                    registration.startCountdown();
                } else {
                    registration.resetVcodeButton();
                }
                break;
            case 101002:
                registration.resetVcodeButton();
                break;
            case 101003:
                Toast.makeText(registration.context, "网络错误", Toast.LENGTH_SHORT).show();
                registration.resetVcodeButton();
                break;
            case 101004:
                // Reply to the code request. An empty body or JSON that fails to parse falls
                // through to 101003, which shows the network-error toast and resets the button.
                String verifyResult = (String) msg.obj;
                if (StringUtils.isNotEmpty(verifyResult)) {
                    try {
                        JSONObject json = new JSONObject(verifyResult);
                        int result = json.optInt("RtCode");
                        String message = json.optString("Msg");
                        // Msg is kept as vcode whatever RtCode turns out to be.
                        registration.vcode = message;
                        // A negative RtCode shows the log-in-first toast, and only 1 starts the
                        // countdown. A value of 0 or above 1 shows the check-phone toast; every
                        // failure resets the button through 101002.
                        if (result < 0) {
                            Toast.makeText(registration.context, "请先登录", Toast.LENGTH_SHORT).show();
                            registration.countdownHandler.sendEmptyMessage(101002);
                        } else if (result == 1) {
                            registration.countdownHandler.sendEmptyMessage(101000);
                        } else {
                            Toast.makeText(registration.context, "请确认手机号无误", Toast.LENGTH_SHORT).show();
                            registration.countdownHandler.sendEmptyMessage(101002);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        registration.countdownHandler.sendEmptyMessage(101003);
                    }
                } else {
                    registration.countdownHandler.sendEmptyMessage(101003);
                }
                break;
            case 101005:
                if (registration.submitDialog != null && registration.submitDialog.isShowing()) {
                    registration.submitDialog.dismiss();
                }
                String registerResult = (String) msg.obj;
                if (StringUtils.isNotEmpty(registerResult)) {
                    try {
                        JSONObject json = new JSONObject(registerResult);
                        int code = json.optInt("RtCode");
                        String message = json.optString("Msg");
                        // Any positive RtCode counts as success, and the server Msg is shown in
                        // both outcomes. When isRegSelf is 1, RegistrationAthleteSuccess opens
                        // with name, card number and phone in a "RegisterMessage" bundle. Any
                        // other value broadcasts that bundle and only closes this screen.
                        if (code > 0) {
                            Toast.makeText(registration.context, message, Toast.LENGTH_SHORT).show();
                            if (registration.isRegSelf == 1) {
                                Intent intent = new Intent(registration.context, RegistrationAthleteSuccess.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("name", registration.name);
                                bundle.putString("card_num", registration.cardNum);
                                bundle.putString("phone_num", registration.phoneNum);
                                intent.putExtra("RegisterMessage", bundle);
                                registration.startActivity(intent);
                                registration.finish();
                            } else {
                                Intent intent = new Intent("com.example.ydsport.call.register.other.success");
                                // setPackage limits the broadcast to receivers in this app's own
                                // package.
                                intent.setPackage(registration.getPackageName());
                                Bundle bundle = new Bundle();
                                bundle.putString("name", registration.name);
                                bundle.putString("card_num", registration.cardNum);
                                bundle.putString("phone_num", registration.phoneNum);
                                intent.putExtra("RegisterMessage", bundle);
                                registration.sendBroadcast(intent);
                                registration.finish();
                            }
                        } else {
                            Toast.makeText(registration.context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(registration.context, "注册失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(registration.context, "注册失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 101006:
                // Upload succeeded: the state becomes 1 and the upload layout is hidden (8 is
                // View.GONE). The returned string is stored under key 3 of uploadedImages.
                registration.logoUploadState = 1;
                registration.logoUploadLayout.setVisibility(8);
                String temp = (String) msg.obj;
                registration.uploadedImages.put(3, temp);
                break;
            case 101007:
                // Upload failed: only the state changes, to -1, and the layout stays as it was.
                registration.logoUploadState = -1;
                break;
            case 101009:
                // Result from VcodeChargeTask, with RtCode in arg1 and Msg in obj. 0 stores Msg as
                // savedUsername and turns the code requirement off; -1 clears savedUsername and
                // turns it on. Both rebuild the views. -99 only asks for a new login, and other
                // values are ignored.
                int needVcode = msg.arg1;
                String s = (String) msg.obj;
                if (needVcode == 0) {
                    registration.ifNeedVcodeFlag = false;
                    LogUtil.log("------ifNeedVcodeFlag---000------" + registration.ifNeedVcodeFlag);
                    registration.savedUsername = s;
                    registration.initViews();
                } else if (needVcode == -1) {
                    LogUtil.log("------ifNeedVcodeFlag---111------" + registration.ifNeedVcodeFlag);
                    registration.ifNeedVcodeFlag = true;
                    registration.savedUsername = "";
                    registration.initViews();
                } else if (needVcode == -99) {
                    Toast.makeText(registration.context, "请重新登录", Toast.LENGTH_SHORT).show();
                }
                break;
            case 101010:
                Toast.makeText(registration.context, "获取验证码失败", Toast.LENGTH_SHORT).show();
                break;
            case 1002:
                // RtCode picks the next step: -1 shows Msg, 1 goes on to onRegisterClick, and -3
                // passes AccountTypeId and Msg to showDuplicateDialog. Other codes and a JSON
                // error show nothing, while an empty body shows the failure toast.
                String responseData222 = (String) msg.obj;
                if (StringUtils.isNotEmpty(responseData222)) {
                    try {
                        JSONObject jsonObject222 = new JSONObject(responseData222);
                        int RtCode222 = jsonObject222.optInt("RtCode");
                        String Msg222 = jsonObject222.optString("Msg");
                        if (RtCode222 == -1) {
                            Toast.makeText(registration.context, Msg222, Toast.LENGTH_SHORT).show();
                        } else if (RtCode222 == 1) {
                            registration.onRegisterClick();
                        } else if (RtCode222 == -3) {
                            int accounttypeid222 = jsonObject222.optInt("AccountTypeId");
                            registration.showDuplicateDialog(accounttypeid222, Msg222);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(registration.context, "注册失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
