/*
 * Shows one live or recorded sports video with its details. initViews wires the layout, reads the
 * video id from the launching intent, builds liveUrl from it and starts LiveDetailDataLoader on a
 * background thread while a loading dialog is shown. parseLiveDetail fills the shared LiveDetilDto
 * from the JSON reply. initVideo points the IjkVideoView at pullStreamUrl with the prepared, error
 * and completion listeners attached. Three tab headers and a three-page ViewPager stay in step
 * through onClick and onPageSelected. Lifecycle callbacks pause, resume, stop and finally destroy
 * the player, and a receiver for GO_BACK_TO_DETAIL_LIVE stays registered from onCreate to
 * onDestroy.
 */
package com.example.ydsport.activity.live;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.LiveOtherAdapter;
import com.example.ydsport.adapter.LiveRelativeAdapter;
import com.example.ydsport.adapter.PartNumAdapter;
import com.example.ydsport.bean.LiveDetilDto;
import com.example.ydsport.bean.LiveDetilUserDto;
import com.example.ydsport.bean.LiveOtherDto;
import com.example.ydsport.bean.LiveRelativeDto;
import com.example.ydsport.bean.LiveVideoPartDto;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.view.MarqueeText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Acts as the page-change listener of its own ViewPager and as the click listener for the tab
 * headers, video controls and comtor toggles, so the callbacks below dispatch by page index or
 * view id.
 */
