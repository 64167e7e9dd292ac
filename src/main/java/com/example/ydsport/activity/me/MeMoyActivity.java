/*
 * Shows the account balance and a pull-to-refresh list of recharge records, and links to the
 * record detail and recharge screens. On create it registers a receiver for the "addmoney"
 * broadcast, builds the adapter over moyList, shows any balance passed in the "money" extra and
 * starts loading page 0 on a new thread via MeMoyLoadTask. parseMoyList fills moyList from the
 * server JSON and replaces the balance, while onChanged turns the list's refresh and load-more
 * gestures into page requests. The receiver registered in initViews is unregistered in onDestroy,
 * so the two must stay paired.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.MoyAdapter;
import com.example.ydsport.bean.MoyDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.view.BooleanCallback;
import com.example.ydsport.view.PullListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeMoyActivity extends YDBaseActivity implements View.OnClickListener,
        BooleanCallback {

    PullListView moyListView; // PullListView控件
    MoyAdapter adapter;
    /**
     * Shared by the adapter, by parseMoyList, which appends to it, and by the detail screen, which
     * receives it whole. It must stay an ArrayList so the Serializable cast in onClick holds.
     */
    List<MoyDto> moyList;
    private TextView moneyView;
    private TextView moyDetailView;
    private MeMoyAddMoneyReceiver moyReceiver;
    private TextView rechargeView;
    private LinearLayout backLayout;
    /**
     * Index of the last requested page. It is reset to 0 on refresh and increased by one on each
     * load-more.
     */
    int page = 0;

    public Handler handler = new MeMoyHandler(this);

    private void initViews() {
        registerMoyReceiver();
        moyDetailView = (TextView) findViewById(R.id.tv_me_jl);
        moyDetailView.setOnClickListener(this);
        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new MeMoyBackListener(this));
        rechargeView = (TextView) findViewById(R.id.tv_me_recharge);
        rechargeView.setOnClickListener(this);
        moyListView = (PullListView) findViewById(R.id.moy_listView);
        moneyView = (TextView) findViewById(R.id.my);
        moyList = new ArrayList<MoyDto>();
        adapter = new MoyAdapter(MeMoyActivity.this, moyList);
        moyListView.setAdapter(adapter);
        moyListView.setonRefreshListener(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String m = bundle.getString("money");// 总余额
            moneyView.setText(m);
        }
        // The first page is requested only after the adapter is attached to moyList.
        loadPage(0);
    }

    private void unregisterMoyReceiver() {

        unregisterReceiver(moyReceiver);
    }

    public void registerMoyReceiver() {
        moyReceiver = new MeMoyAddMoneyReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("addmoney");// 充值
        this.registerReceiver(moyReceiver, filter);
    }

    public void loadPage(int pageId) {

        // Each call starts a new thread, so the network work never runs on the calling thread.
        Thread t = new Thread(new MeMoyLoadTask(this, pageId));
        t.start();
    }

    /**
     * 解析充值记录列表及当前账户余额
     */
    public void parseMoyList(String listJson) {

        try {
            JSONObject jo = new JSONObject(listJson);
            // Only RtCode 1 counts as success. Any other code shows the network error toast and
            // leaves the list and balance unchanged.
            if (jo.getInt("RtCode") == 1) {
                JSONArray list = jo.getJSONArray("Data");
                int m = list.length();
                for (int i = 0; i < m; i++) {

                    JSONObject jo2 = list.getJSONObject(i);
                    MoyDto moyDto = new MoyDto();

                    moyDto.setCreatedDate(jo2.getString("CreatedDate"));
                    moyDto.setDescription(jo2.getString("Description"));
                    moyDto.setId(jo2.getInt("Id"));
                    moyDto.setName(jo2.getString("Name"));
                    moyDto.setTypeId(jo2.getInt("TypeId"));
                    moyDto.setTypeName(jo2.getString("TypeName"));
                    moyDto.setUrl(jo2.getString("Url"));

                    moyList.add(moyDto);
                }
                // On success the Msg field carries the balance, which replaces the value shown
                // from the "money" extra.
                moneyView.setText(jo.getString("Msg"));
            } else {

                Toast.makeText(MeMoyActivity.this, "网络异常", Toast.LENGTH_LONG)
                        .show();

            }
        } catch (JSONException e) {
            // A missing or mistyped field ends the loop. Records already added stay in moyList,
            // and the balance is not updated.
            e.printStackTrace();
        }

    }

    @Override
    public void onChanged(boolean isRefresh) {

        // For example, two load-more gestures move page from 0 to 2 and request page 2, and a
        // refresh then requests page 0 again.
        if (isRefresh) {
            page = 0;
            loadPage(page);
        } else {
            page++;
            loadPage(page);
        }

    }

    // 点击事件
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {

        case R.id.tv_me_jl:// 充值记录
            intent = new Intent(this, MeMyMoyDetilActivity.class);
            Bundle bundle = new Bundle();
            // The whole list as loaded so far is handed over, so the record screen shows only
            // pages already fetched.
            bundle.putSerializable("listMoyDto", (Serializable) moyList);
            intent.putExtras(bundle);
            this.startActivity(intent);
            break;
        case R.id.tv_me_recharge:// 充值
            intent = new Intent(this, MeRechargeActivity.class);
            this.startActivity(intent);

            break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application_ttd.getInstance().addActivity(this); // 加入Activity至堆栈
        this.setContentView(R.layout.memoy);
        initViews();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Balances the registration done in initViews, so the receiver does not outlive the
        // activity.
        unregisterMoyReceiver();

    }

}
