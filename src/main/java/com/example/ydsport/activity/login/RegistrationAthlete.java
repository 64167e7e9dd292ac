/*
 * Collects three images by index (1 and 2 upload as the card_a and card_b types, other indexes as
 * a plain upload), plus a phone number and an optional verification code. Each image is picked
 * from the album, and onActivityResult starts the worker task that matches photoIndex. The upload
 * results, the expected code, the countdown value and the request URLs are package-visible fields
 * so helper classes can reach them. submitRegistration builds and sends a RegistSporterInfo only
 * after the phone, code and all three results pass its checks.
 */
package com.example.ydsport.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.RegistSporterInfo;
import com.example.ydsport.utils.ActionUtils;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.TokenManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 运动员注册（旧版）：选择证件类型，上传证件正面（识别姓名和证件号）、背面和头像，验证手机后提交。
 */
public class RegistrationAthlete extends YDBaseActivity {

	Context context;
	Handler mainHandler = new RegistrationHandler(this);
	/**
	 * This is the same object as mainHandler, so resetVcodeButton's
	 * removeCallbacksAndMessages(null) clears anything queued under either name.
	 */
	Handler countdownHandler = mainHandler;
	LoadingDialog progressDialog, submitDialog;
	/**
	 * Keyed by photo index 1 to 3. submitRegistration needs three entries, parses entry 1 as JSON
	 * and joins entries 2 and 3.
	 */
	Map<Integer, String> uploadResults = new HashMap<Integer, String>();
	String photoPath1, photoPath2, photoPath3;
	String requestUrl, sendPath, token, resultMsg;
	String vcodeValue = "";
	/**
	 * It counts from 1, and onActivityResult uses photoIndex - 1 as the array index, so the value
	 * must stay between 1 and 3.
	 */
	int photoIndex = 1;
	int selectedType = 1;
	int pendingCount;
	int imageQuality = 80;
	boolean needVcodeFlag = true;
	EditText phoneEditText;
	private EditText vcodeEditText;
	private Button vcodeButton;
	private TextView[] typeViews;
	private ImageView[] photoViews;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.registration_athlete);
		context = this;
		token = TokenManager.getToken(this);
		findViewById(R.id.commonListBak).setOnClickListener(new BackClickListener(this));
		typeViews = new TextView[] { (TextView) findViewById(R.id.tv_athlete_type1),
				(TextView) findViewById(R.id.tv_athlete_type2), (TextView) findViewById(R.id.tv_athlete_type3) };
		typeViews[0].setOnClickListener(new OnTypeOneClick(this));
		typeViews[1].setOnClickListener(new OnTypeTwoClick(this));
		typeViews[2].setOnClickListener(new OnTypeThreeClick(this));
		photoViews = new ImageView[] { (ImageView) findViewById(R.id.iv_athlete_photo1),
				(ImageView) findViewById(R.id.iv_athlete_photo2), (ImageView) findViewById(R.id.iv_athlete_photo3) };
		photoViews[0].setOnClickListener(new ModeOneClickListener(this));
		photoViews[1].setOnClickListener(new ModeTwoClickListener(this));
		photoViews[2].setOnClickListener(new ModeThreeClickListener(this));
		phoneEditText = (EditText) findViewById(R.id.tv_right_tel_number);
		vcodeEditText = (EditText) findViewById(R.id.tv_right_verification_code);
		vcodeButton = (Button) findViewById(R.id.bt_get_verification_code);
		vcodeButton.setOnClickListener(new OnPhoneNextClick(this));
		findViewById(R.id.bt_qd).setOnClickListener(new SubmitRegistrationClickListener(this));
		onTypeSelected();
	}

	/** 第photoIndex张照片：从相册选择。 */
	final void selectPhoto() {
		ActionUtils.openAlbum(this);
	}

	final void onTypeSelected() {
		// selectedType counts from 1: with selectedType 2, only the second view is selected and
		// highlighted, and the other two are reset.
		for (int i = 0; i < typeViews.length; i++) {
			typeViews[i].setSelected(i + 1 == selectedType);
			typeViews[i].setTextColor(getResources().getColor(
					i + 1 == selectedType ? R.color.bg_left_menu_bottom : R.color.color_333333));
		}
	}

	/** 重发倒计时：每秒一次。 */
	final void uploadNext() {
		// Shows the current pendingCount on the disabled button and schedules PostSendMessageTask
		// one second later on mainHandler; resetVcodeButton removes that pending task.
		vcodeButton.setEnabled(false);
		vcodeButton.setText("重发验证码(" + pendingCount + ")");
		mainHandler.postDelayed(new PostSendMessageTask(this), 1000L);
	}

	/** 倒计时结束或验证码获取失败。 */
	final void finishUpload() {
		resetVcodeButton();
	}

	final void updateVcodeView() {
		vcodeEditText.setVisibility(needVcodeFlag ? View.VISIBLE : View.GONE);
		vcodeButton.setVisibility(needVcodeFlag ? View.VISIBLE : View.GONE);
	}

	String getUploadUrl(int flag) {
		// The ydsport.uploadHost system property can replace the host. Flags 1 and 2 choose the
		// two card image types, and any other flag, such as 3, gives the m=0 upload.
		String host = System.getProperty("ydsport.uploadHost", "http://api.sportsapp.example");
		if (flag == 1) {
			return host + "/matchsys/img_upload.ashx?m=1&img_type=card_a&token=" + token;
		} else if (flag == 2) {
			return host + "/matchsys/img_upload.ashx?m=1&img_type=card_b&token=" + token;
		}
		return host + "/matchsys/img_upload.ashx?m=0&token=" + token;
	}

	final void showFetchingVcode() {
		vcodeButton.setEnabled(false);
		vcodeButton.setText("正在获取...");
		// The countdown starts at 60, which is the first value uploadNext shows.
		pendingCount = 60;
	}

	final void requestVcode() {
		// Stored in requestUrl because HttpRequestTask is built with only the activity.
		requestUrl = AppConfig.matchUrl + "&m=1&phone_num=" + phoneEditText.getText().toString().trim();
		new Thread(new HttpRequestTask(this)).start();
	}

	final void resetVcodeButton() {
		mainHandler.removeCallbacksAndMessages(null);
		vcodeButton.setEnabled(true);
		vcodeButton.setText("发送验证码");
	}

	/** 证件正面的识别结果、背面和头像都上传后提交注册。 */
	final void submitRegistration() {
		String phone = phoneEditText.getText().toString().trim();
		String code = vcodeEditText.getText().toString().trim();
		if (StringUtils.isEmpty(phone)) {
			Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
		} else if (needVcodeFlag && (StringUtils.isEmpty(code) || !code.equals(vcodeValue))) {
			Toast.makeText(context, "请检查验证码是否正确或者过期", Toast.LENGTH_SHORT).show();
		} else if (uploadResults.size() < 3) {
			Toast.makeText(context, "请上传证件照片和头像", Toast.LENGTH_SHORT).show();
		} else {
			RegistSporterInfo info = new RegistSporterInfo();
			JSONObject card = null;
			try {
				// A missing or non-JSON entry 1 is caught and leaves the name and card number
				// empty instead of stopping the submission.
				card = new JSONObject(uploadResults.get(1));
			} catch (Exception e) {
				e.printStackTrace();
			}
			info.setName(card == null ? "" : card.optString("name"));
			info.setCard_num(card == null ? "" : card.optString("number"));
			info.setPhone_num(phone);
			info.setV_code(code);
			info.setIs_reg_self(selectedType);
			// The two results are joined with a comma, so "b.jpg" and "h.jpg" give "b.jpg,h.jpg".
			info.setPlayer_imgs(uploadResults.get(2) + "," + uploadResults.get(3));
			submitDialog = new LoadingDialog(context);
			submitDialog.show();
			// sendPath is set before the thread starts because SubmitSporterRunnable is built with
			// only the activity and the info.
			sendPath = AppConfig.matchUrlTertiary;
			new Thread(new SubmitSporterRunnable(this, info)).start();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is not checked, so any result that is not cancelled and has a URI is taken
		// as the image for the current photoIndex.
		if (resultCode == RESULT_CANCELED || data == null || data.getData() == null) {
			return;
		}
		String path = BitmapUtils.getPath(data.getData(), context);
		// The preview is decoded at 100 by 100, while the full path is stored in photoPath1 to
		// photoPath3.
		photoViews[photoIndex - 1].setImageBitmap(BitmapUtils.decodeFile(path, 100, 100));
		if (photoIndex == 1) {
			photoPath1 = path;
			new Thread(new RegonizeRequestTask(this)).start();
		} else if (photoIndex == 2) {
			photoPath2 = path;
			new Thread(new FetchTaskTwo(this)).start();
		} else {
			photoPath3 = path;
			new Thread(new FetchTaskThree(this)).start();
		}
	}
}
