/*
 * Creates a team from a name and an optional logo. Tapping the logo opens a bottom menu with
 * camera and gallery choices. Their results come back to onActivityResult, go through CropImgAct,
 * and the cropped file is previewed and uploaded on a background thread. Submitting checks the
 * name, shows a loading dialog and starts the create request on a background thread. The shared
 * Handler is built with this activity.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.sportpost.CropImgAct;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.utils.ActionUtils;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.BottomDialog;
import com.example.ydsport.utils.ImageUploader;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;

public class MeMyTeamCreateAct extends YDBaseActivity {
	private LinearLayout backLayout;
	private Button submitButton;
	Activity activity;
	EditText teamNameEdit;
	LoadingDialog loadingDialog;
	private ArrayList<FunItem> pickMenuItems;
	private RelativeLayout logoLayout;
	private ImageView logoView;

	/**
	 * Logo upload endpoint; m=2 is part of the fixed query.
	 */
	String uploadUrl = AppConfig.baseUrl
			+ "/SportResult/img_upload.ashx?m=2";
	
	String logoPath = "";
	
	String teamUrl = AppConfig.baseUrl+"/Match/Team.ashx?";
	
	/**
	 * -1 before any upload. uploadLogo sets 0 when it starts one; other values are not set in this
	 * class.
	 */
	int uploadState = -1;
	
	

	Handler handler = new CreateTeamHandler(this);
	
	
	/**
	 * initActivity runs first because the menu callbacks, views and dialogs below all use
	 * activity.
	 */
	private void initAll() {
		initActivity();
		initMenuItems();
		initViews();
		initExtras();
	}

	
	private void initActivity() {
		activity = this;
	}
	
	private void initMenuItems() {
		pickMenuItems = new ArrayList<FunItem>();
		
		// Each menu entry pairs its label with a callback built with this activity; the list order
		// sets the menu order.
		FunItem cameraMenuItem = new FunItem("照相", new CreateTeamCameraCallback(this));
		pickMenuItems.add(cameraMenuItem);
		
		FunItem albumMenuItem = new FunItem("从相册获取 ", new CreateTeamGalleryCallback(this));
		pickMenuItems.add(albumMenuItem);
	}
	
	private void initViews() {
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new CreateTeamCloseListener(this));
		
		logoView = (ImageView) findViewById(R.id.iv_team_logo);
		teamNameEdit = (EditText) findViewById(R.id.tv_all_name);
		logoLayout = (RelativeLayout) findViewById(R.id.rl_team_logo);
		logoLayout.setOnClickListener(new CreateTeamPhotoListener(this));
		
		submitButton = (Button) findViewById(R.id.bt_qd);
		submitButton.setOnClickListener(new CreateTeamSaveListener(this));
	}
	
	private void initExtras() {
	}
	
	final void showPicker() {
		// A new dialog is built from the same menu list on every tap.
		BottomDialog dialog = new BottomDialog(activity, pickMenuItems);
		dialog.show();
	}
	

	/**
	 * <pre>
	 * requestCode    5001：照相；5002：从相册，5003：裁剪
	 * resultCode=0点取消时
	 * </pre>
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result code of 0 means the user cancelled. For any request code this deletes the file
		// behind ActionUtils.photoUri and skips the crop and upload steps.
		if (resultCode == 0) {
			ImageUploader
					.deleteRecursively(new File(BitmapUtils.getPath(
							ActionUtils.photoUri, activity)));
			return;
		}
		switch (requestCode) {
		case 5001:
			// The camera result is read from the shared photoUri, not from the returned Intent, so
			// it is checked for null instead.
			if (ActionUtils.photoUri != null) {
				Intent avatarCropIntent = new Intent(activity,	CropImgAct.class);		
				avatarCropIntent.putExtra("imgPath",
						BitmapUtils.getPath(ActionUtils.photoUri, activity));
				// Every crop request uses the same output name "logo.jpg", and its result comes
				// back with request code 5003.
				avatarCropIntent.putExtra("fileName", "logo.jpg");
				startActivityForResult(avatarCropIntent, 5003);
			}
			break;
		case 5002:
			// The gallery result must carry both an Intent and a data URI before a crop is
			// started; otherwise nothing happens.
			if (data != null) {
				if (null != data.getData()) {
					Intent intent = new Intent(activity,	CropImgAct.class);
					intent.putExtra("imgPath",
							BitmapUtils.getPath(data.getData(), activity));
					intent.putExtra("fileName", "logo.jpg");
					startActivityForResult(intent, 5003);
				}
			}
			break;
		case 5003:
			// The crop screen returns the saved file path under the "fileName" extra.
			String logosPath = data.getExtras().getString("fileName");
			uploadLogo(logosPath);
			break;

		default:
			break;
		}
	}
	
	private void uploadLogo(String logosPath){
		// Nothing is uploaded unless the file decodes as an image; a failed decode only shows the
		// toast from setLogoImage.
		if (setLogoImage(logoView, logosPath)) {
			if(loadingDialog==null){
				loadingDialog=new LoadingDialog(activity);
			}
			loadingDialog.show();
			uploadState=0;
			new Thread(new TeamAvatarUploadTask(this,logosPath)).start();
		}
	}
	
	private boolean setLogoImage(ImageView imageView, String filePath) {
		boolean result = false;
		// The image view is made visible before decoding, so it stays visible even when the file
		// cannot be read.
		imageView.setVisibility(View.VISIBLE);
		// The file is decoded at 100 by 100 once to test it and once more to show it. A null
		// result means the format cannot be read, and false is returned.
		if (BitmapUtils.decodeFile(filePath, 100, 100) == null) {
			Toast.makeText(activity, "文件格式不支持", Toast.LENGTH_SHORT)
					.show();
		} else {
			imageView.setImageBitmap(BitmapUtils.decodeFile(filePath, 100, 100));
			result = true;
		}
		return result;
	}
	

	final void submitTeam() {
		// An empty team name stops the submit with a toast before any dialog or thread.
		if (StringUtils.isEmpty(teamNameEdit.getText().toString())) {
			Toast.makeText(MeMyTeamCreateAct.this, "请输入代表队名字", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		if(loadingDialog == null){
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		
		new Thread(new CreateTeamRequestTask(this)).start();
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_myteam_crerate_act);
		Application_ttd.getInstance().addActivity(this);
		initAll();
	}
}
