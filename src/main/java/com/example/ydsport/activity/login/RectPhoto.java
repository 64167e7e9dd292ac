/*
 * Runs a full-screen portrait camera preview with an overlay view and writes a bitmap out as a
 * JPEG. onCreate measures the screen and derives a framing rectangle from it, then registers the
 * activity for SurfaceHolder callbacks. surfaceCreated opens the camera, attaches it to the holder
 * and calls configureCamera, which picks picture and preview sizes. surfaceChanged starts
 * autofocus, and surfaceDestroyed releases the camera. The capture button and the camera callbacks
 * live in separate listener classes built around this activity. saveBitmap writes the image to a
 * fixed external-storage file, returns RESULT_OK and closes the screen.
 */
package com.example.ydsport.activity.login;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.Button;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SizeComparator;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class RectPhoto extends YDBaseActivity implements SurfaceHolder.Callback
{

	// 边距
	int frameMargin;
	// 顶部
	int frameTop;
	// 宽度
	int frameWidth;
	// 高度
	int frameHeight;

	// 屏幕宽度
	int screenWidth;
	// 屏幕高度
	int screenHeight;

	/**
	 * Set once configureCamera has started the preview, so a later call stops it before changing
	 * parameters.
	 */
	boolean previewStarted = false;

	SurfaceView previewView = null;
	private DrawImageView drawView = null;
	private SurfaceHolder previewHolder = null;
	Button photoButton = null;

	Camera camera = null;

	Bitmap capturedBitmap = null;

	private Camera.AutoFocusCallback autoFocusCallback = null;

	/**
	 * Set when a supported size matches the rotated screen size; configureCamera then uses the
	 * screen size instead of the fallback.
	 */
	boolean previewSizeFound = false;

	private boolean pictureSizeFound = false;

	/**
	 * Built at field initialisation with this activity, so they exist before any capture is
	 * triggered.
	 */
	Camera.ShutterCallback shutterCallback = new RectPhotoShutterCallback(this);
	Camera.PictureCallback pictureCallback = new RectPhotoRawCallback(this);
	Camera.PictureCallback jpegCallback = new RectPhotoJpegCallback(this);

	/**
	 * Returns without doing anything when no camera is open; otherwise it applies JPEG format,
	 * sizes, portrait orientation and a focus mode, then restarts the preview.
	 */
	public void configureCamera()
	{
		// 设置相机参数
		if (previewStarted)
		{
			// Stops a running preview first, because the preview size should not be changed while
			// the preview is running.
			camera.stopPreview();
		}

		if (camera != null)
		{
			Camera.Parameters params = camera.getParameters();

			params.setPictureFormat(ImageFormat.JPEG);

			List<Camera.Size> sizes = params.getSupportedPictureSizes();

			List<Camera.Size> prevSizes = params.getSupportedPreviewSizes();

			// Camera sizes are landscape while the screen is measured in portrait, so width is
			// compared with screenHeight; on a 1080x1920 screen the loop looks for 1920x1080.
			for (int i = 0; i < sizes.size(); i++)
			{
				Camera.Size size = sizes.get(i);
				if (size.width == screenHeight && size.height == screenWidth)
				{
					pictureSizeFound = true;
				}

			}
			for (int i = 0; i < prevSizes.size(); i++)
			{
				Camera.Size size = prevSizes.get(i);
				if (size.width == screenHeight && size.height == screenWidth)
				{
					previewSizeFound = true;
				}

			}

			// Sorting makes index 0 the first entry in SizeComparator's order, and that entry is
			// the fallback used below.
			SizeComparator comparator = new SizeComparator();
			Collections.sort(sizes, comparator);
			Collections.sort(prevSizes, comparator);

			// 获得图片分辨率
			for (int i = 0; i < sizes.size(); i++)
			{
				Camera.Size size = sizes.get(i);
			}
			// 获得预览分辨率
			for (int i = 0; i < prevSizes.size(); i++)
			{
				Camera.Size size = prevSizes.get(i);
				Log.i("log", "initCamera:摄像头支持的previewSizes: width = " + size.width + "height = " + size.height);
			}

			// A list with no matching size falls back to sizes.get(0), so an empty supported-size
			// list would throw here.
			if (pictureSizeFound)
			{
				params.setPictureSize(screenHeight, screenWidth);
			}
			else
			{
				params.setPictureSize(sizes.get(0).width, sizes.get(0).height);
			}

			if (previewSizeFound)
			{
				params.setPreviewSize(screenHeight, screenWidth);
			}
			else
			{
				params.setPreviewSize(prevSizes.get(0).width, prevSizes.get(0).height);
			}

			// 设置成竖屏拍照
			camera.setDisplayOrientation(90);

			// 自动对焦聚焦模式
			if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
			{
				params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			}

			// All parameters are applied in one setParameters call before the preview starts, so
			// an unsupported value surfaces as an exception to the caller (surfaceCreated catches
			// it).
			camera.setParameters(params);
			camera.startPreview();
			camera.cancelAutoFocus();
			previewStarted = true;
		}
	}

	/**
	 * Always writes to the same file name, overwriting any earlier capture, and finishes with
	 * RESULT_OK only when the write succeeds.
	 */
	public void saveBitmap(Bitmap bitmap1)
	{
		String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ydsport" + File.separator;
		File file = new File(filePath);
		// mkdir creates only the last directory level, which here is ydsport directly under
		// external storage.
		if (!file.exists())
			file.mkdir();
		String jpegName = filePath + "imageCameraShibie.jpg";
		LogUtil.logWithTag("log", "saveJpeg:jpegName--" + jpegName);
		try
		{
			FileOutputStream fout = new FileOutputStream(jpegName);
			BufferedOutputStream bos = new BufferedOutputStream(fout);
			try
			{
				// Quality 100 is the maximum JPEG quality; closing the BufferedOutputStream in the
				// finally block also closes the FileOutputStream beneath it.
				bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				bos.flush();
			}
			finally
			{
				bos.close();
			}

			Log.i("log", "saveJpeg：存储完毕！");
			// Runs only after a successful write, so the calling activity receives RESULT_OK only
			// when the file exists.
			setResult(RESULT_OK);
			finish();
		}
		catch (IOException e)
		{
			// On failure no result is set and the activity stays open; this also covers
			// FileNotFoundException thrown when the stream is opened.
			Log.i("log", "saveJpeg:存储失败！");
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}

	/**
	 * WrongCall is suppressed because onDraw is called directly on drawView further down.
	 */
	@SuppressLint("WrongCall")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 获取窗口管理器,getWindowManager() 返回 WindowManager。
		WindowManager wm = getWindowManager();
		// 获取屏幕尺寸
		Display display = wm.getDefaultDisplay();
		// 获取屏幕的宽和高
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		Log.i("log", "initCamera:屏幕宽度：screenWidth = " + screenWidth + "---屏幕高度：screenHeight = " + screenHeight);
		// 设置白色框边距
		frameMargin = 30;
		// Example: with a screen of 1080x1920, frameWidth = 1080 - 60 = 1020, frameHeight =
		// 1020*151/240 = 641 (integer division), and frameTop = (1920-641)/2 = 639, which centres
		// the frame vertically.
		frameWidth = screenWidth - frameMargin * 2;
		frameHeight = frameWidth * 151 / 240;
		frameTop = (screenHeight - frameHeight) / 2;

		setContentView(R.layout.activity_rect_photo);

		previewView = (SurfaceView) findViewById(R.id.previewSV);
		// 把surfaceView设置在所有View的下面，
		// 只有这样，surfaceView才能不挡住上面的View
		previewView.setZOrderOnTop(false);

		previewHolder = previewView.getHolder();
		// 设置像素点的格式
		previewHolder.setFormat(PixelFormat.TRANSPARENT);
		// Registering this activity as the holder callback is what later drives opening, focusing
		// and releasing the camera.
		previewHolder.addCallback(this);
		// PUSH方式，指示SurfaceView不缓存自己的绘制缓存，
		// 每次等SurfaceView需要显示的时候直接从数据源“推”过来。
		previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		autoFocusCallback = new RectPhotoAutoFocusCallback(this);

		drawView = (DrawImageView) findViewById(R.id.drawIV);
		// onDraw 是一个回调函数：当View需要被重新绘制时被调用。
		// Canvas是画布，使用Canvas来画UI
		drawView.onDraw(new Canvas());

		photoButton = (Button) findViewById(R.id.photoImgBtn);
		photoButton.setOnClickListener(new RectPhotoCaptureListener(this));
		photoButton.setOnTouchListener(new RectPhotoTouchListener(this));
	}

	@Override
	// SurfaceHolder.Callback必须实现的方法
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		Log.i("log", "SurfaceHolder.Callback:surfaceChanged!");
		// Any exception is swallowed here, including when camera is still null because opening it
		// failed.
		try
		{
			// 使用“启动聚焦”的方式实现相机的聚焦。
			camera.autoFocus(autoFocusCallback);
		}
		catch (Exception e)
		{

		}
	}

	@Override
	// SurfaceHolder.Callback必须实现的方法
	public void surfaceCreated(SurfaceHolder holder)
	{
		try
		{
			// Opens the camera only when none is held; surfaceDestroyed sets camera back to null,
			// so a recreated surface opens it again.
			if (camera == null)
			{
				// 创建一个Camera实例
				camera = Camera.open();
				// 用Camera显示图像
				camera.setPreviewDisplay(previewHolder);
				configureCamera();
				// 启动相机显示预览图
				camera.startPreview();
			}
		}
		catch (Exception e)
		{
			// Any failure while opening or configuring, such as a missing camera permission, shows
			// a dialog instead of crashing.
			AlertDialogs.showMessage(RectPhoto.this, "相机无法启动，请打开相机权限", "确定", new RectPhotoCancelListener(this));

		}
	}

	@Override
	// SurfaceHolder.Callback必须实现的方法
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		try
		{
			// Releasing here frees the camera for other apps; setting the field to null lets
			// surfaceCreated reopen it.
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		catch (Exception e)
		{

		}

	}

}
