/*
 * Gathers the match form through one listener object per view and submits it with submitSignUp,
 * which passes all seventeen values to SubmitRunnable on a new thread. Dates can also arrive
 * through Application_ttd's start and end date fields, which onResume copies into the form once.
 * Project rows come back from request code 1000. A logo comes from the camera (5001) or the
 * gallery (5002) and is uploaded at once on a worker thread. A broadcast receiver for the "codes"
 * action is kept from onCreate until onDestroy.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.bean.GameCheckDto;
import com.example.ydsport.bean.MeMatchDetilDto;
import com.example.ydsport.utils.ActionUtils;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.BottomDialog;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.view.wheelview.WheelPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起/修改赛事：名称、比赛与报名日期、费用、电话、场馆、项目、logo、实名、积分、报名方式，提交到 MatchLite / Professional 的 m=1。
 * 带 meMatchDetilDto、id 打开时为修改已有赛事，日期、场馆、项目与实名、积分不能改。
 */
public class MeMyActionActivity extends YDBaseActivity {

	/** 项目名称与项目编号（1、2 单打，3、4、5 双打，8 混合团体） */
	String[] gameTypes = { "男子单打", "女子单打", "男子双打", "女子双打", "混合双打", "混合团体" };
	/**
	 * Parallel to gameTypes: index i in one matches index i in the other, so both arrays must keep
	 * the same order and length.
	 */
	private static final String[] GAME_TYPE_IDS = { "1", "2", "3", "4", "5", "8" };

	EditText gameNameEdit;
	TextView beginDateText;
	TextView endDateText;
	TextView enrollStartText;
	TextView enrollEndText;
	EditText feeEdit;
	EditText phoneEdit;
	TextView stadiumText;
	TextView projectNameText;
	LinearLayout projectLayout;
	LinearLayout mySuLayout;
	RadioButton realYesRadio;
	RadioButton realNoRadio;
	RadioButton scoreYesRadio;
	RadioButton scoreNoRadio;
	private ImageView logoView;
	InputMethodManager inputManager;
	WheelPopupWindow wheelPicker;

	List<GameCheckDto> gameList;
	/**
	 * addProjectRow builds this and anotherNames together as comma-terminated lists, for example
	 * "1,4," alongside "男子单打,女子双打,".
	 */
	String eventIds = "";
	String anotherNames = "";
	int onlyPlayerFlag = 1;
	int pageIndex = 1;
	int signUpType = 1;
	int matchId;
	MeMatchDetilDto matchDetail;

	String professionalUrl = "/Match/Professional.ashx";
	String matchLiteUrl = "/Match/MatchLite.ashx";
	/**
	 * Starts as the Professional endpoint; showMatch switches it to MatchLite when the loaded
	 * match's only-player flag is not 1.
	 */
	String apiUrl = professionalUrl;
	String requestUrl;
	String logoUrl = "";
	String code = "";
	String place = "";

