/*
 * Screen where an athlete is registered. It gathers name, ID number, phone, a verification code
 * when one is required, and a cropped head photo, uploads the photo, and submits a
 * RegistSporterInfo request. Network calls run on worker threads given this activity, so shared
 * state lives in fields such as ifNeedVcodeFlag, vcode, savedUsername, logoUploadState and
 * uploadedImages. The photo goes from a camera or gallery result through CropImgAct to
 * onLogoPicked and uploadLogo. onRegisterClick submits only once the typed code matches and the
 * photo upload has finished.
 */
package com.example.ydsport.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.sportpost.CropImgAct;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.bean.RegistSporterInfo;
import com.example.ydsport.utils.ActionUtils;
import com.example.ydsport.utils.AlertDialogs;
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

public class RegistrationAthleteNew2 extends YDBaseActivity {

    String local_flag;
    private LinearLayout vcodeLayout;//验证码按钮布局
    private ImageView agreementImage;//阅读注册协议
    private EditText nameEdit;//名称
    private EditText cardNumEdit;//身份证号
    private TextView agreementText;//注册协议
    LinearLayout logoUploadLayout;//选中显示上传图片的布局
    private ProgressBar logoProgress;//运动员图片进程框
    private LinearLayout backLayout;//返回按钮
    private Button submitButton;//注册按钮
    private ImageView logoImage;//选择登录头像
    EditText phoneEdit;
    private EditText vcodeEdit;//验证码
    private Button vcodeButton;//验证码获取按钮
    private LinearLayout logoContainer;//上传运动头像照片

    Context context;

    private ArrayList<FunItem> funItems;//底部功能item
    String vcodeUrl;
    String phoneNum;//手机号码
    String token;
    private String photoUri; // 照片
    String name, cardNum;
    String logoPath;//头像图片路径

    LoadingDialog submitDialog, loadingDialog;

    String vcode = "";//验证码

    /**
     * timer_back is copied into remainingSeconds by onVcodeRequesting, and startCountdown shows
     * remainingSeconds on the button.
     */
    private final int timer_back = 60; //倒计时
    int resendSeconds = 60;//重发倒计时时间
    /**
     * initData overwrites this with the "is_reg_self" extra, which defaults to 0. refreshFormState
     * locks the phone field to savedUsername only when it is 1.
     */
    int isRegSelf = 1;
    int remainingSeconds = 60;//倒计时

    /**
     * Upload results keyed by the same numbers as uploadUrl's flags; getPlayerImagePics reads key
     * 3.
     */
    Map<Integer, String> uploadedImages = new HashMap<>();

    String sporterCheckUrl = AppConfig.baseUrl + "/match/match.ashx?m=29";

    /**
     * Read by refreshFormState and onRegisterClick. When false, no code row is shown and no code
     * is compared.
     */
    boolean ifNeedVcodeFlag = true; //该手机号码是否需要验证码

    String savedUsername = "";

    /**
     * -1 means no upload started and 0 means one is in progress; isLogoUploaded treats any other
     * value as finished.
     */
    int logoUploadState = -1;

    /**
     * This one instance is posted to countdownHandler and removed from it, so resetVcodeButton can
     * cancel the pending tick.
     */
    private Runnable runnable = new CountdownTickRunnable(this);

    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new RegistrationResultHandler(this);

    StringBuffer textBuffer = new StringBuffer();

    String sendPath = "";

    String pendingText;

    static final int UPLOAD_JPEG_QUALITY = 60;

    /**
     * Flags 1 and 2 select the card_a and card_b image types and 3 the head photo (m=0); any other
     * flag returns an empty string. The host comes from the ydsport.uploadHost system property
     * when it is set, and token must already be set by initData.
     */
    String uploadUrl(int flag) {
        String url = "";
        if (flag == 1) {
            url = System.getProperty("ydsport.uploadHost", "http://ucapi.sportsite.example") + "/matchsys/img_upload.ashx?m=1&img_type=card_a&token="
                    + token;
        } else if (flag == 2) {
            url = System.getProperty("ydsport.uploadHost", "http://ucapi.sportsite.example") + "/matchsys/img_upload.ashx?m=1&img_type=card_b&token="
                    + token;
        } else if (flag == 3) {
            url = System.getProperty("ydsport.uploadHost", "http://ucapi.sportsite.example") + "/matchsys/img_upload.ashx?m=0&token="
                    + token;
        }
        return url;
    }

