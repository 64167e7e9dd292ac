/*
 * Shows a web page inside a WebView with a title bar and routes hardware keys for it; the page URL
 * comes from the intent, with the device IMEI and session token added. onCreate sets the layout,
 * then init reads the extras, wires the views and web clients, and loads the page, in that order.
 * Back first hides a shown custom view; otherwise it blanks the page and finishes. Volume keys
 * drive the music stream, and the WebView is paused and resumed along with the activity.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.TokenManager;

import java.lang.reflect.Method;

public class MeMyVideoWebAct extends YDBaseActivity {

	/**
	 * Kept in a field so hideCustomView can ask the same client the WebView uses to hide its
	 * custom view.
	 */
	private VideoWebChromeClient chromeClient;
	
	/**
	 * True by default; onConfigurationChanged changes it only for landscape and portrait.
	 */
	Boolean isPortrait = true;
	private AudioManager audioManager;
	WebChromeClient.CustomViewCallback customViewCallback;
	long touchDownTime;
	long touchUpTime;
	/**
	 * Full URL last passed to the WebView, including the imei and token query values.
	 */
	private String loadedUrl;
	TextView errorView,refreshView;

	private String title;
	
	 private String webUrl;
	
	 String defaultUrl = "http://look.appjx.cn/mobile_api.php?mod=news&id=12604";
	
	 Activity activity;
	RelativeLayout titleBar;
	View customView;//视频
	private TextView titleView;//titleview
	FrameLayout videoView;
	/**web内容view*/
	WebView webView;

	int pageState =0;

	
	/**
	 * Built with the activity at construction, before onCreate runs, and attached to videoView in
	 * initViews.
	 */
	private VideoWebDoubleTapListener touchListener = new VideoWebDoubleTapListener(MeMyVideoWebAct.this);//视频画面touch监听器

	



	
	/**
	 * 初始化
	 */
	private void init(){
		// Order matters: initViews puts the title read here into titleView, and loadUrl needs both
		// webUrl and webView set.
		readIntentExtras();
		initViews();
		loadUrl();
	}

	private void readIntentExtras()
	{
		activity = this;
		// Precondition: the intent must carry an extras Bundle, otherwise getExtras() returns null
		// and this line throws.
		title = getIntent().getExtras().getString("title");
		// May be absent; loadUrl then shows a failure toast instead of loading anything.
		webUrl = getIntent().getExtras().getString("web_url");
		
		// Used only by onKeyDown to step the music stream volume.
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
	}
	
	private void initViews(){
		LinearLayout backView = (LinearLayout) findViewById(R.id.commonListBak);
		 titleBar = (RelativeLayout) findViewById(R.id.topgreentitle);
		backView.setOnClickListener(new VideoWebBackListener(MeMyVideoWebAct.this));
		titleView = (TextView) findViewById(R.id.commonListTitle);
		titleView.setText(title);
		
		
		videoView = (FrameLayout) findViewById(R.id.video_view);
		videoView.setOnTouchListener(touchListener);
		
		webView = (WebView) findViewById(R.id.web);
		errorView = (TextView) findViewById(R.id.video_error);
		refreshView = (TextView) findViewById(R.id.video_refresh);
		errorView.setOnClickListener(new VideoWebReloadListener(this));
		
		// These settings let the page zoom, lay out to the viewport in overview mode, run
		// JavaScript, and use DOM storage and geolocation.
		WebSettings websettings = webView.getSettings();
		
		websettings.setBuiltInZoomControls(true);
		
		websettings.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS); // 支持内容重新布局
		websettings.setUseWideViewPort(true);
		
		websettings.setLoadWithOverviewMode(true);
		websettings.setSavePassword(true);
		websettings.setSaveFormData(true);
		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setGeolocationEnabled(true);
		webView.getSettings().setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
		webView.getSettings().setDomStorageEnabled(true); 
		 webView.getSettings().setTextSize(TextSize.NORMAL);
		chromeClient = new VideoWebChromeClient(this); 
		webView.setWebChromeClient(chromeClient);
		webView.setWebViewClient(new MyVideoWebViewClient(MeMyVideoWebAct.this));
	}
	

	public void loadUrl()
	{
		if(StringUtils.isNotEmpty(webUrl))//url不为空时加载
		{
			  loadedUrl = webUrl+"imei="+Application_ttd.getInstance().getImei(this)+"&token="+TokenManager.getToken(this);
			// Logs only the base URL, without the imei and token.
			LogUtil.log("---web---url--"+webUrl);
			webView.loadUrl(loadedUrl);//加载服务器页面
		}
		else
		{
			Toast.makeText(activity, "加载失败",Toast.LENGTH_SHORT).show();
		}
	}
	

	
/**
 * 
 * 
 * 视频播放监听与返回监听
 */
	public void hideCustomView() {
		// Delegates to the chrome client, which holds the callback for the shown custom view.
		chromeClient.onHideCustomView();
	}

	public boolean isCustomViewShowing() {
		// A non-null customView means a custom view is on screen, and back then hides it instead
		// of leaving.
		return customView != null;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Log.i("testwebview", "=====<<<  onConfigurationChanged  >>>=====");
		super.onConfigurationChanged(newConfig);

		// Any other orientation value leaves isPortrait unchanged.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {// 当前为横屏
			isPortrait = false;
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {// 当前为竖屏
			isPortrait = true;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_my_web_act);
		init();
	}


	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isCustomViewShowing()) {
				hideCustomView();
			} else {
				// Loading about:blank replaces the current page, so its content stops before the
				// activity finishes.
				webView.loadUrl("about:blank");
				activity.finish();
			}
		}
		else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
		{
			// Steps the music stream down one level; FLAG_SHOW_UI shows the system volume panel
			// while it does.
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		}
		else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP)
		{
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
		}
		// Returns true for every key code, so no key, even one not matched above, reaches the
		// default handling.
		return true;
	}
	@Override
	protected void onPause() {
		super.onPause();
		try {
			// WebView.onPause is looked up and called by reflection; any failure is printed and
			// ignored, so the activity still pauses.
			Method method = webView.getClass().getMethod("onPause");
			method.invoke(webView, (Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Mirrors onPause and resumes the WebView after the activity itself resumes.
			Method method = webView.getClass().getMethod("onResume");
			method.invoke(webView, (Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
