/*
 * Sets up a screen with a back area and an order area and wires each one to a click listener that
 * receives this activity. setupViews runs after setContentView because initClickListeners looks up
 * both views by id in train_my_train_act.
 */
package com.example.ydsport.activity.train;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;

/**
 * 我的训练界面
 */
public class TrainMyTrainAct extends YDBaseActivity {
    Activity activity;

    //界面元素-返回布局
    private LinearLayout backLayout;
    //界面元素-查看训练订单的布局
    private RelativeLayout orderLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.train_my_train_act);
        setupViews();
    }

    /**
     * 初始化方法
     */
    private void setupViews(){
        bindActivity();
        initClickListeners();
        setupPlaceholder();
    }

    /**
     * 绑定 activity
     */
    private void bindActivity(){
        // activity only holds this and is set before the listeners are attached.
        activity = this;
    }

    /**
     * 占位 method
     */
    private void setupPlaceholder(){

    }

    /**
     * 初始化点击事件监听
     */
    private void initClickListeners(){

        //bind listeners
        backLayout = (LinearLayout)findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new TrainMyTrainBackListener(this));

        // The id must exist in train_my_train_act; otherwise findViewById returns null and
        // setOnClickListener throws a NullPointerException.
        orderLayout = (RelativeLayout)findViewById(R.id.rl_my_train_order);
        orderLayout.setOnClickListener(new TrainMyTrainOrderClickListener(this));
    }
}
