/*
 * Confirmation screen after an athlete registration. It reads name, ID number and phone from the
 * "RegisterMessage" bundle and shows them. When a phone is given, it also stores it in the app
 * singleton and the saved user session. It then broadcasts a self-registration action if the
 * registration was the user's own; otherwise the phone row stays hidden. fetchData runs
 * RegistrationSuccessTask on its own thread behind a loading dialog.
 */
package com.example.ydsport.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.UserSession;

public class RegistrationAthleteSuccess extends YDBaseActivity {

    private LinearLayout backLayout;
    private Button submitButton;
    Context context;
    private String phone;
    private String name, cardNum;
    private TextView nameText, cardNumText, phoneText;

    LoadingDialog loadingDialog;

    Handler handler = new RegistrationSuccessHandler(this);

    private void initData() {
        context = this;
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("RegisterMessage");
        // A missing bundle leaves all three values null, so showRegisterInfo fills in nothing.
        if (bundle != null) {
            name = bundle.getString("name");
            cardNum = bundle.getString("card_num");
            phone = bundle.getString("phone_num");
        }
    }

    final void fetchData() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
        // The dialog is created once and reused, and RegistrationSuccessTask runs on its own
        // thread.
        new Thread(new RegistrationSuccessTask(this)).start();
    }

    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        nameText = (TextView) findViewById(R.id.tv_name);
        cardNumText = (TextView) findViewById(R.id.tv_card_num);
        phoneText = (TextView) findViewById(R.id.tv_phone_num);
        // The phone row stays hidden unless showRegisterInfo finds a phone number.
        phoneText.setVisibility(View.GONE);
        submitButton = (Button) findViewById(R.id.bt_qd);
        showRegisterInfo();
        bindListeners();
    }

    private void showRegisterInfo() {
        if(StringUtils.isNotEmpty(name)){
            nameText.setText(name);
        }
        if(StringUtils.isNotEmpty(cardNum)){
            cardNumText.setText("身份证  " + cardNum);
        }
        if(StringUtils.isNotEmpty(phone)){
            phoneText.setText("手机号  " + phone);
            phoneText.setVisibility(View.VISIBLE);
            Application_ttd.getInstance().phoneNum = phone;
            // Reads the saved session, sets the user's phone and saves it back, so the stored
            // login carries the new number.
            LoginDto loginDto = UserSession.getSession();
            loginDto.getUser().setPhoneNum(phone);
            UserSession.save(loginDto);
            LogUtil.log("-----set-运动员手机号-------" + phone);

            // isRegisterSelf was set from the is_reg_self extra on the registration screen. The
            // broadcast fires only for self-registration, and only when a phone was given.
            if (Application_ttd.getInstance().isRegisterSelf) {
                sendBroadcast(new Intent("com.example.ydsport.call.register.self.success"));
            }
        }
    }

    private void bindListeners() {
        backLayout.setOnClickListener(new SuccessBackClickListener(this));
        submitButton.setOnClickListener(new SuccessRetryClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.call_registration_success_activity_new);
        initData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