	LoadingDialog2 helper;
	LoadingDialog loadingDialog;
	ResponseHandler uiHandler = new ResponseHandler(this);
	MeMyActionHandler workHandler = new MeMyActionHandler(this);
	private CodeReceiver codeReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_my_action);
		Application_ttd.getInstance().addActivity(this);
		Bundle bundle = getIntent().getExtras();
		helper = new LoadingDialog2(this);
		inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		findViewById(R.id.commonListBak).setOnClickListener(new BackClickListener2(this));
		gameNameEdit = (EditText) findViewById(R.id.et_name);
		beginDateText = (TextView) findViewById(R.id.tv_begin_time);
		beginDateText.setOnClickListener(new DateCheckClickListener(this, bundle));
		endDateText = (TextView) findViewById(R.id.tv_end_time);
		endDateText.setOnClickListener(new DateCheckClickListener(this, bundle));
		enrollStartText = (TextView) findViewById(R.id.godate);
		enrollStartText.setOnClickListener(new GoCheckClickListener(this));
		enrollEndText = (TextView) findViewById(R.id.gamedate);
		enrollEndText.setOnClickListener(new DatePickerClickListener(this));
		feeEdit = (EditText) findViewById(R.id.gamemoney);
		phoneEdit = (EditText) findViewById(R.id.et_phone_num);
		stadiumText = (TextView) findViewById(R.id.tv_action_place);
		stadiumText.setOnClickListener(new CityMainClickListener(this, bundle));
		projectNameText = (TextView) findViewById(R.id.tv_gameproject);
		projectNameText.setOnClickListener(new CityPickerClickListener(this));
		findViewById(R.id.ll_checkproject).setOnClickListener(new CheckProjectClickListener(this, bundle));
		projectLayout = (LinearLayout) findViewById(R.id.ll_addview);
		logoView = (ImageView) findViewById(R.id.iv_logo);
		logoView.setOnClickListener(new ActionClickListener2(this));
		realYesRadio = (RadioButton) findViewById(R.id.branch1);
		realNoRadio = (RadioButton) findViewById(R.id.branch2);
		realYesRadio.setOnCheckedChangeListener(new MeMyActionOnlyPlayerCheckListener(this, bundle));
		scoreYesRadio = (RadioButton) findViewById(R.id.isjifen);
		scoreNoRadio = (RadioButton) findViewById(R.id.branch3);
		scoreYesRadio.setOnCheckedChangeListener(new MeMyActionScoreCheckListener(this, bundle));
		((CheckBox) findViewById(R.id.iv_check)).setOnCheckedChangeListener(new ModeCheckListener(this));
		mySuLayout = (LinearLayout) findViewById(R.id.ll_qd);
		mySuLayout.setOnClickListener(new SubmitClickListener(this));
		codeReceiver = new CodeReceiver(this);
		// Registered here and unregistered in onDestroy. Dropping either call would leak the
		// receiver or make unregisterReceiver throw.
		registerReceiver(codeReceiver, new IntentFilter("codes"));
		// Edit mode depends only on the serialized detail; id is read along with it and is 0 if
		// absent.
		if (bundle != null && bundle.getSerializable("meMatchDetilDto") != null) {
			matchDetail = (MeMatchDetilDto) bundle.getSerializable("meMatchDetilDto");
			matchId = bundle.getInt("id");
			showMatch();
		}
	}

	/** 修改赛事时填入原来的内容 */
	private void showMatch() {
		gameNameEdit.setText(matchDetail.getName());
		beginDateText.setText(matchDetail.getBeginDate());
		endDateText.setText(matchDetail.getEndDate());
		enrollStartText.setText(matchDetail.getEnrollStartDate());
		enrollEndText.setText(matchDetail.getEnrollEndDate());
		feeEdit.setText(matchDetail.getFee());
		phoneEdit.setText(matchDetail.getPhoneNum());
		stadiumText.setText(matchDetail.getStadium());
		place = matchDetail.getStadium();
		// A null logo becomes an empty string, so logoUrl is never null after this.
		logoUrl = matchDetail.getLogo() == null ? "" : matchDetail.getLogo();
		onlyPlayerFlag = matchDetail.getIsOnlyPlayer();
		// Here pageIndex holds the match's apply-score flag, and 1 checks the "yes" score radio.
		pageIndex = matchDetail.getIsApplyScore();
		apiUrl = onlyPlayerFlag == 1 ? professionalUrl : matchLiteUrl;
		realYesRadio.setChecked(onlyPlayerFlag == 1);
		realNoRadio.setChecked(onlyPlayerFlag != 1);
		scoreYesRadio.setChecked(pageIndex == 1);
		scoreNoRadio.setChecked(pageIndex != 1);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Application_ttd app = Application_ttd.getInstance();
		if (app.signUpStartDate != null) {
			enrollStartText.setText(app.signUpStartDate);
			enrollEndText.setText(app.signUpEndDate);
			// Only the start date is cleared, and only the start date controls the copy. Each
			// stored pair is therefore applied once, and an end date left behind is ignored until
			// a new start date appears.
			app.signUpStartDate = null;
		}
		if (app.matchStartDate != null) {
			beginDateText.setText(app.matchStartDate);
			endDateText.setText(app.matchEndDate);
			app.matchStartDate = null;
		}
	}

	/**
	 * A new menu with camera and gallery entries is built on each call.
	 */
	final void showPhotoMenu() {
		ArrayList<FunItem> items = new ArrayList<FunItem>();
		items.add(new FunItem("照相", new MyActionCameraCallback(this)));
		items.add(new FunItem("从相册获取 ", new MyActionGalleryCallback(this)));
		new BottomDialog(this, items).show();
	}

	/** 加一行项目（项目名，别名默认同名），行尾可删除 */
	final void addProjectRow(String gameType) {
		addProjectRow(gameType, gameType);
	}

	private void addProjectRow(String gameType, String alias) {
		// Adds the id for each name in gameTypes equal to gameType, so "女子双打" at index 3 adds
		// "4,". A name not in the list adds no id but still adds its alias, and the two lists then
		// differ in length.
		for (int i = 0; i < gameTypes.length; i++) {
			if (gameTypes[i].equals(gameType)) {
				eventIds += GAME_TYPE_IDS[i] + ",";
			}
		}
		anotherNames += alias + ",";
		LinearLayout row = new LinearLayout(this);
		TextView nameView = new TextView(this);
		nameView.setText(gameType + "  " + alias);
		// Zero width with weight 1 lets the name take the free space and keeps the delete label at
		// the end of the row.
		row.addView(nameView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		TextView deleteView = new TextView(this);
		deleteView.setText("删除");
		deleteView.setOnClickListener(new RemoveViewClickListener(this, row));
		row.addView(deleteView);
		projectLayout.addView(row);
	}

	final void submitSignUp(String name, String desc, String beginDate, String endDate, String isApplyScore,
			String fee, String itemIds, String itemDesc, String isOnlyPlayer, String logo, String enrollBeginDate,
			String enrollEndDate, int enrollStatusId, int matchId, String phoneNum, String stadium, String area) {
		// The argument order must match SubmitRunnable's constructor exactly; most arguments are
		// Strings, so a swap would still compile.
		new Thread(new SubmitRunnable(this, name, desc, beginDate, endDate, isApplyScore, fee, itemIds, itemDesc,
				isOnlyPlayer, logo, enrollBeginDate, enrollEndDate, enrollStatusId, matchId, phoneNum, stadium, area))
				.start();
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Project selection: every result for 1000 returns here, but only result 500 with extras
		// replaces the lists.
		if (requestCode == 1000) {
			if (resultCode == 500 && data != null && data.getExtras() != null) {
				gameList = (List<GameCheckDto>) data.getExtras().getSerializable("key");
				// Both strings and the rows are cleared before the rebuild, so choosing projects
				// again never doubles the entries.
				eventIds = "";
				anotherNames = "";
				projectLayout.removeAllViews();
				for (GameCheckDto dto : gameList) {
					addProjectRow(dto.getGamestyle(), dto.getGamename());
				}
			}
			return;
		}
		String path = null;
		// 0 is RESULT_CANCELED. The camera case reads the URI kept in ActionUtils.photoUri,
		// because the result intent is not used for it.
		if (requestCode == 5001 && resultCode != 0 && ActionUtils.photoUri != null) {
			path = BitmapUtils.getPath(ActionUtils.photoUri, this);
		} else if (requestCode == 5002 && data != null && data.getData() != null) {
			path = BitmapUtils.getPath(data.getData(), this);
		}
		// The file is decoded at 100 by 100 twice, once as a check and once for display; a file
		// that cannot be decoded starts no upload.
		if (path != null && BitmapUtils.decodeFile(path, 100, 100) != null) {
			logoView.setImageBitmap(BitmapUtils.decodeFile(path, 100, 100));
			// The dialog is created once and reused for later uploads.
			if (loadingDialog == null) {
				loadingDialog = new LoadingDialog(this);
			}
			loadingDialog.show();
			new Thread(new ImageUploadRunnable(this, path)).start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(codeReceiver);
	}
}
