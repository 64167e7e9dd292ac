package com.example.ydsport.activity;

import android.app.Activity;

/**
 * 界面基类。
 */
public class YDBaseActivity extends Activity {
}
