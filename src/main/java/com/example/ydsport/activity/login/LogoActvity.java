/*
 * Shows the splash layout, then posts to the Init endpoint under AppConfig.baseUrl on a background
 * thread and passes whatever postPublic returns to splashHandler as the Message's obj.
 * startLoadingTask and openLoginScreen are package-visible so helper classes can drive the later
 * steps. openLoginScreen finishes this activity, so Back from the login screen does not return to
 * the splash.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.SportApiClient;

/**
 * 启动页：读取启动图配置并显示，2秒后进入登录界面。
 */
public class LogoActvity extends YDBaseActivity {

	ImageView logoView;
	final Handler loadHandler = new LocationServiceHandler(this);
	private final Handler splashHandler = new SplashHandler(this);
	RequestQueue requestQueue;
	ImageLoader.ImageCache imageCache;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo);
		logoView = (ImageView) findViewById(R.id.iv_logo);
		requestQueue = Volley.newRequestQueue(this);
		// The cache is sized to one eighth of the VM's maximum heap in bytes, so a 256 MB limit
		// gives 32 MB.
		imageCache = new LogoImageCacheAdapter(this, new LogoImageLruCache(this,
				(int) (Runtime.getRuntime().maxMemory() / 8)));
		new Thread(new Runnable() {
			@Override
			public void run() {
				Message message = splashHandler.obtainMessage();
				message.obj = SportApiClient.postPublic(LogoActvity.this,
						AppConfig.baseUrl + "/Init/Default.aspx?m=1");
				splashHandler.sendMessage(message);
			}
		}).start();
	}

	void startLoadingTask() {
		new Thread(new SplashDelayTask(this)).start();
	}

	void openLoginScreen() {
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}
}
