/*
 * Lets the user choose a photo source from a bottom menu, then loads the image at photoPath, shows
 * it, binarizes it and starts text recognition on a worker thread behind a loading dialog.
 * showRecognized copies the name and idCard fields into the inputs. submitInfo lets non-empty
 * edited input override those fields before it submits. progressDialog is created once and then
 * reused by both showPhoto and uploadPhoto.
 */
package com.example.ydsport.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.nearby.ImageCacheUtil;
import com.example.ydsport.bean.FunItem;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.BottomDialog;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 运动员注册第一步：拍摄或选择身份证照片，识别姓名和身份证号，上传后进入注册页。
 */
public class RegistraGetCameraPhotoActNew extends YDBaseActivity {

	Activity activity;
	private ImageView photoImageView;
	private EditText nameEdit;
	private EditText idCardEdit;
	private ArrayList<FunItem> funItems;

	LoadingDialog progressDialog;
	Bitmap selectedPhoto;

	/**
	 * showPhoto always reads this one path, whatever the source of the photo.
	 */
	String photoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ydsport"
			+ File.separator + "imageCameraShibie.jpg";
	String name = "";
	String idCard = "";
	String responseText = "";
	int isRegSelf = 1;
	int resultCode = -1;

	Handler uploadHandler = new CameraPhotoNewHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.call_registration_check_card_num_activity);
		activity = this;
		// The intent value replaces the initializer, so a missing extra gives 0, not 1.
		isRegSelf = getIntent().getIntExtra("is_reg_self", 0);
		funItems = new ArrayList<FunItem>();
		funItems.add(new FunItem("照相", new PhotoSelectCallback(this)));
		funItems.add(new FunItem("从相册获取 ", new PhotoPickerCallback(this)));

		photoImageView = (ImageView) findViewById(R.id.iv_pic);
		nameEdit = (EditText) findViewById(R.id.tv_right_name);
		idCardEdit = (EditText) findViewById(R.id.tv_right_identity_card_number);
		findViewById(R.id.commonListBak).setOnClickListener(new FinishNewClickListener(this));
		// One listener opens the same camera/album menu from both the photo area and the hint
		// area.
		View.OnClickListener menuListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new BottomDialog(activity, funItems).show();
			}
		};
		findViewById(R.id.rl_photo).setOnClickListener(menuListener);
		findViewById(R.id.rl_tishi).setOnClickListener(menuListener);
		findViewById(R.id.bt_qd).setOnClickListener(new ActionNewClickListener(this));
	}

	/** 显示选中的照片，二值化后识别文字。 */
	private void showPhoto() {
		selectedPhoto = BitmapUtils.decodeFile(photoPath);
		if (selectedPhoto == null) {
			Toast.makeText(activity, "获取图片失败", Toast.LENGTH_SHORT).show();
			return;
		}
		photoImageView.setImageBitmap(selectedPhoto);
		Bitmap binaryBitmap = BitmapBinarizer.binarize(selectedPhoto);
		// If binarizing returns null, the photo is still shown, but no recognition starts and no
		// dialog appears.
		if (binaryBitmap != null) {
			ImageCacheUtil.saveBase64ToFile(ImageCacheUtil.bitmapToBase64(binaryBitmap), "imageCameraShibie.png");
			if (progressDialog == null) {
				progressDialog = new LoadingDialog(activity);
			}
			progressDialog.show();
			new Thread(new RecognizeTextNewTask(this)).start();
		}
	}

	/** 上传身份证照片。 */
	final void uploadPhoto() {
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(activity);
		}
		progressDialog.show();
		new Thread(new UploadCardNewTask(this)).start();
	}

	/** 确认识别结果后上传照片。 */
	final void submitInfo() {
		String editName = nameEdit.getText().toString().trim();
		String editIdCard = idCardEdit.getText().toString().trim();
		// A non-empty input overrides the stored value, but clearing an input keeps it. For
		// example, with "A" recognized and the name field cleared, name stays "A" and the check
		// below passes.
		if (StringUtils.isNotEmpty(editName)) {
			name = editName;
		}
		if (StringUtils.isNotEmpty(editIdCard)) {
			idCard = editIdCard;
		}
		if (StringUtils.isEmpty(name) || StringUtils.isEmpty(idCard)) {
			Toast.makeText(activity, "姓名和身份证号不能为空", Toast.LENGTH_SHORT).show();
		} else {
			// Runs the submit listener's click directly and passes no view.
			new SubmitClickListener(this).onClick(null);
		}
	}

	/** 识别结果填入输入框。 */
	void showRecognized() {
		nameEdit.setText(name);
		idCardEdit.setText(idCard);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Inside this method, resultCode is the parameter and not the field of the same name; a
		// cancelled pick or shot leaves the current photo as it is.
		if (resultCode == RESULT_CANCELED) {
			return;
		}
		// Only gallery picks (5002) are decoded and saved. Any other result that is not cancelled
		// goes straight to showPhoto, which reads photoPath as it stands.
		if (requestCode == 5002 && data != null && data.getData() != null) {
			Bitmap bm = BitmapUtils.decodeFile(BitmapUtils.getPath(data.getData(), activity));
			if (bm != null) {
				ImageCacheUtil.saveBase64ToFile(ImageCacheUtil.bitmapToBase64(bm), "imageCameraShibie.jpg");
			}
		}
		showPhoto();
	}
}
