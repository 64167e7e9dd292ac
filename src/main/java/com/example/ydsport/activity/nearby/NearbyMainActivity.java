/*
 * Builds the nearby-people list screen. onCreate registers the activity, sets the layout and calls
 * initData, which fills fields, wires the list and adapter, then starts a first refresh load. Each
 * load runs NearbyUsersFetchTask on a new thread, and results come back through dataHandler.
 * Pull-list callbacks go to NearbyMainLoadingListener and item taps go to
 * NearbyMainItemClickListener.
 */
package com.example.ydsport.activity.nearby;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.NbMsgListAdapter;
import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;

/**
 * <p><b>Title:</b> NearbyMainActivity.java</p>
 * <p><b>Description:</b> 【附近】列表信息</p>
 */
public class NearbyMainActivity extends YDBaseActivity {
    Activity activity;
    /**
     * Page index for the next request; loadFriendPage resets it to 0 on a refresh.
     */
    int pageIndex = 0;
    /* 是否还有更多的界面 */
    private boolean hasMoreData = true;
    /* 列表界面 */
    PullListView listView;
    /* 附近的人列表实体 */
    ArrayList<NbLstMsgDto> friendList;
    NbMsgListAdapter adapter;
    /* 用户标识 */
    String userId;
    /* 用户sessionkey */
    String sessionKey;

    private LinearLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(NearbyMainActivity.this);
        setContentView(R.layout.nearby_main_list);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // initFields must come first because initViews passes activity and friendList to the
        // adapter, and both are null until initFields runs.
        initFields();
        initViews();
        loadFriendPage(true);
    }

    /**
     * 加载列表页面
     *
     * @param refresh
     */
    final void loadFriendPage(boolean refresh) {
        // A refresh restarts from page 0, while a load-more keeps the current index.
        if (refresh) {
            pageIndex = 0;
        }
        new Thread(new NearbyUsersFetchTask(this, refresh)).start();
    }

    /**
     * 初始化一些字段
     */
    private void initFields() {
        friendList = new ArrayList<NbLstMsgDto>();
        activity = this;
        // userId and sessionKey are read from Application_ttd once at creation, so later
        // reassignments there are not seen by this screen.
        userId = Application_ttd.getInstance().userId;
        sessionKey = Application_ttd.getInstance().sessionKey;
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new NearbyMainFinishListener(this));
        listView = (PullListView) findViewById(R.id.pullListView1);
        listView.setOnItemClickListener(new NearbyMainItemClickListener(this));
        // The pull list's refresh callbacks are routed to NearbyMainLoadingListener.
        listView.setonRefreshListener(new NearbyMainLoadingListener(this));
        adapter = new NbMsgListAdapter(activity);
        adapter.setNearbyList(friendList);
        listView.setAdapter(adapter);
    }

    /**
     * 请求数据回调接口
     */
    Handler dataHandler=new NearbyMainMessageHandler(this);
}
