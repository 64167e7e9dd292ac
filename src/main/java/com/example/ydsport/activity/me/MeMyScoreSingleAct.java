/*
 * Shows the matches for one score category, passed as the "staticItem" extra, in a PullListView
 * backed by ScoreAdapter, with the category's name as the title. Loading runs MatchListFetchTask
 * on a new thread while a loading dialog shows, and MyScoreSingleHandler is held in handler. Three
 * tab areas get their own listeners, and a refresh listener handles pulls; each listener receives
 * this activity.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.ScoreAdapter;
import com.example.ydsport.bean.MeMyScoreSingleDto;
import com.example.ydsport.bean.MeMyScoreStaticItemDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;

/**
 * The matches of one event type from MeMyScoreTotalAct (extra "staticItem"), paged, with the
 * 全部 / 胜 / 负 tabs.
 */
public class MeMyScoreSingleAct extends YDBaseActivity {

	Activity activity;
	LoadingDialog loadingDialog;
	PullListView listView;
	ScoreAdapter adapter;
	/**
	 * Handed to the adapter in onCreate before any data exists, so the list starts empty.
	 */
	ArrayList<MeMyScoreSingleDto> scoreItems = new ArrayList<MeMyScoreSingleDto>();
	MeMyScoreStaticItemDto staticItem;
	/**
	 * Paging starts at page 1, with isFirstLoad and isLoadMore both true.
	 */
	int pageIndex = 1;
	boolean isFirstLoad = true;
	boolean isLoadMore = true;
	/** 请求地址 */
	String title;
	TextView tvAll, tvWin, tvFail;
	ImageView ivAll, ivWin, ivFail;
	Handler handler = new MyScoreSingleHandler(this);

	final void loadData() {
		new Thread(new MatchListFetchTask(this)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_score_single_act);
		activity = this;
		// The extra must be present, because its name is read for the title right away.
		staticItem = (MeMyScoreStaticItemDto) getIntent().getSerializableExtra("staticItem");
		findViewById(R.id.commonListBak).setOnClickListener(new MyScoreSingleBackListener(this));
		((TextView) findViewById(R.id.commonListTitle)).setText(staticItem.getName());
		tvAll = (TextView) findViewById(R.id.tv_all);
		tvWin = (TextView) findViewById(R.id.tv_win);
		tvFail = (TextView) findViewById(R.id.tv_fail);
		ivAll = (ImageView) findViewById(R.id.iv_all);
		ivWin = (ImageView) findViewById(R.id.iv_win);
		ivFail = (ImageView) findViewById(R.id.iv_fail);
		// Each tab pairs a TextView with an ImageView held in the fields above, and the three
		// listeners receive this activity to reach them.
		findViewById(R.id.ll_all).setOnClickListener(new ScoreTabFirstListener(this));
		findViewById(R.id.ll_win).setOnClickListener(new ScoreTabSecondListener(this));
		findViewById(R.id.ll_fail).setOnClickListener(new ScoreTabThirdListener(this));
		listView = (PullListView) findViewById(R.id.pull_list);
		adapter = new ScoreAdapter(this);
		adapter.setScores(scoreItems);
		listView.setAdapter(adapter);
		listView.setonRefreshListener(new MyScoreSingleRefreshListener(this));
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.show();
		loadData();
	}
}
