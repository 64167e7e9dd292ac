/*
 * First wallet-opening screen: it wires the back control, open button, agreement checkbox and
 * clause text to their listener classes. AgreementCheckedListener enables the open button when the
 * box is ticked and disables it when unticked. The button leads to WalletCheckPhoneNumAct. A
 * receiver for OPEN_WALLET_SUCCESS is registered on creation and removed on destroy, so this
 * screen finishes once the password step succeeds.
 */
package com.example.ydsport.activity.wallet;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;

public class WalletOpenAct extends YDBaseActivity {
    /**
     * Holds this activity; OpenWalletNextClickListener uses it as the context for starting the
     * next screen.
     */
    Activity activity;
    Button openButton;
    private CheckBox agreeCheckBox;
    private TextView clauseView;
    private WalletOpenSuccessReceiver successReceiver;

    private void init() {
        initActivity();
        initViews();
        initData();
    }

    private void initActivity() {
        activity = this;
        // Registered during onCreate, so a success broadcast sent while later screens are on top
        // still reaches this one and finishes it.
        registerSuccessReceiver();
    }

    private void initViews() {
        ((LinearLayout) findViewById(R.id.commonListBak)).setOnClickListener(new OpenWalletBackClickListener(this));
        openButton = ((Button) findViewById(R.id.bt_open_now));
        agreeCheckBox = (CheckBox) findViewById(R.id.cb_wallet);
        clauseView = ((TextView) findViewById(R.id.tv_wallet_clause));
        openButton.setOnClickListener(new OpenWalletNextClickListener(this));
        agreeCheckBox.setOnCheckedChangeListener(new AgreementCheckedListener(this));
        clauseView.setOnClickListener(new ClauseClickListener(this));
    }

    private void initData() {

    }


    public void registerSuccessReceiver() {
        successReceiver = new WalletOpenSuccessReceiver(this);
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
        setContentView(R.layout.wallet_open_act_layout);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterSuccessReceiver();
    }

}
