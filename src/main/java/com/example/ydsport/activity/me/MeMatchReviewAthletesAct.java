/*
 * Lists the athletes who applied to one event item so they can be reviewed. onCreate reads the
 * item id, registers a receiver for MEMATCH_REVIEW_SUCCESS_UPDATE_DATA, starts loading the
 * applicants with m=6 on a worker thread, and then binds a ReviewAthleteAdapter over the athletes
 * list. Pressing the back key also broadcasts UPDATE_MATCH_DETAIL_MESSAGE.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.ReviewAthleteAdapter;
import com.example.ydsport.bean.MeApplyAthletesDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;

/**
 * 审核报名人员页面
 */
public class MeMatchReviewAthletesAct extends YDBaseActivity {

    private PullListView listView;

    ReviewAthleteAdapter athletesAdapter;

    String athletesUrl;
    private String eventItemId;

    Activity activity;

    LoadingDialog loadingDialog;
    Handler handler=new ReviewAthletesHandler(MeMatchReviewAthletesAct.this);
    ArrayList<MeApplyAthletesDto> athletes;
    /**
     * 报名审核通过广播接收器
     */
    private ReviewSuccessReceiver updateReceiver;


    /**
     * 初始化
     **/
    private void initAll(){
        readIntentExtras();
        // The request starts before initViews runs. activity must already be set, because the
        // loading dialog is built from it.
        loadAthletes();
        initViews();
    }

    /**
     * 读入传递过来参数
     */
    private void readIntentExtras(){
        this.activity=this;
        // getExtras returns null without extras, so the launcher must pass event_item_id.
        eventItemId=getIntent().getExtras().getString("event_item_id");
        registerUpdateReceiver();
    }

    /**
     * 初始化视图
     **/
    private void initViews(){
        ((LinearLayout)findViewById(R.id.commonListBak)).setOnClickListener(new ReviewAthletesBackListener(this));
        listView=(PullListView)findViewById(R.id.pullListView1);
        athletesAdapter=new ReviewAthleteAdapter(activity);
        // athletes starts empty, and the adapter is handed this list instance.
        athletes=new ArrayList<MeApplyAthletesDto>();
        athletesAdapter.setAthletes(athletes);
        listView.setAdapter(athletesAdapter);
    }


    /**
     * 获取参赛选手
     */
    final void	loadAthletes(){
        if(loadingDialog==null){
            loadingDialog=new LoadingDialog(activity);
        }
        loadingDialog.show();
        // athletesUrl is assigned before the worker thread starts.
        athletesUrl= AppConfig.baseUrl+Application_ttd.getInstance().getUrlParams()+"m=6&event_item_id="+eventItemId;
        ReviewAthletesLoadTask loadEventTask=new ReviewAthletesLoadTask(this);
        new Thread(loadEventTask).start();
    }


    /**
     * 注册更新选手广播接收器
     */
    private void registerUpdateReceiver(){
        updateReceiver = new ReviewSuccessReceiver(MeMatchReviewAthletesAct.this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MEMATCH_REVIEW_SUCCESS_UPDATE_DATA");
        registerReceiver(updateReceiver, intentFilter);
    }

    /**
     * 取消更新选手广播接收器
     */
    private void unregisterUpdateReceiver(){
        unregisterReceiver(updateReceiver);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent after the default back handling, and only on the system back key; the header back
        // view has its own listener.
        sendBroadcast(new Intent("UPDATE_MATCH_DETAIL_MESSAGE"));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.me_match_review_athlete_act);
        initAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in readIntentExtras.
        unregisterUpdateReceiver();
    }
}
