/*
 * Shows the user's overall score summary and a list of per-category rows, starting from an empty
 * MeMyScoreTotalDto and fetching data with ScoreTotalFetchTask on a worker thread while a loading
 * dialog is shown. initViews writes the counts and the win rate into text views, attaches the
 * share listener, resets index and starts ScoreProgressAnimator on another thread. Tapping a row
 * opens MeMyScoreSingleAct for that category.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.MeMyScoreStaticAdapter;
import com.example.ydsport.bean.MeMyScoreTotalDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;

/**
 * 总成绩: the user's win rate, won and lost counts, and one row per event type; a row opens that
 * type's matches (MeMyScoreSingleAct).
 */
public class MeMyScoreTotalAct extends YDBaseActivity implements AdapterView.OnItemClickListener {

	Activity activity;
	LoadingDialog loadingDialog;
	LinearLayout layoutShare;
	ScoreProgressBar progressView;
	MeMyScoreStaticAdapter adapter;
	/**
	 * Created empty so the adapter gets this DTO's item list before any fetch; onItemClick also
	 * reads its rows from scoreTotal.
	 */
	MeMyScoreTotalDto scoreTotal = new MeMyScoreTotalDto();
	int index;
	/** 请求地址 */
	String tag;
	String titleText = "我的成绩";
	Handler handler = new MyScoreTotalHandler(this);

	/**
	 * Reads each value from scoreTotal at call time, and the win rate gets a percent sign, so 62
	 * is shown as "62%".
	 */
	final void initViews() {
		((TextView) findViewById(R.id.tv_name)).setText(scoreTotal.getName());
		((TextView) findViewById(R.id.tv1)).setText(scoreTotal.getTotalCount() + "");
		((TextView) findViewById(R.id.tv2)).setText(scoreTotal.getWonCount() + "");
		((TextView) findViewById(R.id.tv3)).setText(scoreTotal.getLostCont() + "");
		((TextView) findViewById(R.id.tv4)).setText(scoreTotal.getWinRate() + "%");
		layoutShare.setOnClickListener(new ScoreTotalShareListener(this));
		// index goes back to 0 each time initViews runs, right before a new ScoreProgressAnimator
		// thread starts.
		index = 0;
		new Thread(new ScoreProgressAnimator(this)).start();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, MeMyScoreSingleAct.class);
		// position is used directly as an index into the DTO's item list; the list the adapter was
		// given at setup came from the same getter.
		intent.putExtra("staticItem", scoreTotal.getMeMyScoreStaticItemDtos().get(position));
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_score_total_act);
		activity = this;
		findViewById(R.id.commonListBak).setOnClickListener(new ScoreTotalCloseListener(this));
		layoutShare = (LinearLayout) findViewById(R.id.ll_share);
		progressView = (ScoreProgressBar) findViewById(R.id.progress_win);
		ListView listView = (ListView) findViewById(R.id.list_view);
		adapter = new MeMyScoreStaticAdapter(this);
		adapter.setItems(scoreTotal.getMeMyScoreStaticItemDtos());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.show();
		new Thread(new ScoreTotalFetchTask(this)).start();
	}
}
