/*
 * Sets train_my_train_act_layout as the content view and then finds the PullListView by id. The
 * list is stored in a field but gets no adapter or listener in this class.
 */
package com.example.ydsport.activity.train;

import android.app.Activity;
import android.os.Bundle;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.view.PullListView;

/**
 * 我的训练列表界面
 */
public class TrainMyTrainMainAct extends YDBaseActivity {
    //activity
    private Activity activity;

    //界面元素-我的训练页面下拉列表
    private PullListView pullList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_my_train_act_layout);

        // Must run after setContentView, because findViewById searches the current content view
        // and returns null before one is set.
        setupViews();
    }

    /**
     * 设置元素初始化
     */
    private void setupViews(){
        bindActivity();
        initPlaceholder();
        initPullList();
    }

    /**
     * 绑定 activity
     */
    private void bindActivity(){
        // Inside this method, TrainMyTrainMainAct.this is the same object as this.
        activity = TrainMyTrainMainAct.this;
    }

    private void initPullList(){
        pullList = (PullListView)findViewById(R.id.pull_list);
    }

    /**
     * 占位 method
     */
    private void initPlaceholder(){

    }
}