    private void initData() {
        context = this;
        token = TokenManager.getToken(context);
        // A missing extra gives 0, so only an explicit 1 counts as self-registration. The global
        // isRegisterSelf flag set here is read later by the success screen.
        isRegSelf = getIntent().getIntExtra("is_reg_self", 0);
        Application_ttd.getInstance().isRegisterSelf = isRegSelf == 1;
        name = getIntent().getStringExtra("name");
        cardNum = getIntent().getStringExtra("card_num");
        LogUtil.log("--is_reg_self--" + isRegSelf + "--uriZm--" + photoUri
                + "--name--" + name + "--card_num--" + cardNum);
        // Starts the background load with the loading dialog shown. initFunItems then runs at once
        // on this thread, without waiting for the load.
        loadSporterInfo();
        initFunItems();
    }

    /**
     * yn 0 offers account recovery through a confirm dialog with confirm and cancel listeners. 1,
     * 2 and every other value show a plain alert naming a different kind of linked account, each
     * with its own dismiss listener.
     */
    void showDuplicateDialog(int yn, String name) {
        if (yn == 0) {
            AlertDialogs.showConfirmWithTitle(context, "提示", "该身份证已被'"
                            + name + "'认领，是否找回？", "确定", "取消",
                    new OnForgotPasswordClick(this, name),
                    new OnDialogCancelClick(this));
        } else if (yn == 1) {
            AlertDialogs.showAlert(context, "提示", "该身份证已被新浪微博用户'"
                    + name + "'认领", "确定", new OnDialogDismissClick(this));

        } else if (yn == 2) {
            AlertDialogs.showAlert(context, "提示", "该身份证已被QQ用户'"
                    + name + "'认领", "确定", new RegistrationCancelClickListener(this));
        } else {
            AlertDialogs.showAlert(context, "提示", "该身份证已被微信用户'"
                    + name + "'认领", "确定", new RegistrationCancelClickListener2(this));
        }
    }

    /**
     * 展示选中的图片
     */
    private void showImage(ImageView imageView, String fileName) {
        imageView.setVisibility(View.VISIBLE);
        LogUtil.log("========filename=========file://" + fileName);
        // The file is decoded at 100 by 100 once as a test and again for display. A null result
        // shows the unsupported-format toast and leaves the view visible but unchanged.
        if (BitmapUtils.decodeFile(fileName, 100, 100) == null) {
            Toast.makeText(context, "文件格式不支持", Toast.LENGTH_SHORT)
                    .show();
        } else {
            imageView.setImageBitmap(BitmapUtils.decodeFile(
                    fileName,
                    100, 100));
        }
    }

    // 运动员注册
    private void submitRegistration(final RegistSporterInfo request) {
        // The dialog is created once and reused by later submits.
        if (submitDialog == null) {
            submitDialog = new LoadingDialog(context);
        }
        submitDialog.show();
        sendPath = AppConfig.matchUrlTertiary;
        LogUtil.log("-----sendpath-----" + sendPath);
        // The request travels to the worker through its constructor; sendPath is only set as a
        // field before the thread starts.
        new Thread(new SubmitSporterRunnableTwo(this, request)).start();
    }

    // 图片的处理
    private void onLogoPicked(String logoUrl) {
        // Preview, store, then upload: uploadLogo reads logoPath, so it must be assigned before
        // that call.
        showImage(logoImage, logoUrl);
        this.logoPath = logoUrl;  // 图片路径
        Log.e("tag", "---uriPath---" + logoUrl);
        uploadLogo();
    }

