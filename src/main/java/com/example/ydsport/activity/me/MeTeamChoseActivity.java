/*
 * Shows two enrolled teams' players in two grids, one for the home side and one for the away side.
 * initViews reads the two combine ids, the enroll id, the style and the meeting id from the intent
 * extras. It then requests both teams on a background thread through MeTeamChoseRequestRunnable.
 * parseTeams turns a JSON reply into TeamInfo objects with PlayerInfo lists and appends them to
 * teamList. The grid adapters are built on homePlayers and awayPlayers. The click listeners, the
 * handler and the "low" receiver are all given this activity.
 */
package com.example.ydsport.activity.me;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.ScoreItemAdapter;
import com.example.ydsport.adapter.ScoreItemAdapter2;
import com.example.ydsport.bean.PlayerInfo;
import com.example.ydsport.bean.TeamInfo;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeTeamChoseActivity extends YDBaseActivity {
    private TextView exitButton;
	private NoScrollGridView homeGridView;
    private NoScrollGridView awayGridView;
    /**
     * Registered at the start of initViews and unregistered in onDestroy.
     */
    private MeTeamChoseFinishReceiver teamReceiver;
    /**
     * parseTeams appends to this list and nothing here clears it, so every parse adds more teams.
     */
    List<TeamInfo> teamList;
    /**
     * Starts empty and is handed to the home grid's adapter in initViews.
     */
    List<PlayerInfo> homePlayers;
     List<PlayerInfo> awayPlayers;
     ScoreItemAdapter teamAdapter;
     ScoreItemAdapter2 playerAdapter;
     /**
      * The two combine ids are joined into the request's enroll_ids parameter.
      */
     private int homeCombineId;  //主队
     private int awayCombineId;   //客队
     TextView homeNameText;
     TextView awayNameText;
     String homeTeamName="";
     String awayTeamName="";
     String homeTeamId="";
     String awayTeamId="";
     int   enrollId;
	 Handler handler=new MeTeamChoseHandler(this);
     int chooseStyle;  
     int  meetingId;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.meteamchose);
		initViews();
	}
    
   private void unregisterTeamReceiver(){
	   unregisterReceiver(teamReceiver);
   }
	public  void initViews(){
		registerTeamReceiver();
		exitButton = (TextView) this.findViewById(R.id.bt_icon_out);
		homeNameText = (TextView) this.findViewById(R.id.name);
	    awayNameText = (TextView) this.findViewById(R.id.othername);
		homeGridView = (NoScrollGridView) this.findViewById(R.id.gridView1);
        awayGridView = (NoScrollGridView) this.findViewById(R.id.gridView2);
        homePlayers=new ArrayList<PlayerInfo>();
        awayPlayers=new ArrayList<PlayerInfo>();
        teamList=new ArrayList<TeamInfo>();
        // Without extras, every id keeps its default of 0.
        Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			homeCombineId=bundle.getInt("HomeCombineId");
			awayCombineId=bundle.getInt("AwayCombineId");
			enrollId=bundle.getInt("id");
			chooseStyle=bundle.getInt("style");
			meetingId=bundle.getInt("Meeting_id");
			LogUtil.log("-------HomeCombineId------------"+homeCombineId);
			LogUtil.log("-------AwayCombineId------------"+awayCombineId);
		}
		// For ids 12 and 34, the URL ends in "&enroll_ids=12,34".
		loadTeams(AppConfig.baseUrl+"/Match/Professional.ashx?m=26&event_item_id="+Application_ttd.getInstance().eventItemId+"&enroll_ids="+homeCombineId+","+awayCombineId);
        //放置适配器
        teamAdapter=new ScoreItemAdapter(this,homePlayers);
        homeGridView.setAdapter(teamAdapter);
      //放置适配器
        playerAdapter=new ScoreItemAdapter2(this,awayPlayers);
        awayGridView.setAdapter(playerAdapter);

        //设置主队点击事件
        homeGridView.setOnItemClickListener(new HomeTeamClickListener(this));
        //设置客队点击事件
        awayGridView.setOnItemClickListener(new AwayTeamClickListener(this));
	    //退出事件
	    exitButton.setOnClickListener(new MeTeamChoseClickListener(this));
	}
	
	public void loadTeams(final String str){
		// Each call starts a new thread for the given URL.
		new Thread(new MeTeamChoseRequestRunnable(this, str)).start();
	}
	
	//注册 low 广播接收器
		public void registerTeamReceiver()
		{
			teamReceiver=new MeTeamChoseFinishReceiver(this);
			// 动态注册广播接收器
			IntentFilter filter = new IntentFilter();
			filter.addAction("low");
			registerReceiver(teamReceiver, filter);
		}
		
		//解析数据
		public void parseTeams(String str){
			
			try {
				// Expects an object with a "Content" array of teams, each holding a "Player"
				// array. The get methods throw on a missing key, so teams parsed before a failure
				// stay in teamList and the rest are skipped.
				JSONObject jsonObject=new JSONObject(str);
				JSONArray jsonArray=jsonObject.getJSONArray("Content");
				for (int i = 0; i < jsonArray.length(); i++) {
					// jsonObject is reused. Team fields are read before the player loop overwrites
					// it, and each new iteration reloads it from jsonArray.
					jsonObject=jsonArray.getJSONObject(i);
					TeamInfo teamInfo=new TeamInfo();
					teamInfo.setItems(new ArrayList<PlayerInfo>());
					teamInfo.setFaceUrl(jsonObject.getString("FaceUrl"));
					teamInfo.setHasPaid(jsonObject.getInt("HasPaid"));
					teamInfo.setId(jsonObject.getInt("Id"));
					teamInfo.setIsSeed(jsonObject.getInt("IsSeed"));
					teamInfo.setName(jsonObject.getString("Name"));
					teamInfo.setPhoneNum(jsonObject.getString("PhoneNum"));
					teamInfo.setStatus(jsonObject.getString("Status"));
					teamInfo.setStatusId(jsonObject.getInt("StatusId"));
					JSONArray  jsonArrayPalyer=jsonObject.getJSONArray("Player");
					//装载成员信息
					for (int j = 0; j < jsonArrayPalyer.length(); j++) {
						jsonObject=jsonArrayPalyer.getJSONObject(j);
						PlayerInfo playerInfo=new PlayerInfo();
						playerInfo.setFaceUrl(jsonObject.getString("FaceUrl"));
						playerInfo.setId(jsonObject.getInt("Id"));
						// Players use a lowercase "name" key, while teams use "Name".
						playerInfo.setName(jsonObject.getString("name"));
						playerInfo.setPhoneNum(jsonObject.getString("PhoneNum"));
						playerInfo.setSex(jsonObject.getInt("Sex"));
						// Every parsed player starts enabled.
						playerInfo.setEnabled(true);//设置默认选中的状态
						teamInfo.getItems().add(playerInfo);
					}
					
					teamList.add(teamInfo);
					
				
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		@Override
		protected void onDestroy()
		{
			super.onDestroy();
			unregisterTeamReceiver();
		}
}
