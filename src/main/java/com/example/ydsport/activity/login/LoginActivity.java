/*
 * Login screen: it loads saved credentials, where '0' means none, wires the login, register,
 * forgot-password and WeChat buttons, and starts the splash sequence on a background thread. Each
 * network or delay step runs in a task class that is given this activity and started on a new
 * thread by one of the small helper methods at the bottom. A WeChat login leaves the app and comes
 * back through onResume, which picks up the static wxCode.
 */
package com.example.ydsport.activity.login;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.service.ActionLocationSeivice;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.InputValidator;
import com.example.ydsport.utils.LoadingDialog2;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import cn.jpush.android.api.TagAliasCallback;

/**
 * 登录界面：读取启动配置，用保存的账号自动登录，或用密码、QQ、微信登录。
 */
public class LoginActivity extends YDBaseActivity implements View.OnClickListener {

	static final String logTag = "LoginActivity";

	/**
	 * createWXAPI and registerApp must both get this same value.
	 */
	static final String WX_APP_ID = "YOUR_WX_APP_ID";

	/**
	 * Public and static, so it can be reached without this activity; it stays null until onCreate
	 * runs here.
	 */
	public static IWXAPI wxApi;

	/**
	 * Set when the WeChat button sends its request, and cleared when onResume consumes the code.
	 */
	public static boolean wxLoginPending = false;

	/**
	 * onResume takes a non-null value as a returned WeChat authorization code, uses it once and
	 * nulls it so a later resume does not log in again.
	 */
	public static String wxCode;

	Application_ttd app;

	EditText usernameInput, passwordInput;
	View loginWindow, parentWindow;
	ImageView logoView, userLogoView;
	TextView userNicknameView;
	ScrollView loginScrollView;
	LoadingDialog2 loadingDialog;

	// 保存的账号，"0"表示没有
	String savedUsername = "0", savedPassword = "0";
	/**
	 * Same '0' rule, loaded from the 'QQword' file.
	 */
	String savedQqUsername = "0", savedQqPassword = "0";
	String qqOpenId = "0", accessToken = "0";
	/**
	 * openLoginUrl is set in onResume just before LoginTokenTask starts with this activity.
	 */
	String qqLoginUrl, openLoginUrl;

	/** 1 密码，2 QQ，3 微信 */
	int loginType = 1;
	boolean autoLoginEnabled = true;

	Tencent tencent;

	/**
	 * Field initializers run before onCreate, so every handler exists before any task thread
	 * started there can post to it.
	 */
	final Handler loginResultHandler = new LoginResultHandler(this);
	final Handler splashImageHandler = new SplashImageHandler(this);
	final Handler loginHandler = new LoginInfoHandler(this);
	final Handler pushHandler = new AliasHandler(this);
	final Handler savedLoginHandler = new ThirdPartyLoginHandler(this);
	final Handler splashTimeoutHandler = new SplashTimeoutHandler(this);
	final Handler loginStartHandler = new LoginStartHandler(this);
	final TagAliasCallback tagAliasCallback = new LoginAliasCallback(this);

	RequestQueue requestQueue;
	ImageLoader.ImageCache imageCache;
	private LoginBroadcastReceiver receiver;

