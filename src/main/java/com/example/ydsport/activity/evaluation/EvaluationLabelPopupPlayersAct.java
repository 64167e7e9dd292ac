/*
 * Shows a popup list of a match's opponent players to pick one for label evaluation. The player
 * list and match id arrive as intent extras. When no list is passed, the activity starts with an
 * empty list, shows a loading dialog and runs PlayersLoadRunnable on a background thread.
 * LabelPopupPlayersHandler then replaces players and refreshes the adapter on the main thread.
 * Tapping a row opens EvaluationPlayerAct for that player, and the close icon finishes the
 * activity.
 */
package com.example.ydsport.activity.evaluation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeMyScoreOpponentPlayerDto;
import com.example.ydsport.utils.LoadingDialog;

import java.util.ArrayList;

/**
 * 标签评价-球员更多列表页
* <p>Title: EvaluationLabelPopupPlayersAct</p>
 */
public class EvaluationLabelPopupPlayersAct extends Activity {

    //activity实体
	Activity activity;
	
	//listview
	private ListView listView;
	
	//adapter
	PlayersAdapter playersAdapter;
	
	//球员列表
	ArrayList<MeMyScoreOpponentPlayerDto> players;
	
	//比赛ID
	int meetingId;
	
	//dialog
	LoadingDialog loadingDialog ;
	
	//标题栏
	private TextView nameText;
	private ImageView closeButton;
	
	//消息处理器
	Handler handler = new LabelPopupPlayersHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.evaluation_label_popup_players_act_layout);
		initialize();
	}
	
	/**
	 * initialize：页面初始化
	 *
	 * @return void
	 */
	private void initialize()
	{
		// initData runs first because it sets activity and players, which initViews hands to the
		// adapter. A load started there reports back through the handler only after onCreate
		// returns, by which time playersAdapter exists.
		initData();//数据初始化
		initViews();//view控件初始化
		initExtras();
	}
	

	/**
	 * initData：数据初始化
	 * 
	 * @return void
	 */
	private void initData() {
		//activity实体
		activity = this;

		//球员实体
		players = (ArrayList<MeMyScoreOpponentPlayerDto>) this.getIntent().getExtras().getSerializable("opponentPlayerDtos");
		
		//比赛ID
		meetingId = (Integer) this.getIntent().getExtras().get("meeting_id");
		
		// A missing "opponentPlayerDtos" extra leaves players null. It is replaced by an empty
		// list so the adapter's getCount works, and the list is then fetched from the server.
		if(players == null)
		{
			players = new ArrayList<MeMyScoreOpponentPlayerDto>();
			loadPlayers();
		}
		
	}
	

	/**
	 * initViews：view控件初始化
	 * 
	 * @return void
	 */
	private void initViews() {
		//标题控件初始化
		nameText= (TextView) findViewById(R.id.tv_name);
		closeButton= (ImageView) findViewById(R.id.iv_close);
		closeButton.setOnClickListener(new ClosePopupClickListener(this));
		
		//list控件初始化
		listView = (ListView) findViewById(R.id.list_view);
		playersAdapter = new PlayersAdapter(activity);
		playersAdapter.setPlayers(players);
		listView.setAdapter(playersAdapter);
		playersAdapter.notifyDataSetChanged();
		listView.setOnItemClickListener(new PlayerItemClickListener(this));
		
	}

	

	private void initExtras() {
		
	}
	
	/**
	 * loadPlayers：加载球员列表
	 * 
	 * @return void
	 */
	private void loadPlayers() {
		// The dialog is created once and reused. LabelPopupPlayersHandler dismisses it when the
		// request ends.
		if(loadingDialog == null) loadingDialog = new LoadingDialog(activity);
		loadingDialog.show();
		new Thread(new PlayersLoadRunnable(this)).start(); 
	}
	
	
}
