/*
 * Minimal screen that only inflates the call_pay_act layout; its onDestroy adds nothing beyond
 * what the base class does.
 */
package com.example.ydsport.activity.call;

import android.os.Bundle;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;

public class PayActivity extends YDBaseActivity {
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_pay_act);
    }
}