public class LiveDetilActivity extends YDBaseActivity  implements
		OnPageChangeListener, OnClickListener{
	
	/**
	 * Holds the parsed reply; initViews gives it three fresh lists before any data is loaded, and
	 * parseLiveDetail clears and refills the lists its getters return.
	 */
	LiveDetilDto liveDetil;//用于存储直播 
	private List<LiveDetilUserDto> userList;//直播详情人
	/**
	 * Also handed to relativeAdapter in initViews, so the related page shows whatever this list
	 * holds.
	 */
	List<LiveRelativeDto> relativeList;
	List<LiveOtherDto> otherList;
	MarqueeText videoNameText;//动态文字控件
	private ListView relativeListView;//这个是 相关  列表
	private ListView otherListView;//这个是 其他 列表
	LiveRelativeAdapter relativeAdapter;
	LiveOtherAdapter otherAdapter;

	com.example.ydsport.utils.LoadingDialog2 dataLoader;
	
	TextView nowText;//直播现状
	TextView timeText;//时间

	TextView titleText;
	TextView countText;//数量 看的总数  
	LinearLayout shareLayout;//分享图标
	TextView cyText;//互动
	private LinearLayout comtorLayout;
	private LinearLayout comtorParentLayout;//这个是 父组景
	private LinearLayout comtor1Layout;
	private LinearLayout line1;
	private LinearLayout line2;
	private LinearLayout line3;
	private LinearLayout team1Layout;
	private LinearLayout team2Layout;
	private LinearLayout team3Layout;
	private TextView team2Text;
	private TextView team1Text;
	private TextView team3Text;
	private ViewPager viewPager;
	private View talkView;
	private View relativeView;
	private View onliveView;
	List<View> pageViews;

	/**
	 * Value of the "id" intent extra; it stays 0 when no extras arrive and is appended to liveUrl.
	 */
	private int typeIdValue;

	String pullStreamUrl;
	IjkVideoView videoView;
	private String videoPath;
	LinearLayout videoBottomLayout;//
	private ImageView qpButton;//全屏图标
	ImageView pauseButton;//暂停 图标
	private ImageView transparentView;//透明图标
	private String typeId;
	String liveUrl;
	
	/**
	 * Compared with "1" in initVideo to decide whether the seek and pause controls are shown; also
	 * forwarded to the full-screen player.
	 */
	String isLive = "0";
	/**
	 * When true, the pause button rebuilds the player from videoPath instead of simply toggling
	 * pause and start.
	 */
	Boolean paused = false;
	/**
	 * Seek bar position saved in onPause.
	 */
	int lastProgress = 0;
	/**
	 * onDestroy removes progressRunnable from this handler so no queued progress update runs after
	 * the player is destroyed.
	 */
	Handler handler = new LiveDetailMessageHandler(this);//handler对象
	/**
	 * The player listeners are built once at field initialisation and attached to the view in
	 * initVideo.
	 */
	private IMediaPlayer.OnPreparedListener preparedHandler = new LiveDetailPreparedListener(this);

	private IMediaPlayer.OnErrorListener errorHandler = new LiveDetailErrorListener(this);
	private IMediaPlayer.OnCompletionListener completionHandler = new LiveDetailCompletionListener(this);
	String logTag = "AcSdk_main";
	Handler refreshHandler = new LiveDetailResponseHandler(this);
	Runnable progressRunnable  ;

	private RelativeLayout topBarLayout;//顶部的 导航器布局
	private RelativeLayout videoParent;//视频父容器
	LinearLayout videoPartLayout;//视频节
	private LinearLayout bottomLayout;//底部布局
	PartNumAdapter videoPartAdapter;//节数适配器
	

	private TextView timeView;//时间
	SeekBar seekBar;//进度条
	private boolean playing;//播放状态 
	GridView videoPartGrid;//节 数

	private LiveDetailReceiver goBackReceiver;


	/**
	 * Minutes are not wrapped at 60, so 125000 ms gives "2:05" and 3725000 ms gives "62:05";
	 * seconds below 10 get a leading zero.
	 */
	private String formatTime(int milliSecond) {//格式化 时间
		StringBuffer sb = new StringBuffer();
		int second = (milliSecond / 1000 ) % 60;
		sb.append(milliSecond / 60000).append(":");
		if(second < 10) {
			sb.append(0);
		}
		
		return   sb.append(  (milliSecond / 1000 ) % 60).toString();

	}

	/**
	 * Writes "current/duration", e.g. 65000 and 300000 ms show "1:05/5:00".
	 */
	final void updateTime(int current,int duration){
		timeView.setText(formatTime(current) + "/" + formatTime(duration));
	}

	
	/**
	 * Called with false from onStop, leaving the view usable for a later start, and with true from
	 * onDestroy, where destroy follows stop and release.
	 */
	void stopAll(boolean andDestroy) {
		Log.w(logTag, "stop-all, destroy:" + andDestroy);
		videoView.stopPlayback();
		videoView.release(true);
		if(andDestroy){
			videoView.destroy();
		}

	}

	/**
	 * Requires pullStreamUrl to be set and initViews to have returned, because it dereferences
	 * timeView, seekBar and pauseButton, which initViews assigns only after loadData has already
	 * started the loader thread.
	 */
	final void initVideo() {
		// For "1" the time label, seek bar and pause button are hidden; any other value, including
		// the default "0", shows them.
		if(isLive.equals("1")){//是否正在直播
			timeView.setVisibility(View.INVISIBLE);
			seekBar.setVisibility(View.INVISIBLE);//设置 设置条是否 显示
			pauseButton.setVisibility(View.INVISIBLE);//暂停符号

		}else{
			timeView.setVisibility(View.VISIBLE);//timeView=时间 
			seekBar.setVisibility(View.VISIBLE);//seekBar=进度条
			pauseButton.setVisibility(View.VISIBLE);//pauseButton=暂停

		}
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

		// 设置视频资源
		videoPath =pullStreamUrl;
		LogUtil.log("----mVideoPath----"+videoPath);
		videoView = (IjkVideoView) findViewById(R.id.video_view);
		
		// Listeners are attached before setVideoPath and start, so the prepared and error
		// callbacks of this load reach them.
		videoView.setOnPreparedListener(preparedHandler);
		videoView.setOnErrorListener(errorHandler);
		videoView.setOnCompletionListener(completionHandler);
		
		LogUtil.logWithTag("debug", "onCreate point1");
		videoView.setVideoPath(videoPath);
		LogUtil.logWithTag("debug", "onCreate point2");
		videoView.start();
		videoView.showVideo();

	}
	
	/**
	 * Calling this again replaces goBackReceiver, leaving the earlier receiver registered with no
	 * reference left to unregister it.
	 */
	public void registerGoBackReceiver(){
		goBackReceiver=new LiveDetailReceiver(this);
		IntentFilter intentFilter=new IntentFilter();
		intentFilter.addAction("GO_BACK_TO_DETAIL_LIVE");
		registerReceiver(goBackReceiver, intentFilter);
	}
	
	/**
	 * Android throws IllegalArgumentException for a receiver that is not registered, so this
	 * relies on onCreate having called registerGoBackReceiver.
	 */
	private void unregisterGoBackReceiver(){
		unregisterReceiver(goBackReceiver);	
	}

	/**
	 * The three lists are created and attached to liveDetil before the adapters are built on them
	 * and before loadData runs.
	 */
	public void initViews() {
		comtorParentLayout=(LinearLayout) findViewById(R.id.ll_comtor);
		comtor1Layout=(LinearLayout) findViewById(R.id.comtor1);
		comtorLayout=(LinearLayout) findViewById(R.id.comtor);
		comtor1Layout.setOnClickListener(this);
		comtorLayout.setOnClickListener(this);
		
		cyText = (TextView) findViewById(R.id.tv_cy);
		countText = (TextView) findViewById(R.id.tv_count);
		timeText = (TextView) findViewById(R.id.time);
		nowText = (TextView) findViewById(R.id.isNow);
		dataLoader = new com.example.ydsport.utils.LoadingDialog2(this);
		videoNameText = (MarqueeText) findViewById(R.id.tv_videoname);
		liveDetil =new LiveDetilDto();
		userList =new ArrayList<LiveDetilUserDto>();
		relativeList = new ArrayList<LiveRelativeDto>();
		otherList=new ArrayList<LiveOtherDto>();
		liveDetil.setListLiveDetilUserDto(userList);
		liveDetil.setListLiveRelativeDto(relativeList);
		liveDetil.setListLiveOtherDto(otherList);

		LinearLayout back =(LinearLayout) findViewById(R.id.commonListBak);
		back.setOnClickListener(new LiveDetailBackListener(this));
		titleText = (TextView) findViewById(R.id.commonListTitle);
		// Without extras, typeIdValue stays 0 and typeId stays null.
		Bundle b =this.getIntent().getExtras();
		if(b!=null){
			typeIdValue = b.getInt("id");
			typeId = b.getString("TypeId");

		}

		team2Layout =(LinearLayout) findViewById(R.id.ll_team2);
		team1Layout =(LinearLayout) findViewById(R.id.ll_team1);
		team3Layout =(LinearLayout) findViewById(R.id.ll_team3);
		team2Layout.setOnClickListener(this);
		team1Layout.setOnClickListener(this);
		team3Layout.setOnClickListener(this);
		line2= (LinearLayout) findViewById(R.id.line2);
		line1 =(LinearLayout) findViewById(R.id.line1);
		line3 =(LinearLayout) findViewById(R.id.line3);
		team2Text=(TextView) findViewById(R.id.tv_team2);
		team1Text =(TextView) findViewById(R.id.tv_team1);
		team3Text =(TextView) findViewById(R.id.tv_team3);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		pageViews =new ArrayList<View>();
		// The pages are added in the order talk, related, other, so page indices 0, 1 and 2 match
		// the ll_team2, ll_team1 and ll_team3 headers used in onPageSelected and onClick.
		talkView = LayoutInflater.from(this).inflate(R.layout.live_talk, null);
		relativeView = LayoutInflater.from(this).inflate(R.layout.live_relative, null);
		relativeListView =(ListView) relativeView.findViewById(R.id.live_list);
		relativeAdapter =new LiveRelativeAdapter(this, relativeList);
		relativeListView.setAdapter(relativeAdapter);
		relativeListView.setOnItemClickListener(new RelativeItemClickListener(this));

		onliveView = LayoutInflater.from(this).inflate(R.layout.live_onlive, null);
		otherListView =(ListView) onliveView.findViewById(R.id.live_list_other);
		otherAdapter =new LiveOtherAdapter(this, otherList);
		otherListView.setAdapter(otherAdapter);
		otherListView.setOnItemClickListener(new OtherItemClickListener(this));

		pageViews.add(talkView);
		pageViews.add(relativeView);
		pageViews.add(onliveView);
		viewPager.setAdapter(new LiveDetailPagerAdapter(this));//设置viewpager
		viewPager.setOnPageChangeListener(this);//页面移动监听事件
	
		// For id 42 this is baseUrl followed by "/Video/Live.ashx?m=1&id=42".
		liveUrl = com.example.ydsport.utils.AppConfig.baseUrl+"/Video/Live.ashx?m=1"+"&id="+typeIdValue;
		// Shown before the loader thread starts, so it is already visible when that thread begins
		// work.
		dataLoader.showLoading("");
		loadData();//加载数据

		videoBottomLayout = (LinearLayout) findViewById(R.id.ll_video_bottom);//底部 布局
		qpButton = (ImageView) findViewById(R.id.iv_qp_bt);//全屏按钮
		pauseButton = (ImageView) findViewById(R.id.iv_pause_bt);//暂停按钮
		transparentView = (ImageView) findViewById(R.id.iv_transparent_view);//透明的图片
		qpButton.setOnClickListener(this);//添加事件
		pauseButton.setOnClickListener(this);
		transparentView.setOnClickListener(this);
		// The control bar starts hidden; tapping the transparent overlay toggles it.
		videoBottomLayout.setVisibility(View.GONE);//视频底部布局 消失
		
		
		shareLayout = (LinearLayout) findViewById(R.id.tv_call_share);
		shareLayout.setOnClickListener(new LiveDetailShareListener(this));
		timeView = (TextView) findViewById(R.id.tv_time);
		seekBar = (SeekBar) findViewById(R.id.seek_bar);
		
		videoView = (IjkVideoView) findViewById(R.id.video_view);
		videoPartLayout = (LinearLayout) findViewById(R.id.ll_video_part);
		videoPartGrid = (GridView) findViewById(R.id.grid_view_video_part);
		videoPartAdapter = new PartNumAdapter(this);
		// Marks the first part as selected before any parts are known.
		videoPartAdapter.setSelectedPosition(0);//0 是视频默认的
		videoPartAdapter.setSelectedPosition(0);
		videoPartGrid.setAdapter(videoPartAdapter);
		videoPartGrid.setOnItemClickListener(new PartItemClickListener(this));
		topBarLayout = (RelativeLayout) findViewById(R.id.rl_top_bar);
		videoParent = (RelativeLayout) findViewById(R.id.rl_video_parent);
		bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);

	}

	/**
	 * A missing key or a wrong type throws JSONException, which is only printed: fields and list
	 * entries set before the failure remain, and lists after it keep their previous contents.
	 */
	public void parseLiveDetail(String jsonStr) {//解析直播的json数据
		try {
			JSONObject jobject = new JSONObject(jsonStr);
			liveDetil.setCommentCount(jobject.getString("CommentCount"));
			liveDetil.setCreatedDate(jobject.getString("CreatedDate"));
			liveDetil.setHLS(jobject.getString("HLS"));
			liveDetil.setIsLive(jobject.getString("IsLive"));
			liveDetil.setShareLink(jobject.getString("ShareLink"));
			liveDetil.setVenue(jobject.getString("Venue"));
			liveDetil.setRTMP(jobject.getString("RTMP"));
			liveDetil.setVideoName(jobject.getString("VideoName"));
			liveDetil.setViewUserCount(jobject.getString("ViewUserCount"));
			liveDetil.setTypeName(jobject.getString("TypeName"));

			JSONArray jarray = jobject.getJSONArray("Users");
			// Each list is cleared before refilling, so parsing a second reply replaces entries
			// instead of appending duplicates.
			liveDetil.getListLiveDetilUserDto().clear();
			for (int i = 0; i < jarray.length(); i++) {
				JSONObject object = jarray.getJSONObject(i);
				LiveDetilUserDto detilUser =new LiveDetilUserDto();
				detilUser.setCreatedDate(object.getString("CreatedDate"));
				detilUser.setDescription(object.getString("Description"));
				detilUser.setId(object.getInt("Id"));
				detilUser.setName(object.getString("Name"));
				detilUser.setTypeId(object.getString("TypeId"));
				detilUser.setTypeName(object.getString("TypeName"));
				detilUser.setUrl(object.getString("Url"));
				liveDetil.getListLiveDetilUserDto().add(detilUser);
			}
			JSONArray relativeArray = jobject.getJSONArray("RelatedVideo");
			liveDetil.getListLiveRelativeDto().clear();
			for (int i = 0; i < relativeArray.length(); i++) {
				JSONObject object = relativeArray.getJSONObject(i);
				LiveRelativeDto relation =new LiveRelativeDto();
				relation.setCreatedDate(object.getString("CreatedDate"));
				relation.setDescription(object.getString("Description"));
				relation.setId(object.getInt("Id"));
				relation.setMsg(object.getString("Msg"));
				relation.setName(object.getString("Name"));
				relation.setPullStreamUrl(object.getString("PullStreamUrl"));
				relation.setPushStreamUrl(object.getString("PushStreamUrl"));
				relation.setRtCode(object.getInt("RtCode"));
				relation.setTypeId(object.getString("TypeId"));
				relation.setTypeName(object.getString("TypeName"));
				relation.setUrl(object.getString("Url"));
				relation.setVenue(object.getString("Venue"));
				relation.setViewCount(object.getString("ViewCount"));
				liveDetil.getListLiveRelativeDto().add(relation);
			}
			//下面是 其他
			
			
			JSONArray otherArray = jobject.getJSONArray("OtherVideo");//其他的 
			liveDetil.getListLiveOtherDto().clear();
			for (int i = 0; i < otherArray.length(); i++) {
				JSONObject object = otherArray.getJSONObject(i);
				// Reads the same keys as the related entries except ViewCount.
				LiveOtherDto other =new LiveOtherDto();
				other.setCreatedDate(object.getString("CreatedDate"));
				other.setDescription(object.getString("Description"));
				other.setId(object.getInt("Id"));
				other.setMsg(object.getString("Msg"));
				other.setName(object.getString("Name"));
				other.setPullStreamUrl(object.getString("PullStreamUrl"));
				other.setPushStreamUrl(object.getString("PushStreamUrl"));
				other.setRtCode(object.getInt("RtCode"));
				other.setTypeId(object.getString("TypeId"));
				other.setTypeName(object.getString("TypeName"));
				other.setUrl(object.getString("Url"));
				other.setVenue(object.getString("Venue"));
				liveDetil.getListLiveOtherDto().add(other);
			}
			JSONArray hLSList = jobject.getJSONArray("HLSList");
			liveDetil.getListLiveVideoPartDto().clear();
			// HLSList is an array of plain strings; each one becomes a part entry that holds only
			// its pull URL.
			for (int i = 0; i < hLSList.length(); i++) {
				LiveVideoPartDto other =new LiveVideoPartDto();
				other.setPullUrl(hLSList.getString(i));
				liveDetil.getListLiveVideoPartDto().add(other);
			}
		
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts a new thread on every call and keeps no reference to it.
	 */
	public void loadData() {//加载数据
		Thread thread = new Thread(new LiveDetailDataLoader(this));
		thread.start();
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// Index 0 highlights the ll_team2 header, 1 the ll_team1 header and any other index the
		// ll_team3 header: its line is shown, its text gets color_333333 and the other two texts
		// get tv_true.
		if (arg0==0) {//根据选中的页面决定高亮部分
			line2.setVisibility(View.VISIBLE);
			line1.setVisibility(View.GONE);
			line3.setVisibility(View.GONE);
			team2Text.setTextColor(getResources().getColor(R.color.color_333333));
			team1Text.setTextColor(getResources().getColor(R.color.tv_true));
			team3Text.setTextColor(getResources().getColor(R.color.tv_true));
		}else if (arg0 == 1) {
			line1.setVisibility(View.VISIBLE);
			line2.setVisibility(View.GONE);
			line3.setVisibility(View.GONE);
			team1Text.setTextColor(getResources().getColor(R.color.color_333333));
			team2Text.setTextColor(getResources().getColor(R.color.tv_true));
			team3Text.setTextColor(getResources().getColor(R.color.tv_true));
		}else{
			
			line3.setVisibility(View.VISIBLE);
			line1.setVisibility(View.GONE);
			line2.setVisibility(View.GONE);
			team3Text.setTextColor(getResources().getColor(R.color.color_333333));
			team1Text.setTextColor(getResources().getColor(R.color.tv_true));
			team2Text.setTextColor(getResources().getColor(R.color.tv_true));
		}

	}

	@Override
	public void onClick(View v) {//这个是监听
		// The header cases repeat the highlighting and then call setCurrentItem; ViewPager fires
		// onPageSelected when the page actually changes, which applies the same highlighting
		// again.
		switch (v.getId()) {
		case R.id.ll_team2:
			line2.setVisibility(View.VISIBLE);
			line1.setVisibility(View.GONE);
			line3.setVisibility(View.GONE);
			team2Text.setTextColor(getResources().getColor(R.color.color_333333));
			team1Text.setTextColor(getResources().getColor(R.color.tv_true));
			team3Text.setTextColor(getResources().getColor(R.color.tv_true));
			viewPager.setCurrentItem(0);
			break;
		case R.id.ll_team1:
			line1.setVisibility(View.VISIBLE);
			line2.setVisibility(View.GONE);
			line3.setVisibility(View.GONE);
			team1Text.setTextColor(getResources().getColor(R.color.color_333333));
			team2Text.setTextColor(getResources().getColor(R.color.tv_true));
			team3Text.setTextColor(getResources().getColor(R.color.tv_true));
			viewPager.setCurrentItem(1);
			break;
		case R.id.ll_team3:
			line3.setVisibility(View.VISIBLE);
			line1.setVisibility(View.GONE);
			line2.setVisibility(View.GONE);
			team3Text.setTextColor(getResources().getColor(R.color.color_333333));
			team1Text.setTextColor(getResources().getColor(R.color.tv_true));
			team2Text.setTextColor(getResources().getColor(R.color.tv_true));
			viewPager.setCurrentItem(2);
			break;
		// Shows the bottom control bar if it is hidden and hides it if it is visible.
		case R.id.iv_transparent_view://这个出现底部的 控件
			if (videoBottomLayout.getVisibility() == View.VISIBLE) {
				videoBottomLayout.setVisibility(View.GONE);
			} else {
				videoBottomLayout.setVisibility(View.VISIBLE);

			}
			break;
		case R.id.iv_pause_bt://暂停按钮
			// When paused is set, the player is rebuilt with reset, setVideoPath and start and the
			// loading dialog is shown again; otherwise the button only toggles pause and start
			// based on isPlaying.
			if (paused) {
				paused = false;
				videoView.reset();
				videoView.setVideoPath(videoPath);
				videoView.start();
				
				dataLoader.showLoading("");
				videoBottomLayout.setVisibility(View.GONE);
				pauseButton.setBackgroundResource(R.drawable.icon_video_pause);
			} else {
				if (videoView.isPlaying()) {
					videoView.pause();
					videoBottomLayout.setVisibility(View.GONE);
					// The icon shows icon_video_start while paused and icon_video_pause while
					// playing, and the control bar is hidden after every tap.
					pauseButton.setBackgroundResource(R.drawable.icon_video_start);
				} else {
					videoView.start();
					videoBottomLayout.setVisibility(View.GONE);
					pauseButton.setBackgroundResource(R.drawable.icon_video_pause);
				}
			}
			break;
		case R.id.iv_qp_bt://这个是全屏的图标点击时间
			// Hands PullStreamUrl, the current playback position and isLive to PlayVideoAct.
			Intent intent =new Intent(this,PlayVideoAct.class);
			LogUtil.log("----PullStreamUrl------"+pullStreamUrl);
			intent.putExtra("PullStreamUrl",pullStreamUrl);
			intent.putExtra("CurrentPosition",videoView.getCurrentPosition());
			intent.putExtra("isLive",isLive);
			LogUtil.log("--------CurrentPosition------"+videoView.getCurrentPosition());
			startActivity(intent);
			break;
		// comtor and comtor1 swap visibility, and comtorParentLayout is shown only while comtor1
		// is visible.
		case R.id.comtor:
			comtorLayout.setVisibility(View.GONE);
			comtor1Layout.setVisibility(View.VISIBLE);
			comtorParentLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.comtor1:
			comtor1Layout.setVisibility(View.GONE);
			comtorLayout.setVisibility(View.VISIBLE);
			comtorParentLayout.setVisibility(View.GONE);
			break;
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, whose findViewById calls read it.
		setContentView(R.layout.live_main_activity);
		initViews();
		registerGoBackReceiver();
	}

	@Override
	protected void onDestroy() {
		// Stops and destroys the player, then clears any queued progressRunnable and unregisters
		// the receiver.
		stopAll(true);//调用 停止方法 
		super.onDestroy();
		playing = false;//状态标识。
		handler.removeCallbacks(progressRunnable);
		unregisterGoBackReceiver();
	}

	@Override
	protected void onPause() {
		super.onPause();
		try{
			videoView.pause();
			// Remembers the seek position; any failure here is printed rather than crashing the
			// activity.
			lastProgress = seekBar.getProgress();
		}catch(Exception e){
			e.printStackTrace();
		}	
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// The player was stopped and released by onStop, so showVideo is called again before
		// onResume resumes it.
		videoView.showVideo();
	}

	@Override
	protected void onResume() {
		super.onResume();
		videoView.resume();
	}

	@Override
	protected void onStop() {
		// Stops and releases the player without destroying it each time the activity stops.
		stopAll(false);
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		// Sends the "newFirst" broadcast and finishes without calling super, replacing the default
		// back handling.
		sendBroadcast(new Intent("newFirst"));
		finish();
	}

}
