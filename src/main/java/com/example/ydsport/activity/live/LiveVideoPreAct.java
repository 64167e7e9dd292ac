/*
 * Setup screen shown before a live broadcast: the user enters a session name, picks a cover image,
 * chooses one of three quality levels and taps start. A bottom menu offers camera or album, and
 * both routes go through CropImgAct. The cropped file is then previewed and uploaded on a worker
 * thread. Start checks the name, shows a loading dialog and runs LiveVideoSearchTask on a new
 * thread. Many fields are package-visible, and the helper listener and task classes all receive
 * this activity.
 */
package com.example.ydsport.activity.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import com.example.ydsport.bean.LiveToLiveMessageDto;
import com.example.ydsport.utils.ActionUtils;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.BottomDialog;
import com.example.ydsport.utils.ImageUploader;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;

public class LiveVideoPreAct extends YDBaseActivity implements View.OnClickListener{
	
	private RelativeLayout videoBeginRelLay ;
	private RelativeLayout logoRelLay;
	private RelativeLayout rl_photo_icon;
	EditText videoNameEdit;
	Activity activity;
 	private LinearLayout ll_match;
 	private LinearLayout ll_teach;
 	TextView matchTabText;
 	TextView teachTabText;
 	TextView matchTabIndicator;
 	TextView teachTabIndicator;
	TextView liveNameText2;
	TextView liveNameText;
	LoadingDialog progressDialog;
	String pushPath = "";
	String pushName = "";
	LiveToLiveMessageDto liveDto;
	
	private RelativeLayout haoyouShareRelLay;
	private RelativeLayout pengyouquanShareRelLay;
	private RelativeLayout qqShareRelLay;
	private RelativeLayout qqZoneShareRelLay;
	
	private ImageView liveLogoImage;
	
	String liveLogoUrl = "";
	
	/**
	 * Quality choice set by the three icons: 0 for iv_1 (the default), 1 for iv_2 and 2 for iv_3.
	 * These match the three entries of LiveVideoTestAct's quality arrays, which take net_status_id
	 * as an index.
	 */
	int netStatusId = 0; 
	
	
	/**
	 * Created while the activity is constructed on the main thread, so its messages are handled
	 * there.
	 */
	Handler handler = new LiveVideoPreHandler(this);
	
	
	
	/**
	 * Order matters: activity must be set before any toast or dialog uses it, and menuItems must
	 * exist before a listener wired in initViews can open the photo dialog.
	 */
	private void initData() {
		saveActivity();
		initMenuItems();
		initViews();
	}
	

	/**
	 * An empty file name only shows a retry toast. Otherwise SubmitLiveCoverTask runs on a new
	 * thread and this method returns at once.
	 */
	final void uploadLogo(String fileName){
	  if (StringUtils.isEmpty(fileName)) {
		 Toast.makeText(activity, "请重新上传图片", Toast.LENGTH_SHORT).show();
	  }else {
		  new Thread(new SubmitLiveCoverTask(this,fileName)).start();
	  }
	}
	
	
	/**预览图*/
	private boolean showLogoPreview(ImageView iv,String fileName){
		boolean result = false;
		// Decodes at about 100x100. A null bitmap means the format cannot be read, so the
		// add-photo icon comes back and false is returned.
		Bitmap imageBitmap = BitmapUtils.decodeFile(fileName, 100, 100);
		if (imageBitmap == null) {
			Toast.makeText(activity, "文件格式不支持", Toast.LENGTH_SHORT).show();
			logoRelLay.setVisibility(View.GONE);
			rl_photo_icon.setVisibility(View.VISIBLE);
		}else {
			result = true;
			logoRelLay.setVisibility(View.VISIBLE);
			rl_photo_icon.setVisibility(View.GONE);
			imageBitmap = BitmapUtils.decodeFile(fileName, 100, 100);
			liveLogoImage.setImageBitmap(imageBitmap);
		}
		return result;
	}
	

	String fileUrl;
	
	private void  saveActivity(){
		activity = this;
	}
	
	/**
	 * The upload starts only after a successful preview, so a file that cannot be decoded is never
	 * sent.
	 */
	private void handleLogoFile(String savePath) {
		boolean isSuc = showLogoPreview(liveLogoImage, savePath);
		if (isSuc) {
			new Thread(new UploadLiveImageTask(this, savePath)).start();
		}
	}

