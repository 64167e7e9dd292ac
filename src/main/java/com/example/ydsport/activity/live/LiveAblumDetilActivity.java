/*
 * Screen listing the live videos of one album, built the same way as the album overview screen.
 * initViews sets up the pull list, the banner header and the adapter, picks the first request URL
 * from the intent extras and starts a load. loadData runs AlbumDataLoader on a new thread, and
 * mainHandler holds an AlbumDetailResponseHandler bound to this activity for main-thread updates.
 * onChanged handles both pull-down and pull-up by rebuilding requestUrl and pageIndex before each
 * reload; without extras it never moves past the first request. parseSections appends the parsed
 * Section JSON into sectionList.
 */
package com.example.ydsport.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/***
 * 直播专辑列表
 *
 */
public class LiveAblumDetilActivity extends YDBaseActivity implements OnPageChangeListener,
		OnClickListener,BooleanCallback {

	private ImageView searchButton;
	String requestUrl;
	/**
	 * Current page number. It starts at 1, is reset on refresh and goes up by one on each pull-up
	 * when extras are present.
	 */
	int pageIndex = 1;
	List<LiveMainDto> sectionList;
	List<LiveMainDto> liveList;
	LiveListAdapter adapter;
	PullListView listView;
	ViewPager bannerPager;
	List<View> headerViews;
	LinearLayout styleLayout;
	List<ImageView> dotViews;
	private LinearLayout videoLayout;
	LoadingDialog2 loadingDialog;
	/** 通过主线程对控件更新 */
	Handler mainHandler = new AlbumDetailResponseHandler(this);
	/**
	 * Album id taken from the TypeId extra. It is kept so that onChanged can rebuild every m=9
	 * URL.
	 */
	private int ablumId;

	public void initViews() {
		loadingDialog = new LoadingDialog2(this);
		LinearLayout backButton = (LinearLayout)findViewById(R.id.commonListBak);
		backButton.setOnClickListener(new LiveAblumDetilBackListener(this));
		// Sets the shared application field liveFlag to 1 whenever this screen is built.
		Application_ttd.getInstance().liveFlag = 1;

		Bundle bundle = getIntent().getExtras();
		TextView titleView = (TextView)findViewById(R.id.commonListTitle);
		videoLayout = (LinearLayout) findViewById(R.id.ll_video);

		dotViews = new ArrayList<ImageView>();
		sectionList = new ArrayList<LiveMainDto>();
		liveList = new ArrayList<LiveMainDto>();
		searchButton = (ImageView) findViewById(R.id.iv_search);
		listView = (PullListView) findViewById(R.id.pullListView1);
		// This activity is the pull list's BooleanCallback, so refresh and load-more both land in
		// onChanged.
		listView.setonRefreshListener(this);
		searchButton.setVisibility(View.GONE);
		videoLayout.setVisibility(View.GONE);
		searchButton.setOnClickListener(this);

		View headerView = LayoutInflater.from(this).inflate(
				R.layout.live_view_head, null);
		LayoutInflater.from(this).inflate(
				R.layout.live_other_back, null);

		listView.addHeaderView(headerView);
		styleLayout = (LinearLayout) headerView.findViewById(R.id.ll_style);
		bannerPager = (ViewPager) headerView.findViewById(R.id.viewPager);
		headerViews = new ArrayList<View>();

		bannerPager.setOnPageChangeListener(this);
		adapter = new LiveListAdapter(this, liveList);
		listView.setAdapter(adapter);

		// With no extras, the overview request (m=7) is used with no startindex at all. With
		// extras, TypeId is read with getInt, so it must be stored as an int extra. A missing or
		// non-int value gives 0, which produces v_ablum_id=0.
		if (bundle == null) {
			titleView.setText("赛事专辑");
			requestUrl = AppConfig.baseUrl + "/Video/Live.ashx?m=7";

		} else {
			ablumId = bundle.getInt("TypeId");
			titleView.setText(bundle.getString("name"));
			requestUrl = AppConfig.baseUrl + "/Video/Live.ashx?m=9&v_ablum_id="
					+ bundle.getInt("TypeId") + "&startindex=" + 1;
		}

		// The loading dialog is shown before each load starts, here and again in onChanged.
		loadingDialog.show("");
		loadData();

	}


	/** 加载版块关注信息 */
	public void parseSections(String infos) {
		// Expects a JSON object holding a Section array, with a Video array inside each section,
		// and every key read is required. On a JSONException, parsing stops: sections already
		// added stay in sectionList, and the partly built section is not added.
		try {
			JSONObject jsonObject2 = new JSONObject(infos);
			JSONArray array = jsonObject2.getJSONArray("Section");
			for (int i = 0; i < array.length(); i++) {
				JSONObject jsonObject = array.getJSONObject(i);
				LiveMainDto liveMainDto = new LiveMainDto();
				liveMainDto.setCreatedDate(jsonObject.getString("CreatedDate"));
				liveMainDto.setDescription(jsonObject.getString("Description"));
				liveMainDto.setId(jsonObject.getInt("Id"));
				liveMainDto.setName(jsonObject.getString("Name"));
				liveMainDto.setTypeId(jsonObject.getString("TypeId"));
				liveMainDto.setTypeName(jsonObject.getString("TypeName"));
				liveMainDto.setUrl(jsonObject.getString("Url"));

				List<LiveVideoDto> liveVideoDtos = new ArrayList<LiveVideoDto>();
				// The empty video list is attached first, so the getter call below adds into this
				// same list.
				liveMainDto.setListLiveVideoDto(liveVideoDtos);
				JSONArray array2 = jsonObject.getJSONArray("Video");
				for (int j = 0; j < array2.length(); j++) {
					JSONObject jsonObject3 = array2.getJSONObject(j);
					LiveVideoDto liveVideoDto = new LiveVideoDto();
					liveVideoDto.setCreatedDate(jsonObject3
							.getString("CreatedDate"));
					liveVideoDto.setDescription(jsonObject3
							.getString("Description"));
					liveVideoDto.setId(jsonObject3.getInt("Id"));
					liveVideoDto.setMsg(jsonObject3.getString("Msg"));
					liveVideoDto.setName(jsonObject3.getString("Name"));
					liveVideoDto.setPullStreamUrl(jsonObject3.getString("PullStreamUrl"));
					liveVideoDto.setPushStreamUrl(jsonObject3.getString("PushStreamUrl"));
					liveVideoDto.setRtCode(jsonObject3.getInt("RtCode"));
					liveVideoDto.setTypeId(jsonObject3.getString("TypeId"));
					liveVideoDto.setTypeName(jsonObject3.getString("TypeName"));
					liveVideoDto.setUrl(jsonObject3.getString("Url"));
					liveVideoDto.setVenue(jsonObject3.getString("Venue"));
					liveMainDto.getListLiveVideoDto().add(liveVideoDto);
				}
				sectionList.add(liveMainDto);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/** 分页上拉加载 */
	@Override
	public void onChanged(boolean needrefresh) {
		// Extras are checked before needrefresh. With no extras, every call, refresh or pull-up,
		// reloads the same m=7 URL and keeps pageIndex at 1. With extras, a refresh returns to
		// startindex=1 and a pull-up increments the page, so from page 1 the next pull-up requests
		// startindex=2.
		if (getIntent().getExtras() == null) {
			pageIndex = 1;
			requestUrl = AppConfig.baseUrl + "/Video/Live.ashx?m=7";
		} else if (needrefresh) {
			pageIndex = 1;
			requestUrl = AppConfig.baseUrl
			+ "/Video/Live.ashx?m=9&v_ablum_id="
			+ ablumId + "&startindex=" +1;

		} else {
			pageIndex++;
			requestUrl = AppConfig.baseUrl
					+ "/Video/Live.ashx?m=9&v_ablum_id="
					+ ablumId + "&startindex=" +pageIndex;
		}
		loadingDialog.show("");
		loadData();

	}

	/** 加载数据 */
	public void loadData() {
		// Each call starts a new thread running AlbumDataLoader, which is given this activity.
		new Thread(new AlbumDataLoader(this)).start();
	}

	/** 版块关注下一张banner */
	@Override
	public void onPageSelected(int arg0) {
		// Every dot is visited: the selected position gets the dian image and all others get guo.
		// A page index beyond the last dot leaves every dot unselected.
		for (int i = 0; i < dotViews.size(); i++) {
			if (i == arg0) {
				dotViews.get(i).setImageDrawable(
						getResources().getDrawable(R.drawable.dian));
			} else {
				dotViews.get(i).setImageDrawable(
						getResources().getDrawable(R.drawable.guo));
			}
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, whose findViewById calls look up views in
		// livemain.
		setContentView(R.layout.livemain);
		initViews();
	}

	/** 搜索直播 */
	@Override
	public void onClick(View v) {
		// initViews sets the search icon to GONE, so this opens LiveSearchActivity only while the
		// icon is visible again.
		switch (v.getId()) {
		case R.id.iv_search:
			Intent intent = new Intent(this, LiveSearchActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}

	}
}
