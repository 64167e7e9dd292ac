/*
 * Second wallet-opening screen, where the phone number is verified by SMS code. The get-code click
 * calls sendCode, which shows a loading dialog and starts GetCodeRunnable. The reply reaches
 * smsHandler, which stores the code in vCode and starts the countdown that drives timerHandler.
 * NextStepClickListener compares the typed code with vCode before opening WalletSetPassWordAct. A
 * success receiver, registered in onCreate and removed in onDestroy, closes this screen once the
 * password is set.
 */
package com.example.ydsport.activity.wallet;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

public class WalletCheckPhoneNumAct extends YDBaseActivity {
    /**
     * Set to this in initActivity. The helper classes use it as the context for toasts, dialogs
     * and intents.
     */
    Activity activity;
    EditText phoneEdit;
    EditText codeEdit;
    TextView getCodeView;
    private Button nextButton;
    LoadingDialog loadingDialog;
    private PhoneCheckSuccessReceiver successReceiver;
    /**
     * Code returned by the server. It stays empty until a successful request and is cleared again
     * on any failure.
     */
    String vCode = "";
    /**
     * Created along with the activity on the main thread, so messages posted from worker threads
     * are handled on the UI thread.
     */
    Handler smsHandler = new CheckCodeHandler(this);
    private String requestUrl = "";

    private void init() {
        // initActivity must run first: it sets activity, which sendCode later needs to build the
        // loading dialog.
        initActivity();
        initViews();
        initData();
    }

    private void initActivity() {
        activity = this;
        registerSuccessReceiver();
    }

    private void initViews() {
        ((LinearLayout) findViewById(R.id.commonListBak)).setOnClickListener(new CheckPhoneBackClickListener(this));
        phoneEdit = ((EditText) findViewById(R.id.et_phone_num));
        codeEdit = ((EditText) findViewById(R.id.et_code));
        getCodeView = ((TextView) findViewById(R.id.tv_get_code));
        nextButton = ((Button) findViewById(R.id.bt_next));
        nextButton.setOnClickListener(new NextStepClickListener(this));
        LogUtil.log("----Application_ttd.getInstance().PhoneNum---" + Application_ttd.getInstance().phoneNum);
        // A phone number the app already knows is filled in and locked, so codes can only be sent
        // to that number.
        if (StringUtils.isNotEmpty(Application_ttd.getInstance().phoneNum)) {
            phoneEdit.setText(Application_ttd.getInstance().phoneNum);
            phoneEdit.setEnabled(false);
        } else {
            phoneEdit.setEnabled(true);

        }
        getCodeView.setOnClickListener(new GetCodeClickListener(this));
    }

    private void initData() {
    }

    public void sendCode() {
        if (StringUtils.isEmpty(phoneEdit.getText().toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            requestUrl = AppConfig.baseUrl + "/user/userhandle.ashx?m=39";
            LogUtil.log("--get_code_url--" + requestUrl);
            // The dialog is created once and reused on later sends. CheckCodeHandler dismisses it
            // when the reply arrives.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(activity);
            }
            loadingDialog.show();
            new Thread(new GetCodeRunnable(this)).start();
        }

    }

    public void startCountdown() {
        new Thread(new CountdownRunnable(this)).start();
    }

    /**
     * Receives ticks from CountdownRunnable; CountdownHandler decides how each count is displayed.
     */
    public Handler timerHandler = new CountdownHandler(this);

    public void registerSuccessReceiver() {
        successReceiver = new PhoneCheckSuccessReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("OPEN_WALLET_SUCCESS");
        registerReceiver(successReceiver, filter);
    }

    public void unregisterSuccessReceiver() {
        unregisterReceiver(successReceiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_check_phone_num_act_layout);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver was registered on this activity in initActivity. Without this call it would
        // stay registered for a destroyed screen.
        unregisterSuccessReceiver();
    }

}