	private ArrayList<FunItem> menuItems;
	/**
	 * The order of entries sets the order in the bottom dialog: camera first, then album.
	 */
	private void initMenuItems() {
		menuItems = new ArrayList<FunItem>();
		String itemName = "照相";
		FunItem cameraItem = new FunItem(itemName, new LiveTakePhotoCallback(this));
		menuItems.add(cameraItem);

		itemName = "从相册获取 ";
		FunItem photoItem = new FunItem(itemName, new LiveOpenAlbumCallback(this));
		menuItems.add(photoItem);

	}
	
	/**
	 * Needs initMenuItems to have run first. menuItems is null until onCreate.
	 */
	final void showPhotoDialog(){
		new BottomDialog(activity, menuItems).show();
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);  
		// resultCode 0 is Activity.RESULT_CANCELED. For any request code, the camera target file
		// at ActionUtils.photoUri is then deleted.
		if (resultCode == 0) {
			 ImageUploader.deleteRecursively(new File(BitmapUtils.getPath(ActionUtils.photoUri,activity)));
		}else {
			String fullPath = "";
			switch (requestCode) {
			// This result carries type_id in its extras, which replaces the default typeId of 3.
			case 1001:
				 Bundle bundle = intent.getExtras();
			     typeId = bundle.getInt("type_id");
			     LogUtil.logWithTag("live", "-----type_id----"+typeId);
				break;
			// Camera result: the photo is at ActionUtils.photoUri. Its path goes to CropImgAct
			// after pictureWidth 10 and pictureHeight 7 are set on the application singleton. The
			// crop returns as request 5003.
			case 5001:
					if (ActionUtils.photoUri != null) {
						fullPath = BitmapUtils.getPath(ActionUtils.photoUri,activity);
						Intent intent2 = new Intent(activity,CropImgAct.class);
						Application_ttd.getInstance().pictureWidth = 10;
						Application_ttd.getInstance().pictureHeight = 7;
						intent2.putExtra("imgPath",fullPath); 
						intent2.putExtra("fileName","live_logo.jpg");
						startActivityForResult(intent2, 5003);
					}
				break;
			// Album result: the picked image's URI is in intent.getData(). It is resolved to a
			// path and follows the same crop route as the camera.
			case 5002:
					if (intent != null && intent.getData() != null) {
							fullPath = BitmapUtils.getPath(intent.getData(),activity);
							Intent intent4 = new Intent(activity,CropImgAct.class);
							Application_ttd.getInstance().pictureWidth = 10;
							Application_ttd.getInstance().pictureHeight = 7;
							intent4.putExtra("imgPath",fullPath); 
							intent4.putExtra("fileName","live_logo.jpg");
							startActivityForResult(intent4, 5003);
					 }
				break;
			// The cropped file path comes back under fileName and goes on to preview and upload.
			case 5003:
					String fileName = intent.getExtras().getString("fileName");
					handleLogoFile(fileName);
				break;
			}
		}
	}
	 
	 private ImageView iv_3;
	 private ImageView iv_2;
	 private ImageView iv_1;
	 /**
	  * Exactly one flag is true at a time. iv_1 starts selected, matching netStatusId 0.
	  */
	 private boolean iv_1_flag = true;
	 private boolean iv_2_flag = false;
	 private boolean iv_3_flag = false;
	
	@Override
	public void onClick(View v) {
		// Each branch sets its own flag, clears the other two, sets netStatusId and redraws all
		// three backgrounds. Tapping the icon that is already selected just applies the same state
		// again. Example: tapping iv_3 gives netStatusId 2, with only iv_3 drawn as icon_selected.
		switch (v.getId()) {
		case R.id.iv_2:
				if (!iv_2_flag) {
					iv_2_flag = true;
				}
				if (iv_2_flag) {
					iv_1_flag = false;
					iv_3_flag = false;
					netStatusId = 1;
					iv_2.setBackgroundResource(R.drawable.icon_selected);
					iv_1.setBackgroundResource(R.drawable.icon_unselected);
					iv_3.setBackgroundResource(R.drawable.icon_unselected);
				}
				System.out.println("----net_status_id----"+netStatusId);
			break;
		case R.id.iv_1:
				if (!iv_1_flag) {
					iv_1_flag = true;
				}
				if (iv_1_flag) {
					iv_2_flag = false;
					iv_3_flag = false;
					netStatusId = 0;
					iv_1.setBackgroundResource(R.drawable.icon_selected);
					iv_2.setBackgroundResource(R.drawable.icon_unselected);
					iv_3.setBackgroundResource(R.drawable.icon_unselected);
				}
				LogUtil.log("----net_status_id----"+netStatusId);
			break;
		case R.id.iv_3:
				if (!iv_3_flag) {
					iv_3_flag = true;
				}
				if (iv_3_flag) {
					iv_2_flag = false;
					iv_1_flag = false;
					netStatusId = 2;
					iv_3.setBackgroundResource(R.drawable.icon_selected);
					iv_2.setBackgroundResource(R.drawable.icon_unselected);
					iv_1.setBackgroundResource(R.drawable.icon_unselected);
				}
				LogUtil.log("----net_status_id----"+netStatusId);
			break;
			
		}
	}
	/**
	 * Stays 3 until a request-1001 result supplies type_id.
	 */
	int typeId = 3;
	/**开始直播*/
	final void startLive(){
			// Needs a non-empty session name. The loading dialog is created once and reused, then
			// LiveVideoSearchTask runs on a new thread.
			if (StringUtils.isEmpty(videoNameEdit.getText().toString())) {
					Toast.makeText(activity, "请输入场次号或比赛名称", Toast.LENGTH_SHORT).show();
			}else {
					if (progressDialog == null) {
						progressDialog = new LoadingDialog(activity);
					}
					progressDialog.show();
					LogUtil.log("--------etetetetet----------");
					new Thread(new LiveVideoSearchTask(this)).start();
			}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initData, because initViews looks up its views.
		setContentView(R.layout.live_to_pre_act);
		initData();
	}

	private void initViews() {
		iv_1 = (ImageView)findViewById(R.id.iv_1);
		iv_2 = (ImageView)findViewById(R.id.iv_2);
		iv_3 = (ImageView)findViewById(R.id.iv_3);
		
		liveNameText = (TextView)findViewById(R.id.tv_live_name);
		liveNameText2 = (TextView)findViewById(R.id.tv_live_name_2);
		
		
		// Clicks on the three quality icons are handled by this activity's onClick.
		iv_1.setOnClickListener(this);
		iv_2.setOnClickListener(this);
		iv_3.setOnClickListener(this);
		
		((LinearLayout) findViewById(R.id.commonListBak)).setOnClickListener(new BackClickListener(this));
		
		
		videoNameEdit = (EditText)findViewById(R.id.et_video_name);	
		rl_photo_icon = (RelativeLayout)findViewById(R.id.rl_photo_icon);
			
		liveLogoImage = (ImageView)findViewById(R.id.iv_live_logo);	
		
		videoBeginRelLay = (RelativeLayout) findViewById(R.id.rl_video_begin);
		
		logoRelLay = (RelativeLayout) findViewById(R.id.rl_logo);
		videoBeginRelLay.setOnClickListener(new StartLiveClickListener(this));
		// The cover image and the empty-photo icon have separate listeners. showLogoPreview
		// switches which of the two layouts is visible.
		logoRelLay.setOnClickListener(new LogoPhotoClickListener(this));
		rl_photo_icon.setOnClickListener(new PhotoIconClickListener(this));
		
		
		haoyouShareRelLay = (RelativeLayout)findViewById(R.id.rl_haoyou);
		pengyouquanShareRelLay = (RelativeLayout)findViewById(R.id.rl_pengyouquan);
		qqShareRelLay = (RelativeLayout)findViewById(R.id.rl_qq);
		qqZoneShareRelLay = (RelativeLayout)findViewById(R.id.rl_qqZone);

		// Each of the four share rows gets its own listener class, built from this activity.
		haoyouShareRelLay.setOnClickListener(new WeChatShareClickListener(this));
		pengyouquanShareRelLay.setOnClickListener(new LivePreActMomentsShareListener(this));
		qqShareRelLay.setOnClickListener(new LivePreActQqShareListener(this));
		qqZoneShareRelLay.setOnClickListener(new ShareLiveClickListener(this));
		
		
		ll_match = (LinearLayout)findViewById(R.id.ll_match);
		ll_teach = (LinearLayout)findViewById(R.id.ll_teach);
		matchTabText = (TextView)findViewById(R.id.tv_macth);
		teachTabText = (TextView)findViewById(R.id.tv_teach);
		matchTabIndicator = (TextView)findViewById(R.id.view_match_line);
		teachTabIndicator = (TextView)findViewById(R.id.view_teach_line);
		// The tab text and indicator views are package-visible fields, so the tab-switch
		// listeners, which receive this activity, can reach them.
		ll_match.setOnClickListener(new SwitchToMatchTabListener(this));
		ll_teach.setOnClickListener(new SwitchToTeachTabListener(this));
	 }
}
