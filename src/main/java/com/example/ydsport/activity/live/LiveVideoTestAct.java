/*
 * Camera broadcasting screen. It reads a push URL and a quality index from its intent, sets up a
 * BroadcastView with the matching resolution and bitrate, then starts publishing on a worker
 * thread. The view's status and screenshot callbacks are passed to the UI thread through
 * runOnUiThread and helper runnables. Pause, resume and destroy are forwarded to the view, and the
 * back key asks for confirmation.
 */
package com.example.ydsport.activity.live;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.ImageView;

import com.obrefen.broadcast.android.BROADCAST_STATE;
import com.obrefen.broadcast.android.BroadcastStatusCallback;
import com.obrefen.broadcast.android.BroadcastView;
import com.obrefen.broadcast.android.ScreenShotCallback;
import com.obrefen.broadcast.android.streaming.AspectFrameLayout;
import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

public class LiveVideoTestAct extends YDBaseActivity implements BroadcastStatusCallback,
		ScreenShotCallback {
	BroadcastView broadcastView;
	String pushPath = "";
	private ImageView recordingButton;
	
	private ImageView switchButton;
	private ImageView screenShotButton;
	
	private AspectFrameLayout aspectLayout;
	private boolean resumed;
	
	private int qualityIndex;
	
	/**
	 * Parallel quality tables indexed by qualityIndex: 0 is 640x480 with 512000, 1 is 800x600 with
	 * 1024000, 2 is 1280x720 with 1536000. An index outside 0..2 throws
	 * ArrayIndexOutOfBoundsException in startBroadcast.
	 */
	private int[] widths = {640,800,1280};
    private int[] heights = {480,600,720};
    private int[] bitrates = {512000,1024000,1536000};

	private Bundle broadcastParams;

	private Handler handler = new TestRecordingHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.live_to_live_test_act);
		pushPath = getIntent().getExtras().getString("push_url");
		// net_status_id is used directly as the quality index. If the key is missing it is 0, the
		// lowest setting.
		qualityIndex = getIntent().getExtras().getInt("net_status_id");
		LogUtil.log("-----pushPath-----"+pushPath);
		aspectLayout = (AspectFrameLayout) findViewById(R.id.cameraPreview_afl);
		broadcastView = (BroadcastView) findViewById(R.id.cameraPreview_surfaceView);
		recordingButton = (ImageView) findViewById(R.id.toggleRecording_button);
		// Broadcasting starts before any button listener is attached.
		startBroadcast();
		recordingButton.setOnClickListener(new TestBackListener(this));
		switchButton = (ImageView) findViewById(R.id.toggleSwitch_button);
		switchButton.setOnClickListener(new TestSwitchCameraListener(this));
		screenShotButton = (ImageView) findViewById(R.id.toggleScreenShot_button);
		screenShotButton.setOnClickListener(new TestScreenShotListener(this));
	}

	/**
	 * initBroadcast runs first, then the callbacks and bitrate are applied. Example: qualityIndex
	 * 2 sends WIDTH 1280 and HEIGHT 720 in portrait on the back camera, with bitrate 1536000.
	 */
	private void startBroadcast() {
		LogUtil.log("-----"+widths[qualityIndex]+heights[qualityIndex]+bitrates[qualityIndex]);
		broadcastParams = new Bundle();
		broadcastParams.putInt("WIDTH", widths[qualityIndex]);
		broadcastParams.putInt("HEIGHT", heights[qualityIndex]);
		broadcastParams.putString("ORIENTATION", "portrait");
		broadcastParams.putString("CAMERA", "back");
        broadcastView.initBroadcast(broadcastParams, this);
        // The aspect ratio is copied to the frame layout only when the view reports a non-zero
        // value. Otherwise the layout keeps its own.
        if(broadcastView.getAspectRatio() != 0.0) {
            aspectLayout.setAspectRatio(broadcastView.getAspectRatio());
        }
        broadcastView.setBroadcastStatusCallback(this);
        broadcastView.setScreenShotCallback(this);
        broadcastView.setBitrate(bitrates[qualityIndex]);
		
		LogUtil.log("---------pushPath----------"+pushPath);
		
		// Publishing starts only after the view is configured. TestPublishRunnable receives this
		// activity and can reach pushPath.
		new Thread(new TestPublishRunnable(this)).start();
		LogUtil.logWithTag("video", "--init--"+broadcastView.isRecordingEnabled());
	}

	@Override
	public void onScreenShotEvent(final Bitmap _bmp) { 
		runOnUiThread(new TestSaveBitmapRunnable(this, _bmp));
	}

	@Override
	public void broadcastStatusUpdate(BROADCAST_STATE state) { //直播状态变化时回调
		runOnUiThread(new TestStatusTextRunnable(this, state));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * The back key does not finish the activity directly. The exit and cancel listeners of the
	 * confirm dialog decide.
	 */
	@Override
	public void onBackPressed() {
		AlertDialogs.showConfirmWithTitle(LiveVideoTestAct.this, "提示", "确定要停止当前直播么？",
						"退出直播", "继续直播", new TestExitListener(this),
						new TestCancelListener(this));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		LogUtil.log( "----------onRestart---------");
		resumed = true;
	}

	@Override
	protected void onPause() {
		LogUtil.log("----------onPause---------");
		super.onPause();
		// Each lifecycle handler on the view is called after the matching super call.
		broadcastView.onPauseHandler();
		LogUtil.logWithTag("video", "--onpause--restart-"+broadcastView.isRecordingEnabled());
	}

	@Override
	protected void onResume() {
		LogUtil.log("----------onResume---------");
		super.onResume();
		broadcastView.onResumeHandler();
	}

	@Override
	protected void onStart() {
		super.onStart();
		LogUtil.log("----------onStart---------");
	}

	@Override
	protected void onDestroy() {
		LogUtil.log("----------onDestroy---------");
		super.onDestroy();
		broadcastView.onDestroyHandler();
		
	}

	
}
