/*
 * Builds the live-streaming home screen: setupViews wires the views, adds two inflated header
 * views to the pull-to-refresh list, registers a broadcast receiver and starts the first load.
 * Loading runs LiveMainLoadRunnable on a new thread, and parseLiveMainJson turns a response into
 * LiveMainDto sections, each holding its LiveVideoDto entries, in liveMainList. A pull refresh
 * arrives through onChanged and repeats the same load. onDestroy unregisters the receiver that
 * setupViews registered, so the two calls must stay paired.
 */
package com.example.ydsport.activity.live;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.LiveListAdapter;
import com.example.ydsport.bean.LiveMainDto;
import com.example.ydsport.bean.LiveVideoDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.view.BooleanCallback;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播主页面Activity
 */
public class LiveMainActivity extends YDBaseActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener, BooleanCallback {

	PullListView listView;
	LiveListAdapter adapter;
	List<LiveMainDto> liveMainList;
	List<LiveMainDto> sectionList;
	String liveUrl;
	ViewPager viewPager;
	List<View> headViews;
	LinearLayout styleLayout;
	List<ImageView> dotViews;
	private ImageView  searchIcon;
	private TextView moreText;
	private LinearLayout videoLayout;
	LoadingDialog2 netRequest;
	Handler handler = new LiveMainResponseHandler(this);
	private LiveMainNewFirstReceiver statusReceiver;

	/**
	 * Valid only after registerStatusReceiver has run; Android's unregisterReceiver throws
	 * IllegalArgumentException for a receiver that isn't registered.
	 */
	private void unregisterStatusReceiver(){
		unregisterReceiver(statusReceiver);
	}

	public void setupViews() {
		// Registered before any load starts; onDestroy undoes this registration.
		this.registerStatusReceiver();
		netRequest = new LoadingDialog2(this);
		((LinearLayout) findViewById(R.id.commonListBak))
				.setOnClickListener(new LiveMainBackListener(this));
		// Resets the shared selectedIndex on the application singleton each time this screen is
		// set up.
		Application_ttd.getInstance().selectedIndex = 0;
		dotViews = new ArrayList<ImageView>();
		liveMainList = new ArrayList<LiveMainDto>();
		sectionList = new ArrayList<LiveMainDto>();
		searchIcon= (ImageView) findViewById(R.id.iv_search);
		videoLayout = (LinearLayout) findViewById(R.id.ll_video);
		videoLayout.setOnClickListener(this);
		listView = (PullListView) findViewById(R.id.pullListView1);
		listView.setonRefreshListener(this);
		searchIcon.setOnClickListener(this);
		View v = LayoutInflater.from(this).inflate(R.layout.live_view_head,
				null);
		View v2 = LayoutInflater.from(this).inflate(R.layout.live_other_head,
				null);
		moreText= (TextView) v2.findViewById(R.id.tv_more);
		moreText.setOnClickListener(this);
		// Both headers are added before setAdapter below, because before API level 19 ListView
		// throws if addHeaderView comes after an adapter is set. This order puts the pager header
		// v above the more-link header v2.
		listView.addHeaderView(v);
		listView.addHeaderView(v2);
		styleLayout = (LinearLayout) v.findViewById(R.id.ll_style);
		viewPager = (ViewPager) v.findViewById(R.id.viewPager);
		headViews = new ArrayList<View>();
		viewPager.setOnPageChangeListener(this);
		// The adapter shows sectionList, a list separate from the liveMainList that
		// parseLiveMainJson fills.
		adapter = new LiveListAdapter(this, sectionList);
		listView.setAdapter(adapter);
		liveUrl = AppConfig.baseUrl + "/Video/Live.ashx" + "?m=0";
		// The loading dialog is shown before the background thread starts, so it covers the whole
		// request.
		netRequest.show("");
		loadLiveMain();
	}

