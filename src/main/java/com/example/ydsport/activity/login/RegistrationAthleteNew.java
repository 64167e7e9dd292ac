/*
 * Drives an athlete registration screen: it reads a name, a card number and a first image path
 * from the launching intent, lets the user take or pick a logo photo, crop it and upload it, and
 * optionally checks the phone with an SMS code before sending a RegistSporterInfo. Each network
 * step runs on a plain Thread through a helper runnable that is given this activity, so fields
 * such as token, expectedVcode, uploadState, imagePaths and remainingSeconds are state shared with
 * those runnables. Picture results 5001 (camera) and 5002 (gallery) both lead to the crop screen
 * as 5003, whose file name starts the upload. Submission checks the phone, the code and the upload
 * state in that order.
 */
package com.example.ydsport.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.sportpost.CropImgAct;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.bean.RegistSporterInfo;
import com.example.ydsport.utils.ActionUtils;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.BottomDialog;
import com.example.ydsport.utils.ImageUploader;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.TokenManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RegistrationAthleteNew extends YDBaseActivity {
    private ImageView userLogoView;
    private TextView userLogoTextView;
    private EditText verifyCodeEditText;
    private Button verifyCodeButton;
    private Button confirmButton;
    private LinearLayout commonListLayout;
    private RelativeLayout vcodeLayout;
    private ArrayList<FunItem> funItems;
    EditText  phoneEditText ;
    String fixedPhone = "";
    private String zmUri;
    private String userName;
    private String cardNum;
    private String phoneNumber;
    String vcodeUrl;
    String token;
    /**
     * Compared with the typed code in submit; with the empty default, no non-empty input matches
     * it while needVcode is true.
     */
    String expectedVcode = "";
    String logoPath;
    /**
     * Value that showFetchingVcode restores remainingSeconds to, so each new request counts down
     * from 60.
     */
    private final int defaultCountdown = 60;
    int maxCountdown = 60;
    int remainingSeconds = 60;
    /**
     * The default of 1 is replaced in initData, where a missing "is_reg_self" extra gives 0.
     */
    private int isRegSelf = 1;
    /**
     * Upload progress read by checkImagesReady: -1 means no upload has started and 0 means one is
     * running. In this class it is only ever set to 0, and any other value lets submission go
     * ahead.
     */
    int uploadState = -1;
    /**
     * Image references keyed by number; key 1 holds the intent's "uriZm" path, and buildImagePics
     * reads keys 3 and 1.
     */
    Map<Integer, String> imagePaths = new HashMap<>();
    private Runnable countdownRunnable = new CountdownRunnable(this);
    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new RegistrationHandler2(this);
    Context context;
    StringBuffer buffer = new StringBuffer();
    LoadingDialog loadingDialog;
    String sendPath = "";
    String matchUploadUrl = AppConfig.baseUrl + "/match/match.ashx?m=29";
    static final int UPLOAD_JPEG_QUALITY = 60;
    /**
     * Maps an image type to its upload endpoint on the host given by the "ydsport.uploadHost"
     * system property, with a built-in default. Type 1 adds img_type=card_a, type 2 adds card_b,
     * and type 3 uses m=0 with no img_type. Each URL ends with the current token. Any other type
     * returns an empty string.
     */
    String buildUploadUrl(int imgType) {
        if (imgType == 1) {
            return System.getProperty("ydsport.uploadHost", "http://api.sportsapp.example") + "/matchsys/img_upload.ashx?m=1&img_type=card_a&token=" + token;
		} else if (imgType == 2) {
			 return System.getProperty("ydsport.uploadHost", "http://api.sportsapp.example") + "/matchsys/img_upload.ashx?m=1&img_type=card_b&token="+token;
		} else if (imgType == 3) {
			return System.getProperty("ydsport.uploadHost", "http://api.sportsapp.example") + "/matchsys/img_upload.ashx?m=0&token="+token;
		}
        return "";
    }
    boolean needVcode = true;

    /**
     * The context must be set before fetchToken, because fetchToken builds its LoadingDialog from
     * it. The token is read before any request thread starts.
     */
    private void initData() {
        context = this;
        token = TokenManager.getToken(context);
        isRegSelf = getIntent().getIntExtra("is_reg_self", 0);
        zmUri = getIntent().getStringExtra("uriZm");
        userName = getIntent().getStringExtra("name");
        cardNum = getIntent().getStringExtra("card_num");
        imagePaths.put(1, zmUri);
        LogUtil.log("--is_reg_self--"+isRegSelf+"--uriZm--" + zmUri + "--name--" + userName + "--card_num--" + cardNum);
        fetchToken();
        initFunItems();
    }
    /**
     * Replaces the text placeholder with the image view. The file is decoded with bounds of 100 by
     * 100, and a null decode shows an "unsupported file format" toast in place of an image.
     */
    private void showImage(ImageView imageView, String filename) {
        userLogoTextView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        LogUtil.log("========filename=========file://" + filename);
        if (BitmapUtils.decodeFile(filename, 100,100) == null) {
            Toast.makeText(context, "文件格式不支持", Toast.LENGTH_SHORT).show();
        } else {
            imageView.setImageBitmap(BitmapUtils.decodeFile(filename, 100, 100));
        }
    }
    /**
     * Builds a new LoadingDialog for each submission and sets sendPath before the thread starts,
     * so the runnable sees the tertiary match URL.
     */
    private void submitRegistration(RegistSporterInfo sportregist) {
		submitDialog = new LoadingDialog(context);
		submitDialog.show();
		sendPath = AppConfig.matchUrlTertiary;
		LogUtil.log("-----sendpath-----" + sendPath);
        new Thread(new SubmitSporterRunnableNew(this, sportregist)).start();
    }
    /**
     * Called with the cropped file name. It stores the name in logoPath before uploadCardImage
     * runs, because that method rejects an empty path.
     */
    private void onLogoSelected(String resultUri) {
        showImage(userLogoView, resultUri);
        logoPath = resultUri;
        Log.e("tag", "---uriPath---"+logoPath);
        uploadCardImage();
    }

    LoadingDialog submitDialog;
    /**
     * Creates the loading dialog only on first use, so later calls show the same instance again.
     */
    private void fetchToken() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
        new Thread(new ChargeVcodeRunnable(this)).start();
    }

    /**
     * Builds the two choices for the bottom dialog that showItemDialog opens: take a photo, or get
     * one from the album.
     */
    private void initFunItems() {
        funItems = new ArrayList<>();
        FunItem funItem = new FunItem("照相", new RefreshCallbackOne(this));
        funItems.add(funItem);
        FunItem funItem1 = new FunItem("从相册获取 ", new RefreshCallbackTwo(this));
        funItems.add(funItem1);
    }

    final void initViews() {
        commonListLayout = (LinearLayout) findViewById(R.id.commonListBak);
        confirmButton = (Button) findViewById(R.id.bt_qd);
        userLogoView = (ImageView) findViewById(R.id.iv_user_logo);
        phoneEditText = (EditText) findViewById(R.id.tv_right_tel_number);
        verifyCodeEditText = (EditText) findViewById(R.id.tv_right_verification_code);
        verifyCodeButton = (Button) findViewById(R.id.bt_get_verification_code);
        userLogoTextView = (TextView) findViewById(R.id.tv_user_logo);
		vcodeLayout = (RelativeLayout) findViewById(R.id.rl_vcode_layout);
		// Runs after every view lookup, since it touches vcodeLayout, verifyCodeButton and
		// phoneEditText. It uses whatever needVcode and fixedPhone hold at this moment.
		updateVcodeVisibility();
        bindListeners();
    }

	/**
	 * With a code required, it shows the code row and clears the phone field. Otherwise it hides
	 * the row, makes the button INVISIBLE so it keeps its space, fills in fixedPhone and locks the
	 * field.
	 */
	private void updateVcodeVisibility() {
		LogUtil.log("------ifNeedVcodeFlag---------" + needVcode);
		if (needVcode) {
			vcodeLayout.setVisibility(View.VISIBLE);
			verifyCodeButton.setVisibility(View.VISIBLE);
			phoneEditText.setText("");
		} else {
			vcodeLayout.setVisibility(View.GONE);
			verifyCodeButton.setVisibility(View.INVISIBLE);
			phoneEditText.setText(fixedPhone);
			phoneEditText.setEnabled(false);
		}
	}

	private void bindListeners() {
		verifyCodeButton.setOnClickListener(new OnNextStepClick(this));
		userLogoTextView.setOnClickListener(new OnRetryClick(this));
		userLogoView.setOnClickListener(new OnResendClick(this));
		commonListLayout.setOnClickListener(new OnBackClick(this));
		confirmButton.setOnClickListener(new OnSubmitClick(this));
		verifyCodeEditText.addTextChangedListener(new VerifyCodeTextWatcher(this));
	}

    /**
     * Removes any pending countdownRunnable, so the countdown stops and the button can be pressed
     * again.
     */
    final void resetVcodeButton() {
        verifyCodeButton.setText("发送验证码");
        verifyCodeButton.setTextColor(getResources().getColor(R.color.white));
        countdownHandler.removeCallbacks(countdownRunnable);
        verifyCodeButton.setEnabled(true);
    }

	/**
	 * The button is disabled even when the number is not valid; only the label change depends on
	 * validation.
	 */
	final void showFetchingVcode() {
		verifyCodeButton.setTextColor(getResources().getColor(R.color.white));
		verifyCodeButton.setEnabled(false);
		if (StringUtils.isMobileNumber(phoneEditText.getText().toString())) {
			verifyCodeButton.setText("正在获取...");
		}
		remainingSeconds = defaultCountdown;
	}

    /**
     * Shows the current seconds, for example "(60)" right after showFetchingVcode, and schedules
     * countdownRunnable once, one second later.
     */
    final void updateCountdown() {
        verifyCodeButton.setEnabled(false);
        verifyCodeButton.setText("重发验证码(" + remainingSeconds + ")");
        verifyCodeButton.setTextColor(getResources().getColor(R.color.white));
        countdownHandler.postDelayed(countdownRunnable, 1000L);
    }

    /**
     * Only a valid mobile number is stored and sent. The URL appends &m=1&phone_num=<number> to
     * AppConfig.matchUrl, and the request runs off the main thread.
     */
    final void requestVcode() {
        if (StringUtils.isMobileNumber(phoneEditText.getText().toString())) {
            phoneNumber = phoneEditText.getText().toString();
            vcodeUrl = AppConfig.matchUrl + "&m=1&phone_num=" + phoneNumber;
            new Thread(new HttpRequestRunnable(this)).start();
        } else {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
        }
    }



    private void uploadCardImage() {
        if (StringUtils.isEmpty(logoPath)) {
            Toast.makeText(
                context, "请选择头像照片", Toast
                .LENGTH_SHORT
            ).show();
        } else {
            // Set before the thread starts, so a submit during the upload hits the "still
            // uploading" branch of checkImagesReady.
            uploadState = 0;
            new Thread(new CheckCodeRunnable(this)).start();
        }
    }
    /**
     * Checks run in this order: empty phone, then an empty code (only when needVcode), then a
     * mismatch with expectedVcode (only when needVcode), then image readiness. Each failure stops
     * with a toast or a silent return.
     */
    final void submit() {
        String phone = phoneEditText.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            Toast.makeText(
                context, "请输入手机号码", Toast.LENGTH_SHORT
            ).show();
        } else if (StringUtils.isEmpty(verifyCodeEditText.getText().toString()) && needVcode) {
            Toast.makeText(
                context, "请输入验证码", Toast.LENGTH_SHORT
            ).show();
        } else {
            RegistSporterInfo sportregist = new RegistSporterInfo();
            sportregist.setName(userName);
            sportregist.setCard_num(cardNum);
            sportregist.setPhone_num(phoneEditText.getText().toString());
            sportregist.setV_code(verifyCodeEditText.getText().toString());
            if (!expectedVcode.equals(sportregist.getV_code()) && needVcode) {
                // A wrong code also cancels the countdown, so the user can request a new code at
                // once.
                resetVcodeButton();
                Toast.makeText(
                    context, "请检查验证码是否正确或者过期", Toast.LENGTH_SHORT
                ).show();
            } else {
                String imagePics = buildImagePics();
                // An empty result means checkImagesReady has already started an upload or shown a
                // toast, so nothing more is needed here.
                if (StringUtils.isEmpty(imagePics)) {
                    return;
                }
                sportregist.setPlayer_imgs(imagePics);
                sportregist.setIs_reg_self(isRegSelf);
                LogUtil.log("------is_reg_self------"+isRegSelf);
                Log.e("tag", "--imagePics--"+imagePics);
                submitRegistration(sportregist);
            }
        }
    }

    /**
     * Joins entry 3 and entry 1 with a pipe. For example, "b.jpg" and "a.jpg" give "b.jpg|a.jpg".
     */
    private String buildImagePics() {
        if (!checkImagesReady()) {
            return "";
        }
        return imagePaths.get(3) + "|" + imagePaths.get(1);
    }
    /**
     * When no upload has started, it starts one and returns false, so the user must press confirm
     * again after the upload finishes.
     */
    private boolean checkImagesReady() {
        if (uploadState == -1) {
            uploadCardImage();
            return false;
        } else if (uploadState == 0) {
            Toast.makeText(context, "正在上传身份证图片，请稍等",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    final void showItemDialog() {
        new BottomDialog(context, funItems).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 0 (RESULT_CANCELED) deletes the file behind the camera photo URI and
        // ends handling.
        if (resultCode == 0) {
            ImageUploader.deleteRecursively(new File(BitmapUtils.getPath(ActionUtils.photoUri, context)));
            return;
        }
        switch (requestCode) {
            case 5001:
                // Goes on to cropping only when a camera URI was set. Both crop launches use the
                // fixed output name "card_logo.jpg".
                if (ActionUtils.photoUri != null) {
                    Intent intent = new Intent(this, CropImgAct.class);
                    intent.putExtra("imgPath", BitmapUtils.getPath(ActionUtils.photoUri, context));
                    intent.putExtra("fileName", "card_logo.jpg");
                    startActivityForResult(intent, 5003);
                }
                return;
            case 5002:
                if (data != null && data.getData() != null) {
                    Intent intent2 = new Intent(this, CropImgAct.class);
                    intent2.putExtra("imgPath", BitmapUtils.getPath(data.getData(), context));
                    intent2.putExtra("fileName", "card_logo.jpg");
                    startActivityForResult(intent2, 5003);
                }
                return;
            case 5003:
                // The crop screen returns the saved file under the "fileName" extra.
                Bundle bundle = data.getExtras();
                String filename = bundle.getString("fileName");
                onLogoSelected(filename);
                return;
            default:
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the application's activity list before the layout is set. initData then
        // reads the intent extras and starts the first background request.
        Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.call_registration_athlete_activity_new);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
}
