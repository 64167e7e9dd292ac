/*
 * Finishes a login on the thread whose Looper the handler was created on. It takes the server's
 * reply string from a message, closes the loading dialog, and either stores the logged-in user or
 * shows the login form again with a warning. On a success code it copies user fields into the
 * activity's app object and persists the session, account, open-id status and token. It then picks
 * the next screen from the account's activation flag. The literal "error" and any JSON or IO
 * failure lead to showLoginWindow, and several saved values use "0" to mean none.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.ydsport.R;
import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.InputValidator;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.LoginUtils;
import com.example.ydsport.utils.TokenManager;
import com.example.ydsport.utils.UserSession;
import com.google.gson.Gson;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

  /**
   * Every field it touches (dialog, inputs, app, login type, saved credentials) belongs to the
   * LoginActivity it holds.
   */
  class LoginResultHandler extends Handler {
        final LoginActivity activity;

        /**
         * The no-argument Handler constructor binds to the Looper of the creating thread, which
         * must have one.
         */
        LoginResultHandler(LoginActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be a non-null String. It is either the literal "error" or a JSON reply
            // with RtCode and, on success, Token plus the fields that LoginDto maps.
            String rsult = (String) msg.obj;
            LogUtil.log("----handle----" + rsult);
            // The dialog is closed before any branch runs, so success and every failure path alike
            // end with it dismissed.
            activity.loadingDialog.close();
            if (!rsult.equals("error")) {

                Gson gson = new Gson();
                try {
                    // The same text is parsed twice. JSONObject reads RtCode and Token by name,
                    // and Gson maps it onto LoginDto for the user and activation data.
                    JSONObject object = new JSONObject(rsult);
                    LoginDto session = gson.fromJson(rsult, LoginDto.class);
                    if (object.getString("RtCode").equals("1")) {
                        activity.app.userId = session.getUser().getId();
                        activity.app.userName = session.getUser().getName();
                        activity.app.headerUrl = session.getUser().getHeaderUrl();
                        activity.app.phoneNum = session.getUser().getPhoneNum();
                        // The chat identity mirrors the account: the chat user name is the user
                        // id, and the nick and avatar are the display name and header URL.
                        activity.app.chatUserName = activity.app.userId;
                        activity.app.userNick = activity.app.userName;
                        activity.app.userAvatar = activity.app.headerUrl;
                        LogUtil.log("----id   name------------------"
                                + activity.app.userId + "," + activity.app.userName);
                        UserSession.saveToFile(AppConfig.ydsportDir,
                                "logindto", session);
                        activity.usernameInput.setCursorVisible(false);
                        activity.passwordInput.setCursorVisible(false);
                        // Username and password are stored only when both fields pass
                        // InputValidator.isValid.
                        if (InputValidator.isValid(activity.usernameInput)
                                && InputValidator.isValid(activity.passwordInput)) {
                            LoginUtils
                                    .saveAccount(
                                            activity,
                                            activity.usernameInput.getText()
                                                    .toString(),
                                            activity.passwordInput.getText()
                                                    .toString());

                        }

                        // "0" marks an absent open id or token, so the status is saved only when
                        // both hold real values.
                        if (!activity.qqOpenId.equals("0")
                                && !activity.accessToken.equals("0")) {
                            LoginUtils.saveLoginStatus(activity,
                                    activity.qqOpenId, activity.accessToken);
                        }

                        // The stored token comes from the raw JSON "Token" field, while
                        // saveSession below uses session.getToken() from the Gson object.
                        TokenManager.setToken(activity, object.getString("Token"));
                        LogUtil.log("--------Token--------" + TokenManager.getToken(activity));
                        activity.sendDeviceToken();
                        // loginType 1, 2 and 3 set app.loginType to "pw", "qq" and "wx" and
                        // overwrite other saved credentials with "0". Type 1 clears only the login
                        // status, type 2 only the account, and type 3 both. Any other value clears
                        // nothing and leaves app.loginType unchanged.
                        if (activity.loginType == 1) {
                            activity.app.loginType = "pw";
                            LoginUtils.saveLoginStatus(activity, "0", "0");
                            LoginUtils.saveSession(activity,
                                    session.getToken(), session.getUser()
                                            .getId());
                        } else if (activity.loginType == 2) {
                            activity.app.loginType = "qq";
                            LoginUtils.saveAccount(activity, "0", "0");
                            LoginUtils.saveSession(activity,
                                    session.getToken(), session.getUser()
                                            .getId());
                        } else if (activity.loginType == 3) {
                            LoginUtils.saveSession(activity,
                                    session.getToken(), session.getUser()
                                            .getId());
                            activity.app.loginType = "wx";
                            LoginUtils.saveLoginStatus(activity, "0", "0");
                            LoginUtils.saveAccount(activity, "0", "0");
                        }

                        // Activation 0 opens RegisCheckActivity with a phone number, 1 continues
                        // with requestAppInfo, and any other value stops here.
                        if (session.getAccountActived() == 0) {
                            Intent mainIntent = new Intent(activity,
                                    RegisCheckActivity.class);
                            // With no saved username ("0"), the phone number comes from the
                            // trimmed username input. Otherwise the saved one is used, and the
                            // form is refilled with the saved credentials before the next screen
                            // starts.
                            if (activity.savedUsername.equals("0")) {
                                mainIntent.putExtra("phoneNum",
                                        activity.usernameInput.getText().toString().trim());
                            } else {
                                mainIntent.putExtra("phoneNum", activity.savedUsername);
                                activity.loginWindow.setVisibility(View.VISIBLE);
                                activity.logoView.setVisibility(View.GONE);
                                activity.usernameInput.setText(activity.savedUsername);
                                activity.passwordInput.setText(activity.savedPassword);
                            }

                            activity.startActivity(mainIntent);
                        } else if (session.getAccountActived() == 1) {
                            activity.requestAppInfo();
                        }
                    } else {
                        // Any RtCode other than "1" shows the form with the load warning and
                        // clears the password so it must be typed again.
                        System.out.println("--------window1-------");
                        activity.loginWindow.setVisibility(View.VISIBLE);
                        activity.logoView.setVisibility(View.GONE);

                        AlertDialogs
                                .showMessage(
                                        activity,
                                        activity.getResources()
                                                .getString(R.string.loadwarn),
                                        activity.getResources().getString(
                                                R.string.allright),
                                        new HolderDialogCancelListener(this));

                        activity.passwordInput.setText("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("--------window2-------");
                    showLoginWindow();
                } catch (IOException e) {
                    e.printStackTrace();
                    showLoginWindow();
                }

            } else {
                // The literal "error" goes straight to the connection warning without any parsing.
                showLoginWindow();
            }

        }

        /** Shows the login form again under a "connection failed" notice, so that the user can retry. */
        void showLoginWindow() {
            activity.loginWindow.setVisibility(View.VISIBLE);
            activity.logoView.setVisibility(View.GONE);

            AlertDialogs.showMessage(activity, activity.getResources()
                            .getString(R.string.connectwarn),
                    activity.getResources().getString(R.string.allright),
                    new HolderDialogCancelClickListener(this));
        }

    }
