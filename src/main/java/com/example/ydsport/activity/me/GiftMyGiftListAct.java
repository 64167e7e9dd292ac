/*
 * Lists the user's gifts for one activity id in a pull-to-refresh list. onCreate registers with
 * Application_ttd, shows a loading dialog, starts GiftListLoader on a new thread, then builds the
 * list with an empty gifts list shared with GiftAdapter. A scan result returned with request code
 * 1 is sent by GiftSendRequestTask on another thread. Tapping a gift whose hasSent is 0 opens
 * GiftExchangeGiftAct.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.GiftAdapter;
import com.example.ydsport.bean.GiftDescriptDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;

public class GiftMyGiftListAct extends YDBaseActivity implements
        AdapterView.OnItemClickListener {

    // 活动的上下文
    Activity activity;
    // 礼物集合
    ArrayList<GiftDescriptDto> gifts;
    // 礼物简述对象
    private GiftDescriptDto selectedGift;

    private LinearLayout backBar;

    // 自定义下拉列表对象
    PullListView listView;

    // 适配器
    GiftAdapter adapter;

    LoadingDialog progressDialog;

    // 礼物列表的Url
    String giftListUrl = AppConfig.baseUrl
            + "/shake/activity.ashx?m=7&act_id=";
    /**
     * The valid_code query value is appended to this string when it is used.
     */
    String verifyUrl = AppConfig.baseUrl + "/shake/activity.ashx?m=8&valid_code=";

    // 活动的ID
    String actId = "";

    // 消息处理
    Handler handler = new GiftListHandler(this);

    /** 初始化所有 */
    private void initAll() {
        // 初始化数据
        initData();
        // 加载礼物
        loadGifts();
        // 初始化控件
        initViews();
    }

    // 在后台线程提交扫描结果
    private void verifyGift(String code, String id) {
        // The code and id from the scan result travel with the task; a new thread is started on
        // every call.
        new Thread(new GiftSendRequestTask(this, code, id)).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 压入栈
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.me_shake_gift_list);

        // 初始化
        initAll();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        activity = this;
        Intent intent = this.getIntent();
        // getString returns null if act_id is missing, unlike GiftMainAct, which supplies "" as a
        // default.
        actId = intent.getExtras().getString("act_id");

        selectedGift = new GiftDescriptDto();

        progressDialog = new LoadingDialog(activity);
        progressDialog.show();

    }

    /** 初始化控件 */
    private void initViews() {

        // 返回键初始化
        backBar = (LinearLayout) findViewById(R.id.commonListBak);
        backBar.setOnClickListener(new GiftMyGiftBackListener(this));

        // 礼品列表
        listView = (PullListView) findViewById(R.id.pull_list);
        // 列表的按钮事件
        listView.setOnItemClickListener(this);
        // 下拉刷新
        listView.setonRefreshListener(new GiftListRefreshListener(this));

        // 我的礼品单列表的适配器初始化
        adapter = new GiftAdapter(activity, backBar);
        // This same list object is given to the adapter and indexed by onItemClick, so list
        // positions and gifts indexes refer to the same entries.
        gifts = new ArrayList<GiftDescriptDto>();
        listView.setAdapter(adapter);
        adapter.setGifts(gifts);
        adapter.notifyDataSetChanged();

    }

    /** 加载我的礼品单列表 */
    final void loadGifts() {
        new Thread(new GiftListLoader(this)).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request code 1 is the scan result. Only RESULT_OK is handled, reading the "result"
            // and "Id" extras from the returned intent.
            case 1:
                LogUtil.log("-------SCANNIN_GREQUEST_CODE---------1111111111111-");
                if (resultCode == RESULT_OK) {
                    LogUtil.log("-------SCANNIN_GREQUEST_CODE---------2222222222222-");

                    Bundle bundle = data.getExtras();
                    verifyGift(bundle.getString("result"), bundle.getString("Id"));
                }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                            long id) {

        // 减去列表头的数量
        position = position - listView.getHeaderViewsCount();
        // With one header view, tapping position 3 gives index 2 in gifts.
        GiftDescriptDto item = gifts.get(position);
        // Only gifts whose hasSent is 0 open the exchange screen; other taps do nothing.
        if (item.getHasSent() == 0) {
            startActivity(new Intent(activity, GiftExchangeGiftAct.class));
        }
    }
}
