/*
 * Shows the grouping-success screen for one event item. It reads the item id from the intent, then
 * wires the header back view and two buttons to listeners that receive this activity. loadGrouping
 * shows the loading dialog and sends the same m=10 request as MeMatchGroupDrawAct.loadGroupCombine
 * on a worker thread.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;

/**
 * 比赛分组设置成功页面
 */
public class MeMatchGroupingSuccessAct extends YDBaseActivity {

    Activity activity;
    private Button changeButton,counterpartButton;
    String eventItemId;

    LoadingDialog loadingDialog;

    Handler handler=new MatchGroupingSuccessHandler(MeMatchGroupingSuccessAct.this);
    String groupingUrl="";


    /**
     * 初始化
     **/
    private void initAll(){
        readIntentExtras();
        initPlaceholder();
        initViews();
    }

    /**
     * 读入传递过来参数
     */
    private void readIntentExtras(){
        // This must be set before loadGrouping runs, because the LoadingDialog is built from it.
        this.activity=this;
        // getExtras returns null when the intent has no extras, so the launcher must pass
        // event_item_id.
        eventItemId=getIntent().getExtras().getString("event_item_id");
    }

    private void initPlaceholder(){

    }

    /**
     * 初始化视图
     **/
    private void initViews(){
        ((LinearLayout)findViewById(R.id.commonListBak)).setOnClickListener(new BackClickListener(this));
        changeButton=(Button)findViewById(R.id.bt_change_grouping);
        counterpartButton=(Button)findViewById(R.id.bt_get_conterpart);
        changeButton.setOnClickListener(new OpenGroupDrawClickListener(this));
        counterpartButton.setOnClickListener(new RetryClickListener(this));
    }


    /**
     * 提交分组
     */
    final void	loadGrouping(){
        // The dialog is created once and reused. Each call still starts a new thread, so repeated
        // calls send repeated requests.
        if(loadingDialog==null){
            loadingDialog=new LoadingDialog(activity);
        }
        loadingDialog.show();
        // groupingUrl is assigned before the worker thread starts.
        groupingUrl=AppConfig.baseUrl+Application_ttd.getInstance().getUrlParams()+"m=10&event_item_id="+eventItemId;
        MatchGroupingSubmitTask loadEventTask=new MatchGroupingSubmitTask(this);
        new Thread(loadEventTask).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.me_match_grouping_success_act);
        initAll();
    }

}
