/*
 * Shows the signed-in user's profile (avatar, name, QQ, phone, email, gender, city, signature),
 * sends each row's tap to its own listener class, and replaces the avatar. onCreate calls initAll,
 * which must run loadUserData before initViews, because the views read loginDto and the listeners
 * and dialogs use the activity field it sets. To change the avatar, a bottom dialog built from
 * funItems leads to a camera or gallery result (request 5001 or 5002). onActivityResult sends both
 * to CropImgAct as request 5003, and the cropped file path goes to uploadLogo. Background work
 * runs on plain threads whose runnables receive this activity, which is why fields such as
 * uploadUrl, loadingDialog and handler are package-visible. An update broadcast receiver lives
 * from onCreate to onDestroy.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.sportpost.CropImgAct;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.bean.LoginDeItemsDto;
import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.ActionUtils;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.BottomDialog;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.ImageUploader;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.TokenManager;
import com.example.ydsport.utils.UserSession;

import java.io.File;
import java.util.ArrayList;

public class MyBaseMessageAct extends YDBaseActivity {

	LinearLayout backLayout;
	private RelativeLayout sportsmanLayout, trainLayout;
	private RelativeLayout nameLayout, qqLayout, phoneLayout, emailLayout,
			genderLayout, cityLayout, signatureLayout, logoLayout;
	private ImageView logoImage;
	private TextView nameText, qqText, phoneText, emailText, genderText,
			cityText, signatureText;

	LoginDto loginDto;

	Activity activity;

	
	LoadingDialog loadingDialog;
	/**
	 * Holds the request URL that updateFaceUrl sets just before it starts the update runnable; it
	 * stays empty until then.
	 */
	String uploadUrl = "";
	private String token;
	String placeholder = "";
	/**
	 * Built with this activity at construction, so it already exists before onCreate runs.
	 */
	Handler handler = new MyBaseMessageHandler(this);
	private MyBaseMessageUpdateReceiver receiver;
	
	
	
	/**
	 * 显示选择的图片
	 * 
	 * @param img
	 * @param pathString
	 */
	private boolean showLogo(ImageView img, String pathString) {
		img.setVisibility(View.VISIBLE);
		// The 100x100 decode works as a format check: a null result means the file can't be read
		// as an image, so a toast is shown and false makes uploadLogo skip the upload.
		if (BitmapUtils.decodeFile(pathString, 100, 100) == null) {
			
			Toast.makeText(activity, "文件格式不支持", Toast.LENGTH_SHORT).show();
			return false;
		} else {
			img.setImageBitmap(BitmapUtils.decodeFile(pathString,
					100, 100));
			return true;
		}
	}

	/**
	 * 上传服务器
	 */
	private void uploadLogo(String pathString) {
		// The upload starts only when the preview succeeded; a new loading dialog is created on
		// every upload, unlike refreshUserInfo, which reuses one.
		if (showLogo(logoImage, pathString)) {
			loadingDialog = new LoadingDialog(activity);
			loadingDialog.show();
			new Thread(new MyBaseMessageUploadRunnable(this,pathString)).start();
		}
	}

	private void loadUserData() {
		// activity is set first because later steps (token lookup, dialogs, listeners) use it.
		activity = this;
		loginDto = UserSession.getLoginDto();
		token = TokenManager.getToken(activity);
		// A null session gives an empty LoginDto, but initViews still calls getUser() on it, so
		// the profile screen expects a populated user.
		if (loginDto == null) {
			loginDto = new LoginDto();
		}
	}

	final void updateFaceUrl(String fileName) {
		// The uploaded file name is appended as the faceUrl query value; Thread.start makes this
		// new uploadUrl visible to the runnable started next.
		uploadUrl = AppConfig.baseUrl + "/User/UserHandle.ashx?m=20&faceUrl="
				+ fileName;
		new Thread(new MyBaseMessageUpdateRunnable(this)).start();
	}

	final void initAll() {
		// Order matters: data first, then the photo menu items, then views that read both.
		loadUserData();
		initFunItems();
		initViews();
	}

	/* 选择照片相关 */
	private ArrayList<FunItem> funItems;

	private void initFunItems() {
		// Two entries, built in this order: the "照相" label is paired with
		// MyBaseMessageClearCacheCallback and the "从相册获取" label with MyBaseMessageLogoutCallback.
		funItems = new ArrayList<FunItem>();
		FunItem funItem = new FunItem("照相", new MyBaseMessageClearCacheCallback(
				this));
		funItems.add(funItem);
		FunItem funItem2 = new FunItem("从相册获取 ", new MyBaseMessageLogoutCallback(
				this));
		funItems.add(funItem2);
	}

	/* 页面 */
	private void initViews() {

		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new MyBaseMessageBackListener(
				this));
		sportsmanLayout = (RelativeLayout) findViewById(R.id.rl_is_sportsman);
		trainLayout = (RelativeLayout) findViewById(R.id.rl_is_train);
		trainLayout.setVisibility(View.GONE);
		nameLayout = (RelativeLayout) findViewById(R.id.rl_name);
		qqLayout = (RelativeLayout) findViewById(R.id.rl_qq);
		phoneLayout = (RelativeLayout) findViewById(R.id.rl_phone_num);
		emailLayout = (RelativeLayout) findViewById(R.id.rl_email);
		genderLayout = (RelativeLayout) findViewById(R.id.rl_gender);
		cityLayout = (RelativeLayout) findViewById(R.id.rl_city);
		signatureLayout = (RelativeLayout) findViewById(R.id.rl_signatre);
		logoLayout = (RelativeLayout) findViewById(R.id.rl_logo);

		logoImage = (ImageView) findViewById(R.id.iv_logo);
		nameText = (TextView) findViewById(R.id.tv_name2);
		qqText = (TextView) findViewById(R.id.tv_qq2);
		phoneText = (TextView) findViewById(R.id.tv_phone_num2);
		emailText = (TextView) findViewById(R.id.tv_email2);
		genderText = (TextView) findViewById(R.id.tv_gender2);
		cityText = (TextView) findViewById(R.id.tv_city2);
		signatureText = (TextView) findViewById(R.id.tv_signatre2);
		// Assumes loginDto.getUser() is non-null; the header image is loaded from the user's
		// header URL.
		ImageLoaderUtils.displayImage2(logoImage, loginDto.getUser()
				.getHeaderUrl());// 显示头像
		nameText.setText(this.loginDto.getUser().getName());

		// descriptions is read by fixed positions: 7 fills QQ, 4 fills email and 14 fills city, so
		// the array must hold at least 15 entries.
		LoginDeItemsDto[] descriptions = this.loginDto.getUser()
				.getDescriptions();

		// An empty value shows the "未填写" placeholder instead of a blank row.
		if (StringUtils.isEmpty(descriptions[7].getValue())) {
			qqText.setText("未填写");
		} else {
			qqText.setText(descriptions[7].getValue());
		}

		LogUtil.log("-----get-运动员手机号-------"
				+ loginDto.getUser().getPhoneNum());
		// Phone uses the "未绑定" placeholder instead, since it comes from getPhoneNum rather than
		// descriptions.
		if (StringUtils.isEmpty(loginDto.getUser().getPhoneNum())) {
			phoneText.setText("未绑定");
		} else {
			phoneText.setText(loginDto.getUser().getPhoneNum());
		}
		if(StringUtils.isEmpty(descriptions[4].getValue())){
			emailText.setText("未填写");
		}else{
			emailText.setText(descriptions[4].getValue());
		}
		// Only the exact string "1" shows 男; any other value, including empty, shows 女. getSex
		// must not return null.
		if(loginDto.getUser().getSex().equals("1")){
			genderText.setText("男");
		}else{
			genderText.setText("女");
		}
		if(StringUtils.isEmpty(descriptions[14].getValue())){
			cityText.setText("未填写");
		}else{
			cityText.setText(descriptions[14].getValue());
		}
		if(StringUtils.isEmpty(loginDto.getUser().getSign())){
			signatureText.setText("未填写");
		}else{
			signatureText.setText(loginDto.getUser().getSign());
		}
		
		LogUtil.log("-------ddd-----"+loginDto.getUser().getDescriptions()[0].getValue());
		// Listeners are bound last because bindClickListeners uses the layout fields found above.
		bindClickListeners();
	}

	final void showNotRegisteredDialog() {
		
		// Confirm dialog whose positive ("去注册") and negative ("暂不") buttons go to the register and
		// cancel listener classes.
		AlertDialogs.showConfirm(activity, "抱歉，您还未注册运动员", "去注册", "暂不",
				new MyBaseMessageRegisterListener(
						this), new MyBaseMessageCancelListener(
						this));
	}

	/* 绑定事件监听 */
	private void bindClickListeners() {
		sportsmanLayout.setOnClickListener(new MyBaseMessageRefreshListener(
				this));
		trainLayout.setOnClickListener(new MyBaseMessageTrainListener(
				this));

		logoLayout
				.setOnClickListener(new MyBaseMessageHeadListener(this));

		nameLayout.setOnClickListener(new MyBaseMessageNameListener(this));
		cityLayout.setOnClickListener(new MyBaseMessageHometownListener(this));
		emailLayout.setOnClickListener(new MyBaseMessageEmailListener(this));
		genderLayout.setOnClickListener(new MyBaseMessageSexListener(this));
		phoneLayout.setOnClickListener(new MyBaseMessagePhoneListener(this));
		qqLayout.setOnClickListener(new MyBaseMessageQqListener(this));
		signatureLayout
				.setOnClickListener(new MyBaseMessageSignListener(this));

	}

	final void refreshUserInfo() {
		// Created lazily and then reused across refreshes, so repeated taps show the same dialog
		// instance.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		new Thread(new MyBaseMessageFetchRunnable(this)).start();
	}

	final void showPhotoChooser() {
		// A new BottomDialog is built on every call over the same funItems list.
		new BottomDialog(activity, funItems).show();
	}

	/* 当用户信息改变时触发 */
	private void registerUpdateReceiver() {
		receiver = new MyBaseMessageUpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		// The action string must match the one the sender broadcasts, or profile updates won't
		// reach this screen.
		filter.addAction("com.ydsport.action.update_my_base_message_success");
		activity.registerReceiver(receiver, filter);
	}

	private void unregisterUpdateReceiver() {
		// Unregisters the receiver created in registerUpdateReceiver; onDestroy is the only
		// caller.
		activity.unregisterReceiver(receiver);
	}

	/**
	 * 处理图片来源请求
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any cancelled request deletes the file at ActionUtils.photoUri's path, whichever request
		// was cancelled.
		if (resultCode == RESULT_CANCELED) {
			ImageUploader.deleteRecursively(new File(BitmapUtils
					.getPath(ActionUtils.photoUri, activity)));
		} else {
			switch (requestCode) {
			// 拍照
			case 5001:
				// The camera result is read from ActionUtils.photoUri rather than from data; the
				// path and the fixed name "logo.jpg" are passed to the crop screen as request
				// 5003.
				if (ActionUtils.photoUri != null) {
					Intent intentCrop = new Intent(MyBaseMessageAct.this,
							CropImgAct.class);
					intentCrop.putExtra("imgPath", BitmapUtils.getPath(
							ActionUtils.photoUri, activity));
					intentCrop.putExtra("fileName", "logo.jpg");
					startActivityForResult(intentCrop,
							5003);
				}
				break;
			// 相册
			case 5002:

				// The gallery returns a content Uri in data.getData(); a null intent or Uri is
				// ignored with no message.
				if (data != null) {
					if (data.getData() != null) {
						Intent intentCrop = new Intent(
								MyBaseMessageAct.this, CropImgAct.class);
						intentCrop.putExtra("imgPath", BitmapUtils
								.getPath(data.getData(), activity));
						intentCrop.putExtra("fileName", "logo.jpg");
						startActivityForResult(intentCrop,
								5003);
					}
				}
				break;
			// 裁剪
			case 5003:
				// The crop screen must return a non-null intent whose "fileName" extra holds the
				// cropped image path, which is then previewed and uploaded.
				String pathString = data.getExtras().getString("fileName");
				uploadLogo(pathString);
				break;
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_base_message);
		initAll();
		// The receiver is registered after initAll because registerUpdateReceiver uses the
		// activity field set in loadUserData.
		registerUpdateReceiver();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterUpdateReceiver();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Application_ttd.getInstance().ak = true;
	}
}
