/*
 * Final wallet-opening screen, where the password is chosen. It reads the server code and phone
 * number passed by NextStepClickListener and lets SetPasswordNextClickListener validate the two
 * password fields. submitPassword then runs SetPasswordRunnable on a worker thread, and
 * SetPasswordHandler handles its reply on the UI thread.
 */
package com.example.ydsport.activity.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.LoadingDialog;

public class WalletSetPassWordAct extends YDBaseActivity {
    Activity activity;
    EditText confirmPwdEdit;
    EditText pwdEdit;
    private Button nextButton;
    String vCode;
    String phoneNum;
    LoadingDialog loadingDialog;
    /**
     * Created along with the activity on the main thread, so the worker's messages are handled on
     * the UI thread.
     */
    Handler resultHandler = new SetPasswordHandler(this);
    String requestUrl = "";


    private void init() {
        initIntentData();
        initViews();
        initData();
    }

    private void initIntentData() {
        activity = this;
        // getExtras() must not be null here, so this screen expects to be started with the VCode
        // and phone_num extras.
        vCode = getIntent().getExtras().getString("VCode");
        phoneNum = getIntent().getExtras().getString("phone_num");
    }

    private void initViews() {
        ((LinearLayout) findViewById(R.id.commonListBak)).setOnClickListener(new SetPasswordBackClickListener(this));

        confirmPwdEdit = (EditText) findViewById(R.id.et_check_pw);
        pwdEdit = (EditText) findViewById(R.id.et_pw);
        nextButton = (Button) findViewById(R.id.bt_next);
        nextButton.setOnClickListener(new SetPasswordNextClickListener(this));
    }

    private void initData() {
    }

    final void submitPassword() {
        // Created once and reused on repeat submissions. SetPasswordHandler dismisses it when a
        // reply arrives.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
        new Thread(new SetPasswordRunnable(this)).start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_set_password_act_layout);
        init();
    }
}
