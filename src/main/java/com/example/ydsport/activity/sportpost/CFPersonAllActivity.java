/*
 * Shows one user's posts as a pull-to-refresh list under a header with their name and head image.
 * onCreate builds the views and then requests the first page through fetchPage, which runs
 * PersonPageFetchTask on a new thread. parseJson appends parsed messages to msgList, the same list
 * the adapter was built on. onChanged maps a pull-down to a reload from offset 0 and a pull-up to
 * the next page. The handlers and listeners are each given this activity.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.MessageListAdapter;
import com.example.ydsport.bean.CfLstMsgDto;
import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.view.BooleanCallback;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**朋友圈个人消息
 */
public class CFPersonAllActivity extends YDBaseActivity implements BooleanCallback{

	PullListView listView;
	MessageListAdapter adapter;
	List<CfLstMsgDto> msgList;
	int userId;// 用户id

	String url;
	String coverUrl;
	/**
	 * Page offset passed to fetchPage: pull-down resets it to 0 and pull-up advances it by 10
	 * while hasMore is true.
	 */
	int offset = 0;
	boolean refreshing = true;
	/**
	 * Cleared when parseJson fails; after that a pull-up leaves offset where it is.
	 */
	boolean hasMore = true;
	NbLstMsgDto nbMsg;
	ImageView headImage;
	private TextView newTextView;

	Handler listHandler = new PersonDataHandler(this);

	Handler refreshCompleteHandler = new PersonRefreshHandler(this);

	private String city;

	private String name;

	private String headUrl;

	Handler userDetailHandler = new NearbyDetailHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.cf_person_all);
		initViews();
		fetchPage(0);
	}

	/**
	 * 初始化
	 */
	public void initViews() {

		// Without extras, userId stays 0, url stays null and the title and header name get null.
		Bundle b = getIntent().getExtras();
		if (b != null) {
			userId = b.getInt("id");
			// The URL ends in an empty IndexCount= parameter, so a page index has to be appended
			// before it is requested.
			url = AppConfig.baseUrl+"/SportResult/sportresult.ashx?m=20&uid=" + userId + "&IndexCount=";//我的个人动态
			name = b.getString("name");
			headUrl = b.getString("head");
		}

		LinearLayout backlayout= (LinearLayout) findViewById(R.id.commonListBak);
		backlayout.setOnClickListener(new PersonBackClickListener(this));
		
		TextView title = (TextView) findViewById(R.id.commonListTitle);
		title.setText(name);

		msgList = new ArrayList<CfLstMsgDto>();
		listView = (PullListView) findViewById(R.id.pullListView1);
		getLayoutInflater();
		
		View convertView=LayoutInflater.from(this).inflate(R.layout.cfhead, null);
		headImage = (ImageView)convertView.findViewById(R.id.iv_cf_head);
		TextView cfname = (TextView)convertView.findViewById(R.id.cfname);
		ImageView cfhead = (ImageView)convertView.findViewById(R.id.cfhead);
		newTextView = (TextView)convertView.findViewById(R.id.cfnew);
		cfname.setText(name);
		
		ImageLoaderUtils.displayImage2(cfhead,headUrl);
		
		cfhead.setOnClickListener(new PersonFollowClickListener(this));
		
		// The header is added before setAdapter, which older ListView versions require.
		listView.addHeaderView(convertView);
		listView.setonRefreshListener(this);
		listView.setDivider(null);
		// The adapter holds the same msgList that parseJson appends to, so new rows appear once
		// the adapter is notified.
		adapter = new MessageListAdapter(this, msgList);
		listView.setAdapter(adapter);

	}

	/**
	 * Each call starts its own thread, so overlapping pulls run their fetches in parallel.
	 */
	public void fetchPage(int waterLine) {
		new Thread(new PersonPageFetchTask(this,waterLine)).start();

	}

	/**
	 * Reads the cover URL and city, then appends each lstMsgList entry in order. A missing key or
	 * bad JSON stops parsing, keeps entries already appended and sets hasMore false.
	 */
	public void parseJson(String json) {
		try {
			JSONObject obj = new JSONObject(json);
			
			coverUrl = obj.getString("CovertImgUrl");
			city = obj.getString("CurCity");
			JSONArray msgArr = obj.getJSONArray("lstMsgList");
			for (int i = 0; i < msgArr.length(); i++) {
				JSONObject lstObj = (JSONObject) msgArr.get(i);
				CfLstMsgDto nearby = new CfLstMsgDto(lstObj);
				msgList.add(nearby);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			hasMore = false;
		}

	}

	@Override
	public void onChanged(boolean up) {
		// up is a pull-down; otherwise a pull-up. Example: offset 20 with hasMore true requests
		// 30; with hasMore false it requests 20 again.
		if (up) {
			refreshing = true;
			offset = 0;
			fetchPage(0);
			// Runs beside the fetch on a separate thread instead of waiting for it.
			new Thread(new DelayedRefreshTaskB(this)).start();
		} else {
			refreshing = false;
			offset = hasMore ? offset + 10 : offset;
			fetchPage(offset);
			new Thread(new DelayedRefreshTaskC(this)).start();
		}

	}

	public void loadUserDetail(String url) {
		new Thread(new PersonFetchTask(this, url)).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	
	
}
