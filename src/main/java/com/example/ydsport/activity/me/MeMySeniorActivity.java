/*
 * Shows a ranking list for the rank code and name passed in the launching intent. If the intent
 * carries no filter entries, it builds a request URL and fetches the ranking on a background
 * thread. Otherwise it draws one labelled spinner row per filter entry. parseSeniorJson turns the
 * JSON reply into MeSeniorList rows inside seniorItems, the same list object the list adapter
 * reads. The two tabs set sportType to "0" or "1", rebuild the URL with the current code and extra
 * parameter, and fetch again.
 */
package com.example.ydsport.activity.me;

import android.app.ActionBar;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.SeniorListAdapter;
import com.example.ydsport.bean.MeSeniorDto;
import com.example.ydsport.bean.MeSeniorList;
import com.example.ydsport.bean.lstSubInfoDto;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 体育成绩
 */
public class MeMySeniorActivity extends YDBaseActivity implements View.OnClickListener{

	private TextView titleView;
	private LinearLayout backLayout;
	LoadingDialog2 loadingDialog;
	SeniorListAdapter seniorAdapter;
	PullListView listView;
	
	private LinearLayout tabZeroLayout;
	private TextView tabZeroText;
	private LinearLayout tabOneLayout;
	private TextView tabOneText;
	
	/**
	 * Filter definitions handed over under the "senior" extra; each entry's title and sub-items
	 * become one label-and-spinner row in initData.
	 */
	List<MeSeniorDto> seniorList;
	/**
	 * Ranking rows; this exact list object is given to SeniorListAdapter, so rows appended by
	 * parseSeniorJson are what the list draws.
	 */
	List<MeSeniorList> seniorItems;
	/**
	 * Tab selector sent as the stype query value; "0" matches the first tab and is the start
	 * value.
	 */
	String sportType="0";
	
	private LinearLayout seniorLayout;
	

	/**
	 * extraParam is placed between the code and stype parameters of every request URL; only the
	 * no-filter branch of initData sets it, to "".
	 */
	String requestUrl,extraParam;
	
	String rankCode,rankName;
	
