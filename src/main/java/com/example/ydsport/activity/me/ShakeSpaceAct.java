/*
 * Shake-for-gifts screen for one activity id. initialize reads act_id and a ShakeListDto from the
 * intent, shows a loading dialog and starts ShakeRequestTask on a worker thread. It then binds the
 * views and fills them from the list record. Shaking is handled by the ShakeManager singleton:
 * startShaking configures it and installs ShakeSensorListener, and the lifecycle methods pause,
 * resume and stop it. requestGifts starts AfterShakeRequestTask on another thread, and handler
 * holds a ShakeSpaceHandler built with this activity.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.shake.ShakeConfigBuilder;
import com.example.ydsport.shake.ShakeManager;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.GiftDescriptDto;
import com.example.ydsport.bean.ShakeListDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.ShakeGiftPopup;

public class ShakeSpaceAct extends YDBaseActivity {

    Activity activity;

    LinearLayout backLayout;

    private TextView giftNumView;
    private ImageView shakeButton;
    private LinearLayout myGiftLayout;

    private TextView actTimeView;
    TextView shakeTimesView;
    private TextView endTimeView;
    private TextView actInfoView;
    private TextView actGiftView;
    private TextView actNameView;

    ShakeGiftPopup shakeView;
    LoadingDialog loadingDialog;

    GiftDescriptDto giftDescript;

    ShakeListDto shakeList;

    /**
     * Both URL prefixes end at act_id= and need the activity id appended.
     */
    String shakeUrl = AppConfig.baseUrl + "/shake/activity.ashx?m=2&act_id=";
    String giftListUrl = AppConfig.baseUrl + "/shake/activity.ashx?m=3&act_id=";

    private String actId = "";
    /**
     * Set to true by startShaking; nothing in this class resets it.
     */
    boolean isShaking = false;

    Handler handler = new ShakeSpaceHandler(this);

    /**
     * The request thread starts before initViews. A result posted to a main-thread handler cannot
     * be processed until initialize and onCreate return, by which time the views are bound.
     */
    private void initialize() {
        initData();
        requestShakeInfo();
        initViews();
        bindData();
    }

    private void initData() {
        activity = this;
        // Extras must be present; when act_id is absent, actId becomes null.
        actId = getIntent().getExtras().getString("act_id");
        LogUtil.log("----Id----------" + actId);
        shakeList = (ShakeListDto) getIntent().getExtras().getSerializable("ShakeListDto");
        // An empty record replaces a missing one so bindData can call its getters.
        if (shakeList == null) {
            shakeList = new ShakeListDto();
        }

        giftDescript = new GiftDescriptDto();
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
    }

    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new ShakeSpaceCloseListener(this));

        giftNumView = (TextView) findViewById(R.id.tv_gift_num);
        shakeButton = (ImageView) findViewById(R.id.iv_begin_shake);
        myGiftLayout = (LinearLayout) findViewById(R.id.ll_my_gift);

        actTimeView = (TextView) findViewById(R.id.tv_act_time);
        shakeTimesView = (TextView) findViewById(R.id.tv_can_shake_times);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        actInfoView = (TextView) findViewById(R.id.tv_act_info);
        actGiftView = (TextView) findViewById(R.id.tv_act_gift);
        actNameView = (TextView) findViewById(R.id.tv_act_name);

        shakeButton.setOnClickListener(new ShakeSpaceShakeListener(this));

        // The my-gifts row starts hidden.
        myGiftLayout.setVisibility(View.GONE);
        myGiftLayout.setOnClickListener(new ShakeSpaceGiftListListener(this));
    }

    private void bindData() {
        // The gift count starts at 0 and the shake count starts blank.
        giftNumView.setText("0");
        shakeTimesView.setText("");
        // Shows the start and end dates joined by 至, meaning to.
        actTimeView.setText(shakeList.getStartDate() + "至" + shakeList.getEndDate());
        endTimeView.setText(shakeList.getEndTime());
        actInfoView.setText(shakeList.getDescription());
        actNameView.setText(shakeList.getName());
    }

    private void requestShakeInfo() {
        new Thread(new ShakeRequestTask(this)).start();
    }

    final void requestGifts() {
        new Thread(new AfterShakeRequestTask(this)).start();
    }

    public void startShaking() {
        isShaking = true;
        // A fresh configuration is built on each call, and the callback is installed right after
        // start.
        ShakeManager.getInstance().start(activity.getApplicationContext(), new ShakeConfigBuilder().setThreshold(14).setMinDuration(200).setIdleTimeout(100).build());
        ShakeManager.getInstance().setCallback(new ShakeSensorListener(this));
    }

    public void resumeShaking() {
        ShakeManager.getInstance().resume();
    }

    public void pauseShaking() {
        ShakeManager.getInstance().pause();
    }

    public void stopShaking() {
        ShakeManager.getInstance().stop();
    }

    public void onBackPressed() {
        super.onBackPressed();
        LogUtil.log("-------返回按钮---------");
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.me_shake_gift);

        initialize();
    }

    protected void onDestroy() {
        super.onDestroy();
        LogUtil.log("-------onDestroy-----");
        // Stops shake detection so it does not outlive the screen.
        stopShaking();
    }

    protected void onPause() {
        super.onPause();
        LogUtil.log("-------onPause-----");
        // Pausing and resuming follow the activity lifecycle; onResume also runs on first display,
        // before any startShaking call.
        pauseShaking();
    }

    protected void onResume() {
        super.onResume();
        LogUtil.log("-------onResume-----");
        resumeShaking();

    }
}
