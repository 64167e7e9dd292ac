/*
 * Full-screen portrait player built on IjkVideoView. It plays the intent's PullStreamUrl, and once
 * prepared seeks to the CurrentPosition extra. It then starts a thread that messages handler once
 * a second, and handler refreshes the seek bar and time label while the video plays. When isLive
 * is "1", the time, seek bar and pause controls are hidden. On back it broadcasts
 * GO_BACK_TO_DETAIL_LIVE with the current position, or 0 after completion.
 */
package com.example.ydsport.activity.live;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayVideoAct extends Activity {
	LoadingDialog2 playerHelper;
	int position = 0;
	String videoPath;
	String isLive;
	IjkVideoView videoView;
	boolean completed = false;
	private Button operationButton;
	TextView timeText;
	SeekBar progressBar;
	boolean stopped;
	ImageView liveImage;
	ImageView pauseButton;

	/**处理进度*/
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if (videoView.isPlaying()) {
				int csp = videoView.getCurrentPosition();
				int ctm = videoView.getDuration();
				if (!stopped) {
	        		progressBar.setProgress(csp);
	                updateTime(csp, ctm);
				}
			}
		}
	};
	
	/**
	 * Runs each time preparation finishes, including after onRestart sets the path again. It seeks
	 * to the saved position and starts a new ticker thread.
	 */
	private IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
		public void onPrepared(IMediaPlayer mp) {
			LogUtil.logWithTag("debug", "prepare");
			playerHelper.dismiss();
			int duration = videoView.getDuration();
			updateTime(position, duration);// 更新时间
			progressBar.setMax(duration);
			progressBar.setProgress(position);
			videoView.seekTo(position);
			new Thread(new Runnable() {
				public void run() {
					// The loop ends only when stopped becomes true, which onDestroy sets. Until
					// then it sends an empty message 0 each second.
					while (true) {
						if (stopped) {
							return;
						}
						handler.sendEmptyMessage(0);
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}).start();

		}
	};

	/**
	 * Stops, releases and destroys the view, then returns true to mark the error as handled.
	 */
	private IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
		public boolean onError(IMediaPlayer mp, int what, int extra) {
			stopPlayback(true);
			Log.e(logTag, mp.toString() + ",what:" + what + ",extra:" + extra);
			
			playerHelper.dismiss();
			
			return true;
		}
	};

	/**
	 * Sets completed so onBackPressed reports position 0, and rewinds the view to the start.
	 */
	private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
		/** 播放完成后回调 */
		public void onCompletion(IMediaPlayer mp) {
			completed = true;
			int duration = videoView.getDuration();
			progressBar.setProgress(duration);
			videoView.seekTo(0);
		}
	};

	

	/**
	 * Formats milliseconds as minutes:seconds, with seconds padded to two digits and minutes
	 * unpadded. Example: 125000 gives min 2 and sec 5, so "2:05", and 3600000 gives "60:00".
	 */
	private String formatTime(int duration) {
		StringBuffer sb = new StringBuffer();
		int min = duration / (60 * 1000);
		int sec = (duration / 1000) % 60;
		sb.append(min);
		sb.append(":");
		if (sec < 10) {
			sb.append(0);
		}
		sb.append((duration / 1000) % 60);
		return sb.toString();
	}

	final void updateTime(int position, int duration) {
		String positionString = formatTime(position);
		String durationString = formatTime(duration);
		timeText.setText(positionString + "/" + durationString);

	}

	private String logTag = "AcSdk_main";

	/**
	 * onStop passes false, so the view is stopped and released but kept. onDestroy and the error
	 * listener pass true, so it is also destroyed.
	 */
	void stopPlayback(boolean isOnDestory) {
		Log.w(logTag, "stop-all, destroy:" + isOnDestory);
		videoView.stopPlayback();
		videoView.release(true);
		if (isOnDestory)
			videoView.destroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("--onCreate--");
		// A window feature must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		LogUtil.logWithTag("debug", "onCreate");
		setContentView(R.layout.live_to_player_act);
		videoPath = getIntent().getStringExtra("PullStreamUrl");
		isLive = getIntent().getStringExtra("isLive");
		// Defaults to 0 when there is no CurrentPosition extra.
		position = getIntent().getIntExtra("CurrentPosition", 0);
		playerHelper = new LoadingDialog2(this);
		playerHelper.showMessage("");
		LogUtil.log("--------mVideoPath-------"+videoPath);
		liveImage = (ImageView)findViewById(R.id.iv_live1);
		videoView = (IjkVideoView) findViewById(R.id.video_view);
		videoView.setOnPreparedListener(preparedListener);
		videoView.setOnErrorListener(errorListener);
		videoView.setOnCompletionListener(completionListener);
		
		
		LogUtil.log("--------CurrentPosition---CurrentPosition---"+position);
		LogUtil.logWithTag("debug", "onCreate point1");
		videoView.setVideoPath(videoPath);
		LogUtil.logWithTag("debug", "onCreate point2");
		videoView.start();
		liveImage.setOnClickListener(new PlayVideoResetListener(this));
		operationButton = (Button)findViewById(R.id.bt_oreation);
		operationButton.setOnClickListener(new PlayVideoOrientationListener(this));
		timeText = (TextView) findViewById(R.id.tv_time);
		progressBar = (SeekBar) findViewById(R.id.seek_bar);
		pauseButton = (ImageView)findViewById(R.id.iv_pause_bt);
		// Live streams (isLive "1") hide the time, seek and pause controls. Any other value,
		// including null, shows them.
		if ("1".equals(isLive)) {
			timeText.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			pauseButton.setVisibility(View.INVISIBLE);
		}else {
			timeText.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			pauseButton.setVisibility(View.VISIBLE);
		}
		pauseButton.setOnClickListener(new PlayVideoPlayPauseListener(this));
		progressBar.setOnSeekBarChangeListener(new PlayVideoSeekListener(this));
	}


	@Override
	protected void onPause() {
		super.onPause();
		try {
			// Saves the seek bar progress. The prepared listener seeks to it after onRestart loads
			// the path again.
			position = progressBar.getProgress();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// onStop released the player, so the path is set again and playback restarts. Preparation
		// then seeks to position.
		videoView.setVideoPath(videoPath);
		videoView.start();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onStop() {
		stopPlayback(false);
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		stopPlayback(true);
		super.onDestroy();
		// Set after teardown. The ticker thread sees it within about a second and exits.
		stopped = true;
	}

	@Override
	public void onBackPressed() {
		// The position is read from the view, not the seek bar. After completion, 0 is sent
		// instead.
		Intent intent = new Intent("GO_BACK_TO_DETAIL_LIVE");
		if (completed) {
			intent.putExtra("CurrentPosition",0);
		}else {
			intent.putExtra("CurrentPosition",videoView.getCurrentPosition());
			LogUtil.log("------CurrentPosition----onBackPressed-----"+videoView.getCurrentPosition());
		}
		sendBroadcast(intent);
		finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		LogUtil.logWithTag("abc", "---------onConfigurationChanged------");
	
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			
		} else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

		}
	}

	
}