	/** 程序是否已启动（定位服务在运行）。 */
	public static boolean isServiceRunning(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Checks at most 100 running services and matches ActionLocationSeivice by class name.
		for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(100)) {
			if (ActionLocationSeivice.class.getName().equals(info.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		app = Application_ttd.getInstance();
		loadingDialog = new LoadingDialog2(this);
		// Keys are 'usename' and 'password' with '0' as the default, so a missing entry reads as
		// no saved account.
		SharedPreferences word = getSharedPreferences("word", MODE_PRIVATE);
		savedUsername = word.getString("usename", "0");
		savedPassword = word.getString("password", "0");
		SharedPreferences qqWord = getSharedPreferences("QQword", MODE_PRIVATE);
		savedQqUsername = qqWord.getString("usename", "0");
		savedQqPassword = qqWord.getString("password", "0");

		parentWindow = findViewById(R.id.rl_login_parent);
		logoView = (ImageView) findViewById(R.id.iv_login_logo);
		loginWindow = findViewById(R.id.ll_login_window);
		loginScrollView = (ScrollView) findViewById(R.id.sv_login);
		userLogoView = (ImageView) findViewById(R.id.iv_login_user_logo);
		userNicknameView = (TextView) findViewById(R.id.tv_login_nickname);
		usernameInput = (EditText) findViewById(R.id.et_login_username);
		passwordInput = (EditText) findViewById(R.id.et_login_password);
		usernameInput.setOnTouchListener(new UsernameTouchListener(this));
		passwordInput.setOnTouchListener(new PasswordTouchListener(this));
		parentWindow.setOnTouchListener(new ContentTouchListener(this));
		findViewById(R.id.new_login_btn).setOnClickListener(new NewLoginClickListener(this));
		findViewById(R.id.bt_login).setOnClickListener(this);
		findViewById(R.id.tv_login_regis).setOnClickListener(this);
		findViewById(R.id.tv_login_forget).setOnClickListener(this);
		findViewById(R.id.bt_login_wx).setOnClickListener(this);
		// Prefill only a real saved username, never the '0' sentinel.
		if (!"0".equals(savedUsername)) {
			usernameInput.setText(savedUsername);
		}

		requestQueue = Volley.newRequestQueue(this);
		// The cache gets one eighth of the heap limit in bytes; a 256 MB limit gives 32 MB.
		imageCache = new ImageCacheAdapter(this, new LoginImageLruCache(this,
				(int) (Runtime.getRuntime().maxMemory() / 8)));
		// Registration must happen before the WeChat button's sendReq.
		wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
		wxApi.registerApp(WX_APP_ID);

		receiver = new LoginBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("login");
		filter.addAction("logout");
		filter.addAction("xiaxian");
		filter.addAction("Tui");
		filter.addAction("ACTIVATE_USERNAME_SUCCESS");
		filter.addAction("JUMP_TO_REGIST_ACT");
		filter.addAction("REGIS_NEW_USER_SUCCESS");
		// Paired with unregisterReceiver in onDestroy, so broadcasts arrive for as long as the
		// activity exists, also in the background.
		registerReceiver(receiver, filter);

		// The splash sequence starts off the UI thread, so onCreate returns at once.
		new Thread(new SplashDelayTask2(this)).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reset on every resume; the WeChat button sets it to '1' before handing over to WeChat.
		app.statusCode = "0";
		// 微信授权返回
		if (wxCode != null) {
			// loginType 3 and the URL are both in place before LoginTokenTask starts.
			loginType = 3;
			openLoginUrl = AppConfig.baseUrl + "/openlogin/openlogin.ashx?code=" + wxCode + "&m=1";
			// Clearing both values before starting the task keeps a second resume from sending the
			// same code again.
			wxCode = null;
			wxLoginPending = false;
			loadingDialog.show(getResources().getString(R.string.load));
			new Thread(new LoginTokenTask(this)).start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_login:
			// Both fields must pass InputValidator; otherwise a warning dialog shows and no
			// request or loading dialog starts.
			if (!InputValidator.isValid(usernameInput) || !InputValidator.isValid(passwordInput)) {
				AlertDialogs.showMessage(this, getResources().getString(R.string.logininputwarn),
						getResources().getString(R.string.allright), new LoginDialogCancelListener(this));
				return;
			}
			loginType = 1;
			loadingDialog.show(getResources().getString(R.string.load));
			startPasswordLogin();
			break;
		case R.id.tv_login_regis:
			startActivity(new Intent(this, RegisActivity.class));
			break;
		case R.id.tv_login_forget:
			// The typed username goes along as the 'username' extra, even when it is empty.
			startActivity(new Intent(this, RePassWordActivity.class)
					.putExtra("username", usernameInput.getText().toString()));
			break;
		case R.id.bt_login_wx:
			loginType = 3;
			wxLoginPending = true;
			app.statusCode = "1";
			SendAuth.Req req = new SendAuth.Req();
			// Asks for the user-info scope; WeChat returns the state string unchanged with its
			// response, so the response can be matched to this request.
			req.scope = "snsapi_userinfo";
			req.state = "ydsport_login";
			wxApi.sendReq(req);
			break;
		}
	}

	/** 读取启动配置（启动图）。 */
	void loadSplashConfig() {
		new Thread(new InitConfigTask(this)).start();
	}

	/** 启动图显示2秒后检查保存的账号。 */
	void checkLoginStatus() {
		new Thread(new SplashWaitTask(this)).start();
	}

	/** 没有保存的账号：稍后显示登录框。 */
	void showLoginWindowLater() {
		new Thread(new LaunchDelayTask(this)).start();
	}

	void startPasswordLogin() {
		new Thread(new LoginPasswordTask(this)).start();
	}

	/** 用保存的账号密码登录。 */
	void startSavedLogin() {
		new Thread(new LoginVerifyTask(this)).start();
	}

	/** 用QQ的openid登录。 */
	void startQqOpenLogin() {
		new Thread(new LoginQrFetchTask(this)).start();
	}

	void qqLogin() {
		// A new Tencent instance is created on every call and kept in tencent; the login result
		// goes to LoginCallback.
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		tencent.login(this, "all", new LoginCallback(this));
	}

	void loadQqUserInfo() {
		new com.tencent.connect.UserInfo(this).getUserInfo(new LoginQqAuthListener(this));
	}

	/** 登录成功后登录聊天服务器，进入主界面。 */
	void requestAppInfo() {
		new Thread(new AutoLoginTask(this)).start();
	}

	/** 以用户id设置推送别名。 */
	void sendDeviceToken() {
		// Posts message 10001 carrying app.userId, and AliasHandler does the rest.
		pushHandler.sendMessage(pushHandler.obtainMessage(10001, app.userId));
	}
}