	/**
	 * Any missing key or wrongly typed value raises JSONException, which is caught and printed.
	 * Sections added before the failure stay in liveMainList and the rest are dropped; for
	 * example, if the third Section lacks Url, the first two are kept. getInt also accepts numeric
	 * strings such as "7".
	 */
	public void parseLiveMainJson(String json) {
		try {
			JSONObject json1 = new JSONObject(json);
			JSONArray sectionArray = json1.getJSONArray("Section");
			for (int i = 0; i < sectionArray.length(); i++) {
				JSONObject j = sectionArray.getJSONObject(i);
				LiveMainDto dto = new LiveMainDto();
				dto.setCreatedDate(j.getString("CreatedDate"));
				dto.setDescription(j.getString("Description"));
				dto.setId(j.getInt("Id"));
				dto.setName(j.getString("Name"));
				dto.setTypeId(j.getString("TypeId"));
				dto.setTypeName(j.getString("TypeName"));
				dto.setUrl(j.getString("Url"));
				dto.setListLiveVideoDto(new ArrayList<LiveVideoDto>());
				JSONArray videoArray = j.getJSONArray("Video");
				for (int n = 0; n < videoArray.length(); n++) {
					JSONObject k = videoArray.getJSONObject(n);
					LiveVideoDto d = new LiveVideoDto();
					d.setCreatedDate(k.getString("CreatedDate"));
					d.setDescription(k.getString("Description"));
					d.setId(k.getInt("Id"));
					d.setMsg(k.getString("Msg"));
					d.setName(k.getString("Name"));
					d.setPullStreamUrl(k.getString("PullStreamUrl"));
					d.setPushStreamUrl(k.getString("PushStreamUrl"));
					d.setRtCode(k.getInt("RtCode"));
					d.setTypeId(k.getString("TypeId"));
					d.setTypeName(k.getString("TypeName"));
					d.setUrl(k.getString("Url"));
					d.setVenue(k.getString("Venue"));
					dto.getListLiveVideoDto().add(d);
				}
				liveMainList.add(dto);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void loadLiveMain() {
		new Thread(new LiveMainLoadRunnable(this)).start();
	}

	public void registerStatusReceiver(){
		statusReceiver = new LiveMainNewFirstReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("newFirst");
		filter.addAction("com.example.ydsport.call.register.self.success");
		registerReceiver(statusReceiver,filter);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int pos, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int pos) {
		// Marks the dot at pos with dian and every other dot with guo. With three dots and pos 1,
		// dot 1 gets dian and dots 0 and 2 get guo. An empty dotViews leaves nothing to update.
		for (int i = 0; i < dotViews.size(); i++) {
			if (i == pos) {
				dotViews.get(i).setImageDrawable(
						getResources().getDrawable(R.drawable.dian));
			} else {
				dotViews.get(i).setImageDrawable(
						getResources().getDrawable(R.drawable.guo));
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterStatusReceiver();
	}

	@Override
	public void onChanged(boolean isRefresh) {
		// True re-runs the first load with the same m=0 URL and shows the dialog again; false only
		// ends the list's refresh state.
		if (isRefresh) {
			liveUrl= AppConfig.baseUrl + "/Video/Live.ashx" + "?m=0";//直播主页url
			netRequest.show("");
			loadLiveMain();
		} else {
			listView.onRefreshComplete();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_search:
				startActivity(new Intent(LiveMainActivity.this, LiveSearchActivity.class));
				break;
			case R.id.ll_video:
				// KITKAT is API level 19; older systems get a short toast instead of
				// LiveVideoPreAct.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					startActivity(new Intent(LiveMainActivity.this, LiveVideoPreAct.class));
				} else {
					Toast.makeText(this, "当前系统不支持该功能，请使用4.2以上系统手机", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.tv_more:
				Intent intent = new Intent(LiveMainActivity.this,
						LiveAblumActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("name", "更多直播");
				bundle.putString("TypeId", "1");
				intent.putExtras(bundle);
				startActivity(intent);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// The layout must be set before setupViews, because its findViewById calls look up views
		// in it.
		setContentView(R.layout.livemain);
		setupViews();
	}

}