	/**
	 * Built with this activity so it can reach the activity's fields; it is constructed when the
	 * instance is created, before onCreate runs.
	 */
	Handler handler = new SeniorListHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.memysenior);
		initViews();
		initData();
	}

	@SuppressWarnings("unchecked")
	public void initViews() {
		
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new SeniorCloseListener(this));
		loadingDialog = new LoadingDialog2(this);
		
		
		
		titleView = (TextView) findViewById(R.id.commonListTitle);
		listView = (PullListView) findViewById(R.id.pullListView1);
		tabZeroText = (TextView) findViewById(R.id.tv1);
		tabOneText = (TextView) findViewById(R.id.tv2);
		tabZeroLayout = (LinearLayout) findViewById(R.id.ll0);
		tabOneLayout = (LinearLayout) findViewById(R.id.ll1);
		tabZeroLayout.setOnClickListener(this);
		tabOneLayout.setOnClickListener(this);
		
		seniorLayout = (LinearLayout) findViewById(R.id.me_senior);
		seniorList =new ArrayList<MeSeniorDto>();
		seniorItems = new ArrayList<MeSeniorList>();
		
		// The filter list, code and name come only from the extras, so with no extras seniorList
		// stays the empty list created just above.
		Bundle bundle = getIntent().getExtras();
		if(bundle != null ){
			seniorList= (List<MeSeniorDto>) bundle.getSerializable("senior");
			rankCode = bundle.getString("code");
			rankName = bundle.getString("name");
		}
		
		titleView.setText(rankName+"-排行榜");

		
		// The adapter is created on the still-empty seniorItems list; rows are added later by
		// parseSeniorJson.
		seniorAdapter = new SeniorListAdapter(MeMySeniorActivity.this, seniorItems);
		listView.setAdapter(seniorAdapter);
		
		listView.setOnItemClickListener(new SeniorItemClickListener(this));
		
	}
	public void fetchData(String str) {
		new Thread(new SeniorUrlFetchTask(this, str)).start();
	}
	
	
	public void initData() {
		// An empty filter list means there is nothing to pick, so the ranking is requested
		// straight away for the default tab.
		if(seniorList.size()==0){
			loadingDialog.showLoading("加载中...");
			extraParam = "";
			// With code "A1", an empty extraParam and sportType "0", this gives baseUrl +
			// "/SportResult/sportresult.ashx?m=17&code=A1&stype=0".
			requestUrl = AppConfig.baseUrl+"/SportResult/sportresult.ashx?m=17&code="+rankCode+extraParam+"&stype="+sportType;
			fetchData(requestUrl);
		}else{
		// one row with a label and a spinner per filter entry
		for (int i = 0; i < seniorList.size(); i++) {
			LinearLayout ll = new LinearLayout(MeMySeniorActivity.this);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			TextView tv = new TextView(MeMySeniorActivity.this);
			tv.setText(seniorList.get(i).getTitle()+":  ");
			Spinner sp = new Spinner(MeMySeniorActivity.this);
			// The spinner fills the row width after the label, and its height wraps its content.
			ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
					ActionBar.LayoutParams.FILL_PARENT,
					ActionBar.LayoutParams.WRAP_CONTENT);
			sp.setLayoutParams(layoutParams);
			
			List<String> tempItem = new ArrayList<String>();
			tempItem.clear();
			// Each sub-info entry is cast to lstSubInfoDto, and its content text becomes one
			// spinner choice, in list order.
			for (int j = 0; j < seniorList.get(i).getLstSubInfoDto().size(); j++) {
				tempItem.add(((lstSubInfoDto) seniorList.get(i).getLstSubInfoDto().get(j)).getContent());
			}
			ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, tempItem);
			sp.setAdapter(spinnerAdapter);
			
			
			// The row index i is passed so the listener knows which filter entry changed.
			sp.setOnItemSelectedListener(new SeniorSpinnerSelectListener(this, i));
			ll.addView(tv);
			ll.addView(sp);
			seniorLayout.addView(ll);
			
		}
		}
		
	}
	

	/**
	 * 解析jsonArr
	 * @param jsonStr
	 */
	public void parseSeniorJson(String jsonStr) {
		try {
			// The reply must be a JSON array of objects, and each key read below must be present.
			// A missing key or a wrong type throws, which stops the loop.
			JSONArray jsonArray = new JSONArray(jsonStr);
			LogUtil.log("-------------jsonArray----------------"+jsonArray.length());
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				MeSeniorList tempSeniorItem =new MeSeniorList();
				tempSeniorItem.setId(jsonObject.getInt("Id"));
				tempSeniorItem.setDistance( jsonObject.getString("Distance"));
				tempSeniorItem.setFace( jsonObject.getString("Face"));
				
				JSONArray jsonArrayIm = jsonObject.getJSONArray("sportItem");
				// The sportItem array is copied in order into a String array of the same length;
				// an empty array gives a zero-length one.
				String[] jsonImage = new String[jsonArrayIm.length()];
				for (int j = 0; j < jsonArrayIm.length(); j++) {
					jsonImage[j]=jsonArrayIm.getString(j);
				}
				tempSeniorItem.setImages(jsonImage);
				tempSeniorItem.setIsCoach( jsonObject.getString("IsCoach"));
				tempSeniorItem.setIsFriend( jsonObject.getString("IsFriend"));
				tempSeniorItem.setLastLoginTime( jsonObject.getString("LastLoginTime"));
				tempSeniorItem.setScoreRank(jsonObject.getString("ScoreRank"));
				tempSeniorItem.setSex(jsonObject.getString("Sex"));
				tempSeniorItem.setUserId(jsonObject.getString("UserId"));
				tempSeniorItem.setUserName(jsonObject.getString("UserName"));
				
				seniorItems.add(tempSeniorItem);
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// On a parse failure the loading dialog is closed and a connection warning is shown.
			// Rows parsed before the bad entry stay in seniorItems.
			loadingDialog.hideLoading();
			AlertDialogs.showMessage(MeMySeniorActivity.this,getResources().getString(R.string.connectwarn), getResources().getString(R.string.allright), new SeniorDialogCancelListener(this));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll0:
			loadingDialog.showLoading("加载中...");
			// The chosen tab's text takes the highlight colour and the other tab's text turns
			// black, then the URL is rebuilt for the new sportType.
			tabZeroText.setTextColor(getResources().getColor(R.color.gao));
			tabOneText.setTextColor(getResources().getColor(R.color.black));
			sportType="0";
			requestUrl = AppConfig.baseUrl+"/SportResult/sportresult.ashx?m=17&code="+rankCode+extraParam+"&stype="+sportType;
			fetchData(requestUrl);
			break;
		case R.id.ll1:
			loadingDialog.showLoading("加载中...");
			tabOneText.setTextColor(getResources().getColor(R.color.gao));
			tabZeroText.setTextColor(getResources().getColor(R.color.black));
			sportType="1";
			requestUrl = AppConfig.baseUrl+"/SportResult/sportresult.ashx?m=17&code="+rankCode+extraParam+"&stype="+sportType;
			fetchData(requestUrl);
			break;
		default:
			break;
		}
	}
	
}
