/*
 * Password change form. Each of the three fields has a watcher built with this activity, and
 * updateButtonState enables the reset button only while all three are non-empty. On submit,
 * validateAndSubmit checks the fields in order. When the two new entries match, resetPassword
 * shows a loading dialog, builds requestUrl and starts PasswordResetRequestTask on a worker
 * thread; handler holds a PasswordResetHandler built with this activity.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.StringUtils;

public class ResetPasswardAct extends YDBaseActivity {

    Activity activity;

    private LinearLayout backLayout;
    private EditText oldPwdInput;
    private EditText newPwdInput;
    private EditText confirmPwdInput;
    private Button resetButton;

    LoadingDialog loadingDialog;
    Handler handler = new PasswordResetHandler(this);
    String requestUrl = "";

    private void init() {
        readActivity();
        initViews();
    }

    private void readActivity() {
        activity = this;
    }

    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new PasswordResetCloseListener(this));

        oldPwdInput = (EditText) findViewById(R.id.et_old_pw);
        newPwdInput = (EditText) findViewById(R.id.et_new_pw);
        confirmPwdInput = (EditText) findViewById(R.id.et_sure_pw);
        oldPwdInput.addTextChangedListener(new OldPasswordWatcher(this));
        newPwdInput.addTextChangedListener(new NewPasswordWatcher(this));
        confirmPwdInput.addTextChangedListener(new ConfirmPasswordWatcher(this));

        resetButton = (Button) findViewById(R.id.bt_reset_pw);
        resetButton.setOnClickListener(new PasswordResetSubmitListener(this));
    }

    /**
     * All three fields must be non-empty for the button to turn red, become enabled and get white
     * text; otherwise it is gray and disabled.
     */
    final void updateButtonState() {
        if (StringUtils.isNotEmpty(oldPwdInput.getText().toString())
                && StringUtils.isNotEmpty(newPwdInput.getText().toString())
                && StringUtils.isNotEmpty(confirmPwdInput.getText().toString())) {
            resetButton.setBackgroundResource(R.drawable.bt_red);
            resetButton.setEnabled(true);
            resetButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            resetButton.setBackgroundResource(R.drawable.bt_gray);
            resetButton.setEnabled(false);
            resetButton.setTextColor(getResources().getColor(R.color.bg_left_menu_bottom));
        }
    }

    /**
     * The first failing check shows its own toast: old password missing, new password missing,
     * confirmation missing, or a mismatch. A mismatch also clears both new-password fields so they
     * must be typed again.
     */
    final void validateAndSubmit() {
        if (StringUtils.isEmpty(oldPwdInput.getText().toString())) {
            Toast.makeText(activity, "请输入原密码", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(newPwdInput.getText().toString())) {
            Toast.makeText(activity, "请输入新密码", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(confirmPwdInput.getText().toString())) {
            Toast.makeText(activity, "请再次输入新密码", Toast.LENGTH_SHORT).show();
        } else if (!confirmPwdInput.getText().toString()
                .equals(newPwdInput.getText().toString())) {
            Toast.makeText(activity, "两次输入的密码不同，请重新输入", Toast.LENGTH_SHORT).show();
            newPwdInput.setText("");
            confirmPwdInput.setText("");
            newPwdInput.setFocusable(true);
        } else {
            // The confirmation text is sent as the new password; it equals the new field at this
            // point.
            resetPassword(oldPwdInput.getText().toString(), confirmPwdInput
                    .getText().toString());
        }
    }

    private void resetPassword(String oldPwd, String newPwd) {
        // A new dialog is created on every submit.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();

        // Both values are passed through Uri.encode, so a password like a&b becomes a%26b and
        // cannot split the query. The base URL is concatenated directly with old_pswd=.
        requestUrl = AppConfig.userHandleM13Url + "old_pswd=" + Uri.encode(oldPwd)
                + "&new_pswd=" + Uri.encode(newPwd);
        new Thread(new PasswordResetRequestTask(this)).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.me_reset_passward);
        init();
    }
}