    private void loadSporterInfo() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
        // VcodeChargeTask runs on its own thread, and the loading dialog is left open here.
        new Thread(new VcodeChargeTask(this)).start();
    }

    private void initFunItems() {
        funItems = new ArrayList<FunItem>();
        // Two bottom-menu entries, camera first and gallery second, which showLogoMenu displays.
        FunItem takePhotoItem = new FunItem("照相",
                new RegistrationRefreshCallback(this));
        funItems.add(takePhotoItem);
        FunItem loadPicItem = new FunItem("从相册获取 ",
                new RegistrationLoadCallback(this));
        funItems.add(loadPicItem);
    }

    /**
     * Views must be bound before refreshFormState and bindListeners use them, and the upload
     * progress row starts hidden.
     */
    final void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        agreementText = (TextView) findViewById(R.id.tv_rryd_xy);
        submitButton = (Button) findViewById(R.id.bt_qd);
        logoImage = (ImageView) findViewById(R.id.iv_user_logo);
        phoneEdit = (EditText) findViewById(R.id.tv_right_tel_number);
        vcodeEdit = (EditText) findViewById(R.id.tv_right_verification_code);
        vcodeButton = (Button) findViewById(R.id.bt_get_verification_code);
        logoContainer = (LinearLayout) findViewById(R.id.tv_user_logo);
        vcodeLayout = (LinearLayout) findViewById(R.id.rl_vcode_layout);
        agreementImage = (ImageView) findViewById(R.id.iv_acrd);
        nameEdit = (EditText) findViewById(R.id.et_name);
        cardNumEdit = (EditText) findViewById(R.id.et_card_num);
        logoUploadLayout = (LinearLayout) findViewById(R.id.ll_upload_logo);
        logoProgress = (ProgressBar) findViewById(R.id.pb_upload_logo);
        logoUploadLayout.setVisibility(View.GONE);
        refreshFormState();
        bindListeners();
    }

    private void refreshFormState(){
        if(StringUtils.isNotEmpty(name)){
            nameEdit.setText(name);
        }
        if(StringUtils.isNotEmpty(cardNum)){
            cardNumEdit.setText(cardNum);
        }
        LogUtil.log("------ifNeedVcodeFlag---------" + ifNeedVcodeFlag);
        // When a code is needed, the code row is shown and the phone is blanked. Otherwise the row
        // is hidden. Self-registration shows savedUsername read-only in one colour, and anyone
        // else gets an empty, editable field with savedUsername cleared.
        if (ifNeedVcodeFlag) {
            vcodeLayout.setVisibility(View.VISIBLE);
            vcodeButton.setVisibility(View.VISIBLE);
            phoneEdit.setText("");
        } else {
            if(isRegSelf==1){
                vcodeLayout.setVisibility(View.GONE);
                vcodeButton.setVisibility(View.GONE);
                phoneEdit.setText(savedUsername);
                phoneEdit.setEnabled(false);
                phoneEdit.setTextColor(getResources().getColor(
                        R.color.bg_left_menu_bottom));
            }else{
                vcodeLayout.setVisibility(View.GONE);
                vcodeButton.setVisibility(View.GONE);
                savedUsername = "";
                phoneEdit.setText(savedUsername);
                phoneEdit.setTextColor(getResources().getColor(
                        R.color.tv_alert_content));
                phoneEdit.setEnabled(true);
            }
        }
    }

    private void bindListeners() {
        agreementText.setOnClickListener(new ProtocolClickListener(this));
        vcodeButton.setOnClickListener(new PhoneSubmitClickListener(this));
        logoContainer.setOnClickListener(new RetryClickListener(this));
        logoImage.setOnClickListener(new RetryClickListener2(this));
        backLayout.setOnClickListener(new OnBackArrowClick(this));
        submitButton.setOnClickListener(new OnRetryClickNew(this));
        vcodeEdit.addTextChangedListener(new VcodeTextWatcher(this));
    }

    final void checkAndSubmit() {
        // Trimmed values go into the name and cardNum fields, which onRegisterClick later copies
        // into the request.
        name = nameEdit.getText().toString().trim();
        cardNum = cardNumEdit.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            Toast.makeText(context, "姓名不能为空", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(cardNum)) {
            Toast.makeText(context, "身份证号不能为空", Toast.LENGTH_SHORT)
                    .show();
        } else {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.show();
            // Reached only when both fields are non-empty; CheckUrlRunnable then runs on its own
            // thread.
            new Thread(new CheckUrlRunnable(this)).start();
        }
    }

    final void resetVcodeButton(){
        vcodeButton.setText("发送验证码");
        vcodeButton.setTextColor(getResources().getColor(R.color.white));
        // Removes any pending countdown tick before re-enabling the button.
        countdownHandler.removeCallbacks(runnable);
        vcodeButton.setEnabled(true);
    }

    final void onVcodeRequesting() {
        vcodeButton.setTextColor(getResources().getColor(
                R.color.white));
        vcodeButton.setEnabled(false);
        if (StringUtils.isNotEmpty(phoneEdit.getText().toString())) {
            vcodeButton.setText("正在获取...");
        }
        // Rewinds the countdown to 60, so the next startCountdown shows the full time.
        remainingSeconds = timer_back;
    }

    final void startCountdown(){
        vcodeButton.setEnabled(false);
        vcodeButton.setText("重发验证码(" + remainingSeconds + ")");
        vcodeButton.setTextColor(getResources().getColor(R.color.white));
        // Schedules one tick of the shared runnable, one second later, on countdownHandler.
        countdownHandler.postDelayed(runnable, 1000L); // 一秒后执行runnable
    }

    final void requestVcode() {
        if (StringUtils.isNotEmpty(phoneEdit.getText().toString())) {
            phoneNum = phoneEdit.getText().toString();
            // The number is appended to the query as typed, without trimming.
            vcodeUrl = AppConfig.matchUrl + "&m=1&phone_num="+phoneNum;// 请求地址
            new Thread(new HttpRequestRunnableNew(this)).start();
        } else {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadLogo() {
        // The state is set to in progress (0) before the worker starts, so isLogoUploaded reports
        // waiting until the state changes.
        if (StringUtils.isEmpty(logoPath)) {
            Toast.makeText(context, "请选择头像照片", Toast.LENGTH_SHORT).show();
        } else {
            logoUploadState = 0;
            logoUploadLayout.setVisibility(View.VISIBLE);
            new Thread(new CheckCodeRunnableNew(this)).start();
        }
    }

    final void onRegisterClick() {
        if (StringUtils.isEmpty(phoneEdit.getText().toString())) {
            Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT)
                    .show();
        } else if (StringUtils.isEmpty(vcodeEdit.getText().toString())
                && ifNeedVcodeFlag) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT)
                    .show();
        } else {
            phoneNum = phoneEdit.getText().toString();
            RegistSporterInfo request = new RegistSporterInfo();
            request.setName(name);
            request.setCard_num(cardNum);
            request.setPhone_num(phoneEdit.getText().toString());
            request.setV_code(vcodeEdit.getText().toString());
            // The check is local: the typed code must equal the vcode field. On a mismatch the
            // button is reset so a new code can be requested.
            if (!vcode.equals(request.getV_code()) && ifNeedVcodeFlag) {
                resetVcodeButton();
                Toast.makeText(context, "请检查验证码是否正确或者过期",
                        Toast.LENGTH_SHORT).show();

            } else {
                // getPlayerImagePics may start an upload or show a wait message and return empty.
                // In that case nothing is submitted, and the user must press again after the
                // upload finishes.
                String imagePics = getPlayerImagePics();
                if (!StringUtils.isEmpty(imagePics)) {
                    request.setPlayer_imgs(imagePics);
                    request.setIs_reg_self(isRegSelf);
                    LogUtil.log("------is_reg_self------" + isRegSelf);
                    Log.e("tag", "--imagePics--" + imagePics);
                    submitRegistration(request);
                }
            }
        }
    }

    private String getPlayerImagePics() {
        String imagePics = "";
        if (isLogoUploaded()) {
            // Key 3 holds the head photo's upload result.
            imagePics = uploadedImages.get(3);
        }
        return imagePics;
    }

    private boolean isLogoUploaded() {
        boolean isValid = false;
        // Not started yet: the upload begins now, but this attempt still returns false.
        if (logoUploadState == -1) {
            uploadLogo();
        } else if (logoUploadState == 0) {
            Toast.makeText(context, "正在上传运动员头像，请稍等", Toast.LENGTH_SHORT)
                    .show();
        } else {
            isValid = true;
        }
        return isValid;
    }

    final void showLogoMenu() {
        BottomDialog dialog = new BottomDialog(context, funItems);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, for any request code, deletes the file at the path of
        // ActionUtils.photoUri.
        if (resultCode == Activity.RESULT_CANCELED) {
            ImageUploader.deleteRecursively(new File(BitmapUtils.getPath(
                    ActionUtils.photoUri, context)));// 自动删除残留的图片
        }else{
            Intent intent;
            String s;
            switch (requestCode) {
                // 5001 (camera) and 5002 (gallery) both send the picture to CropImgAct as
                // card_logo.jpg and expect 5003 back. 5003 hands the cropped file name to
                // onLogoPicked.
                case 5001:// 拍照裁剪
                    if (ActionUtils.photoUri != null) {
                        intent = new Intent(this,
                                CropImgAct.class);
                        intent.putExtra("imgPath",
                                BitmapUtils.getPath(
                                        ActionUtils.photoUri, context));
                        intent.putExtra("fileName", "card_logo.jpg");
                        startActivityForResult(intent,
                                5003);
                    }

                    break;
                case 5002:// 相册裁剪
                    if (data != null && data.getData() != null) {
                        intent = new Intent(this,
                                CropImgAct.class);
                        intent.putExtra("imgPath",
                                BitmapUtils.getPath(data.getData(),
                                        context));
                        intent.putExtra("fileName", "card_logo.jpg");
                        startActivityForResult(intent,
                                5003);
                    }

                    break;
                case 5003:// 选中照片后的返回
                    // Needs CropImgAct to return data whose extras hold a fileName.
                    s = data.getExtras().getString("fileName");
                    onLogoPicked(s);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity registers with Application_ttd before the layout is set, and then initData
        // starts the background load.
        Application_ttd.getInstance().addActivity(this);
        setContentView(R.layout.call_registration_athlete_activity_new2);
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
