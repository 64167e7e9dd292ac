/*
 * Displays one player registration passed in through the Intent and, when that record belongs to
 * the logged-in user, lets the user replace its photo. init runs readIntent, initFunItems,
 * bindViews and afterInit in that order, and bindViews reads the registerDto that readIntent makes
 * non-null. A new image comes back through onActivityResult and is handed to CropImgAct. The
 * cropped file is then previewed and uploaded on a worker thread through AvatarUploadRunnable.
 * Package-private fields such as loadingDialog, matchUrl and registerDto are reachable by the
 * listener, callback and runnable objects built with this activity.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.sportpost.CropImgAct;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.bean.MyRegisterDto;
import com.example.ydsport.utils.ActionUtils;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.ImageUploader;

import java.io.File;
import java.util.ArrayList;

public class MySportersInfoAct extends YDBaseActivity {

    /**
     * Set to this in readIntent and used as the context for toasts, dialogs and path lookups.
     */
    Activity activity;
    /**
     * Defaults to 1 when the intent carries no is_reg_self extra.
     */
    int regSelfFlag = 1;

    private LinearLayout backLayout;

    private RelativeLayout photoLayout;
    private ImageView moreIcon;

    private TextView nameView;
    private TextView cardNumberView;
    private TextView clothSizeView;
    private TextView shoesSizeView;
    private TextView schoolView;
    private TextView coachView;

    private TextView statusView;
    private TextView remarksView;
    private TextView createTimeView;
    private TextView lastUpdateView;

    private ImageView photoView;

    private Button replayButton;

    /**
     * Never null once readIntent has run, because an empty record replaces a missing extra.
     */
    MyRegisterDto registerDto;

    /**
     * Holds two entries, each pairing a label with a callback built with this activity.
     */
    ArrayList<FunItem> funItems;

    /**
     * A new dialog is created for each upload that updatePhoto starts.
     */
    com.example.ydsport.utils.LoadingDialog loadingDialog;

    String placeholder = "";

    /**
     * Created during field initialisation, so it exists before onCreate runs and is tied to this
     * activity.
     */
    Handler uiHandler = new SportersInfoHandler(this);

    /**
     * Holds the last face-match URL built by requestFaceMatch; it is assigned before the worker
     * thread is started.
     */
    String matchUrl = "";

    /**
     * Order matters: the views read registerDto, which readIntent must set first.
     */
    private void init() {
        readIntent();
        initFunItems();
        bindViews();
        afterInit();
    }

    private void readIntent() {
        activity = this;
        // getExtras must not be null here. A missing myRegisterDto extra yields null, which is
        // replaced just below.
        registerDto = (MyRegisterDto) getIntent().getExtras().get("myRegisterDto");
        regSelfFlag = getIntent().getExtras().getInt("is_reg_self", 1);
        if (registerDto == null) {
            registerDto = new MyRegisterDto();
        }
    }

    private void initFunItems() {
        funItems = new ArrayList<FunItem>();
        // The labels mean take photo and get from album; each callback keeps a reference to this
        // activity.
        FunItem item = new FunItem("照相", new SportersInfoCameraCallback(this));
        funItems.add(item);
        item = new FunItem("从相册获取 ", new SportersInfoGalleryCallback(this));
        funItems.add(item);
    }

    private void bindViews() {
        backLayout = (LinearLayout) findViewById(R.id.commonListBak);
        backLayout.setOnClickListener(new SportersInfoBackListener(this));

        photoLayout = (RelativeLayout) findViewById(R.id.rl_photo);
        moreIcon = (ImageView) findViewById(R.id.iv_more);

        nameView = (TextView) findViewById(R.id.tv_name3);
        cardNumberView = (TextView) findViewById(R.id.tv_card);
        clothSizeView = (TextView) findViewById(R.id.tv_cloth_size);
        shoesSizeView = (TextView) findViewById(R.id.tv_shoes_size);
        schoolView = (TextView) findViewById(R.id.tv_school);
        coachView = (TextView) findViewById(R.id.tv_coach);

        statusView = (TextView) findViewById(R.id.tv_status);
        remarksView = (TextView) findViewById(R.id.tv_why);
        createTimeView = (TextView) findViewById(R.id.tv_crate_time);
        lastUpdateView = (TextView) findViewById(R.id.tv_last_update_time);

        photoView = (ImageView) findViewById(R.id.iv_photo);

        replayButton = (Button) findViewById(R.id.bt_replay);
        // Hidden by default; it is shown further down only for status 2.
        replayButton.setVisibility(View.GONE);

        nameView.setText(registerDto.getPlayerName());
        cardNumberView.setText(registerDto.getCardNumber());
        clothSizeView.setText(registerDto.getClothingSize());
        shoesSizeView.setText(registerDto.getShoesSize());
        // The school and coach labels are filled from the substitute remarks and status remarks
        // fields.
        schoolView.setText(registerDto.getSubstituteRemarks());
        coachView.setText(registerDto.getStatusRemarks());

        // The status line is hidden only for status 3 on a record the user did not register
        // personally. For example, a status 3 record registered by the user still shows it.
        if (registerDto.getSubstitueStatus() == 3 && !registerDto.isIsRegisterBySelf()) {
            statusView.setVisibility(View.GONE);
        } else {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(registerDto.getStatus(registerDto.getSubstitueStatus()));
        }
        // The remarks label is always cleared rather than filled from the record.
        remarksView.setText("");
        createTimeView.setText(registerDto.getCreateDate());
        lastUpdateView.setText(registerDto.getLastUpdateDate());

        ImageLoaderUtils.displayImage2(photoView, registerDto.getFace());

        if (registerDto.getSubstitueStatus() == 2) {
            replayButton.setVisibility(View.VISIBLE);
        } else {
            replayButton.setVisibility(View.GONE);
        }

        // Ownership check: the photo row becomes clickable, with the more icon shown, only when
        // the record's user id equals the current user's id. getUserID must not return null, or
        // this line throws.
        if (registerDto.getUserID().equals(Application_ttd.getInstance().userId)) {
            photoLayout.setClickable(true);
            moreIcon.setVisibility(View.VISIBLE);
            photoLayout.setOnClickListener(new SportersInfoAvatarClickListener(this));
        } else {
            photoLayout.setClickable(false);
            moreIcon.setVisibility(View.INVISIBLE);
        }

        // The listener is attached even when the button is hidden, so in practice it fires only
        // for status 2 records.
        replayButton.setOnClickListener(new SportersInfoRegisterClickListener(this));
    }

    private void afterInit() {

    }

    /**
     * Builds the face-match URL with path appended as given, without encoding, then starts
     * AvatarChangeRunnable on a new thread.
     */
    final void requestFaceMatch(String path) {
        matchUrl = AppConfig.baseUrl + "/Match/Match.ashx?m=18&faceUrl=" + path;
        new Thread(new AvatarChangeRunnable(this)).start();
    }

    /**
     * The upload proceeds only when the preview decode succeeded; the dialog is shown before the
     * thread starts.
     */
    private void updatePhoto(String path) {
        if (loadImage(photoView, path)) {
            loadingDialog = new com.example.ydsport.utils.LoadingDialog(activity);
            loadingDialog.show();
            new Thread(new AvatarUploadRunnable(this, path)).start();
        }
    }

    /**
     * Decodes the file within a 100 by 100 bound. A null result shows a toast saying the file
     * format is not supported and returns false. The view is made visible in both cases.
     */
    private boolean loadImage(ImageView imageView, String path) {
        boolean success = false;
        imageView.setVisibility(View.VISIBLE);
        if (BitmapUtils.decodeFile(path, 100, 100) == null) {
            Toast.makeText(activity,
                    "文件格式不支持", Toast.LENGTH_SHORT)
                    .show();
        } else {
            imageView.setImageBitmap(BitmapUtils.decodeFile(path, 100, 100));
            success = true;
        }

        return success;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel, the file behind ActionUtils.photoUri is deleted and no request code is
        // processed.
        if (resultCode == RESULT_CANCELED) {

            ImageUploader.deleteRecursively(new File(BitmapUtils
                    .getPath(ActionUtils.photoUri, activity)));

            return;
        }
        switch (requestCode) {
            case 5002:
                // Converts the returned Uri to a file path and hands it to CropImgAct with the
                // fixed output name sport_logo.jpg; the crop result comes back under code 5003.
                if (data != null && data.getData() != null) {
                    Intent intent = new Intent(this, CropImgAct.class);
                    intent.putExtra("imgPath", BitmapUtils.getPath(data.getData(), activity));
                    intent.putExtra("fileName", "sport_logo.jpg");
                    startActivityForResult(intent, 5003);
                }

                break;
            case 5001:
                // This branch takes the image from the shared ActionUtils.photoUri instead of from
                // the returned data.
                if (ActionUtils.photoUri != null) {
                    Intent intent = new Intent(this, CropImgAct.class);
                    intent.putExtra("imgPath",
                            BitmapUtils.getPath(ActionUtils.photoUri, activity));
                    intent.putExtra("fileName", "sport_logo.jpg");
                    startActivityForResult(intent, 5003);
                }
                break;
            case 5003:
                // The crop result's fileName extra is used as the path to preview and upload.
                updatePhoto(data.getExtras().getString("fileName"));
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Registered with the app-wide activity list before super.onCreate.
        Application_ttd.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before init, since bindViews looks up views in it.
        setContentView(R.layout.me_my_sporter_info);
        init();
    }
}
