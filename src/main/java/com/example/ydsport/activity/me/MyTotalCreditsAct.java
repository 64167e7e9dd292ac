/*
 * Shows the credits detail screen: two value labels, a score list and a share button. init creates
 * an empty MeRankingDto and binds the list adapter to that record's match scores. It then shows a
 * loading dialog and starts RankingFetchTask on a worker thread; handler holds a
 * CreditsRankingHandler built with this activity.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.ScoreListAdapter2;
import com.example.ydsport.bean.MeRankingDto;
import com.example.ydsport.utils.LoadingDialog;

/**
 * 我的总积分
 */
public class MyTotalCreditsAct extends YDBaseActivity {

    Activity activity;
    TextView leftValueView;
    TextView rightValueView;
    private TextView titleView;
    LinearLayout shareLayout;

    private ListView listView;
    ScoreListAdapter2 scoreAdapter;

    /**
     * Empty until a fetch completes, so the adapter starts with the empty record's score list.
     */
    MeRankingDto rankingDto;
    LoadingDialog loadingDialog;

    Handler handler = new CreditsRankingHandler(this);
    /**
     * Starts empty and is not assigned anywhere in this class.
     */
    String requestUrl = "";

    private void init() {
        initData();
        initViews();
        requestRanking();
    }

    private void initData() {
        activity = this;
        rankingDto = new MeRankingDto();
    }

    private void initViews() {
        findViewById(R.id.commonListBak).setOnClickListener(new CreditsCloseListener(this));

        shareLayout = (LinearLayout) findViewById(R.id.ll_share);

        titleView = (TextView) findViewById(R.id.commonListTitle);
        titleView.setText("积分明细");

        leftValueView = (TextView) findViewById(R.id.tv1);
        rightValueView = (TextView) findViewById(R.id.tv2);

        listView = (ListView) findViewById(R.id.list_view);
        scoreAdapter = new ScoreListAdapter2(activity);
        scoreAdapter.setMatchScores(rankingDto.getMatchScore());
        listView.setAdapter(scoreAdapter);

        shareLayout.setOnClickListener(new CreditsShareListener(this));
    }

    private void requestRanking() {
        // Creates the dialog once and reuses it on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();

        new Thread(new RankingFetchTask(this)).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init because initViews looks up views in it.
        setContentView(R.layout.my_num_detail_act);
        init();
    }
}
