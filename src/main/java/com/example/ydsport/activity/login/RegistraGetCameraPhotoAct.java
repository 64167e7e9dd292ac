/*
 * Identity-card registration step that loads a photo, binarizes it and lets the user confirm the
 * recognised name and ID number. onActivityResult returns here from the camera or from a picked
 * image and calls showPhoto, which decodes the shared JPEG at photoPath. showPhoto stores a base64
 * PNG copy of the binarized image, shows the original and starts a recognition thread. The loading
 * dialog stays up while that thread runs. submitInfo checks that both fields are filled, then
 * starts a checking task. The same lazily created progressDialog and uploadHandler serve all of
 * these background steps.
 */
package com.example.ydsport.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.nearby.ImageCacheUtil;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.BitmapUtils;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class RegistraGetCameraPhotoAct extends YDBaseActivity
{
	Activity activity;
	// 返回主界面
	private LinearLayout backLayout;
	private LinearLayout tackPicLayout;
	LinearLayout bottomLayout;
	// 提示信息
	private RelativeLayout tipLayout;
	// 拍照
	private RelativeLayout photoLayout;
	// 显示图片
	private ImageView photoImageView;

	private Bitmap bitmap;

	private Bitmap binaryBitmap;
	// 姓名
	EditText nameEdit;
	// 身份证号
	EditText idCardEdit;
	// 提交
	private Button confirmButton;

	LoadingDialog progressDialog;

	/**
	 * This is the same path RectPhoto.saveBitmap writes to, so a capture there is read here.
	 */
	String photoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ydsport"
			+ File.separator + "imageCameraShibie.jpg";

	String uploadUrl = AppConfig.baseUrl + "/match/Match.ashx?" + "m=31&";
	String name = "";
	String idCard = "";
	String responseText = "";

	/**
	 * Initialised to 1, but readIntent overwrites it with 0 when the is_reg_self extra is missing.
	 */
	int isRegSelf = 1;
	/**
	 * Reset to -1 in showPhoto; inside onActivityResult the parameter of the same name hides this
	 * field.
	 */
	int resultCode = -1;

	Handler uploadHandler = new CameraPhotoHandler(this);

	private void initAll()
	{
		readIntent();
		bindViews();
	}

	private void readIntent()
	{
		activity = this;
		isRegSelf = getIntent().getIntExtra("is_reg_self", 0);
	}

	/**
	 * 展示图片
	 */
	private void showPhoto()
	{
		// Each new photo clears both fields and hides the bottom bar (INVISIBLE keeps its space in
		// the layout) until new results arrive.
		resultCode = -1;
		if (progressDialog == null)
		{
			progressDialog = new LoadingDialog(activity);
		}
		progressDialog.show();

		nameEdit.setText("");
		idCardEdit.setText("");
		bottomLayout.setVisibility(View.INVISIBLE);
		// If decoding fails, the dialog is dismissed and a message is shown, and no recognition
		// thread starts.
		bitmap = BitmapUtils.decodeFile(photoPath);
		if (bitmap == null)
		{

			progressDialog.dismiss();
			LogUtil.showMessage(activity, "获取图片失败");
		}
		else
		{
			// A null binarized image ends the attempt with its own message; the thread is started
			// only after the binarized copy is saved and the original is displayed.
			binaryBitmap = BitmapBinarizer.binarize(bitmap);

			if (binaryBitmap != null)
			{
				try
				{
					String name1 = "imageCameraShibie.png";
					String imageData = ImageCacheUtil.bitmapToBase64(binaryBitmap);
					ImageCacheUtil.saveBase64ToFile(imageData, name1);

					photoImageView.setImageBitmap(bitmap);

					new Thread(new RecognizeTextTask(this)).start();

				}
				catch (Exception e)
				{
					e.printStackTrace();
					progressDialog.dismiss();
				}
			}
			else
			{
				progressDialog.dismiss();
				LogUtil.showMessage(activity, "正面二值化失败");
			}
		}
	}

	final void loadPhotoAsync()
	{
		new Thread(new UploadCardTask(this)).start();
	}

	/**
	 * 绑定控件
	 */
	private void bindViews()
	{
		// 对齐底部
		bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
		// Starts GONE, taking no space, until showPhoto makes it INVISIBLE and later steps can
		// reveal it.
		bottomLayout.setVisibility(View.GONE);
		// 提示
		tipLayout = (RelativeLayout) findViewById(R.id.rl_tishi);

		photoLayout = (RelativeLayout) findViewById(R.id.rl_photo);

		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new FinishClickListener(this));

		photoImageView = (ImageView) findViewById(R.id.iv_pic);
		nameEdit = (EditText) findViewById(R.id.tv_right_name);
		idCardEdit = (EditText) findViewById(R.id.tv_right_identity_card_number);
		confirmButton = (Button) findViewById(R.id.bt_qd);
		confirmButton.setOnClickListener(new ActionClickListener(this));

		tackPicLayout = (LinearLayout) findViewById(R.id.ll_tack_pic);
		tackPicLayout.setVisibility(View.GONE);

		// Tapping the tip area and tapping the photo area open different capture routes, and their
		// results come back through onActivityResult.
		tipLayout.setOnClickListener(new OpenRectPhotoClickListener(this));
		photoLayout.setOnClickListener(new OpenPhotoClickListener(this));
	}

	/**
	 * 提交信息
	 */
	final void submitInfo()
	{
		// Both values are trimmed and checked in order, name first, and the method returns at the
		// first empty one without starting a thread.
		name = nameEdit.getText().toString().trim();
		idCard = idCardEdit.getText().toString().trim();

		if (StringUtils.isEmpty(name))
		{
			Toast.makeText(activity, "姓名不能为空", Toast.LENGTH_SHORT).show();
			return;
		}

		if (StringUtils.isEmpty(idCard))
		{
			Toast.makeText(activity, "身份证号不能为空", Toast.LENGTH_SHORT).show();
			return;
		}

		// The dialog is created only once and reused by showPhoto and submitInfo.
		if (progressDialog == null)
		{
			progressDialog = new LoadingDialog(activity);
		}
		progressDialog.show();
		new Thread(new CheckInfoTask(this)).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled result changes nothing, so the previous photo and fields stay as they were.
		if (resultCode == RESULT_CANCELED)
		{
			return;
		}
		switch (requestCode)
		{
			// Request codes 1001 and 5003 just re-read the file at photoPath.
			case 1001 :
			{
				showPhoto();
			}
				break;
			case 5002 :
			{

				// For 5002 the returned Uri is turned into a path and decoded, then recompressed
				// as JPEG at quality 100. It is base64-encoded and saved under
				// imageCameraShibie.jpg before showPhoto runs; if the data or Uri is missing,
				// nothing happens.
				if (data != null && data.getData() != null)
				{
					Uri uri = data.getData();
					// 转换文件路径
					String filePath = BitmapUtils.getPath(uri, activity);
					Bitmap bm = BitmapUtils.decodeFile(filePath);
					if (bm == null)
					{
						LogUtil.showMessage(activity, "获取图片失败");
						// The break leaves the switch, so showPhoto is not called for an image
						// that could not be decoded.
						break;
					}
					// 压缩图片
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
					// 通过Base64转换的字符串
					String result = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
					// 把图片存储到本地
					ImageCacheUtil.saveBase64ToFile(result, "imageCameraShibie.jpg");
					showPhoto();
				}
			}
				break;
			case 5003 :
			{
				showPhoto();
			}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The activity is registered with Application_ttd before its layout is set up.
        Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.call_registration_check_card_num_activity);
		initAll();
	}
}
