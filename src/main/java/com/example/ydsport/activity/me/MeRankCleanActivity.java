/*
 * Loads the user's score data from the match endpoint with m=33 on a background thread and shows
 * the ScoreDetail entries in a list. initViews builds both lists and the adapter before it starts
 * the request, so parseResponse has targets to fill. The handler is created with the activity at
 * construction. The top area and the back button work through listener classes that are given this
 * activity.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.RankingAdapter;
import com.example.ydsport.bean.MeRankingDataDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeRankCleanActivity extends YDBaseActivity{

	private ListView listView;
	List<MeRankingDataDto> rankingList, scoreDetailList;
	RankingAdapter adapter;
	int rtCode, score;
	String msg ;
	TextView scoreText;

	private LinearLayout topLayout;
	
	private void initViews(){
		topLayout = (LinearLayout) findViewById(R.id.top);
		topLayout.setOnClickListener(new RankCleanWebOpenListener(this));
		scoreText = (TextView) findViewById(R.id.tv_score5);
		
		LinearLayout backView = (LinearLayout) findViewById(R.id.commonListBak);
		backView.setOnClickListener(new RankCleanBackListener(this));

		listView = (ListView) findViewById(R.id.clearListView);

		Bundle bundle = this.getIntent().getExtras();

		rankingList = new ArrayList<MeRankingDataDto>();
		scoreDetailList = new ArrayList<MeRankingDataDto>();
		// The adapter is given scoreDetailList itself, the same list that parseResponse later
		// appends to.
		adapter = new RankingAdapter(this, scoreDetailList);
		listView.setAdapter(adapter);
		
		// Same endpoint and query as the ranking screen.
		String url = AppConfig.baseUrl + "/match/Match.ashx?m=33"; 
		
		requestRanking(url);

	}

	public Handler handler = new RankCleanResponseHandler(this);

	public void requestRanking(final String url) {
		new Thread(new RankCleanRequest(this, url)).start();
	}

	/**
	 * Reads RtCode, Msg and Score, then turns each Data entry into rankingList and each
	 * ScoreDetail entry into scoreDetailList. It appends without clearing first, so a second call
	 * adds to the earlier entries; for example, 2 Data items and 3 ScoreDetail items give lists of
	 * 2 and 3.
	 */
	public void parseResponse(String response) {
		try {
			JSONObject jsonData = new JSONObject(response);
			rtCode = jsonData.getInt("RtCode");
			msg = jsonData.getString("Msg");
			score = jsonData.getInt("Score");
			// Every key read here and below is required: a missing key or a wrong type throws
			// JSONException.
			JSONArray jsonArray = jsonData.getJSONArray("Data");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jObject = jsonArray.getJSONObject(i);
				MeRankingDataDto dto = new MeRankingDataDto();
				dto.setCreatedDate(jObject.getString("CreatedDate"));
				dto.setDescription(jObject.getString("Description"));
				dto.setId(jObject.getInt("Id"));
				dto.setName(jObject.getString("Name"));
				dto.setTypeId(jObject.getInt("TypeId"));
				dto.setTypeName(jObject.getString("TypeName"));
				dto.setUrl(jObject.getString("Url"));

				rankingList.add(dto);

			}

			JSONArray detailArray = jsonData.getJSONArray("ScoreDetail");
			for (int i = 0; i < detailArray.length(); i++) {
				JSONObject jObject = detailArray.getJSONObject(i);
				MeRankingDataDto dto = new MeRankingDataDto();
				dto.setCreatedDate(jObject.getString("CreatedDate"));
				dto.setDescription(jObject.getString("Description"));
				dto.setId(jObject.getInt("Id"));
				dto.setName(jObject.getString("Name"));
				dto.setTypeId(jObject.getInt("TypeId"));
				dto.setTypeName(jObject.getString("TypeName"));
				dto.setUrl(jObject.getString("Url"));

				scoreDetailList.add(dto);

			}
		} catch (JSONException e) {
			e.printStackTrace();
			// On any parse error both lists are emptied, but rtCode, msg and score keep whatever
			// was read before the failure; for example, a missing ScoreDetail array also empties
			// the rankingList already filled.
			rankingList.clear();
			scoreDetailList.clear();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered in the application-wide activity list before the layout is set.
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_rank_clean);
	
		initViews();
		
	}

}
