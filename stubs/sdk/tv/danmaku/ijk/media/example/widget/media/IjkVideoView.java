/*
 * Stand-in for ijkplayer's IjkVideoView (a video renderer that can't be had here). It decodes nothing: it takes a
 * video path, reports prepared and, once the clip's time has run, completion to its listeners, and keeps the
 * position and duration as a player would. The clip length comes from the setting ijk.duration (ms, default 60000).
 * While it plays, a report manager sends heartbeats to the report URL of the setting ydsport.reportUrl, as the
 * broadcaster's does, and the SDK's RecProgressThread polls the position and the reports' bandwidth.
 */
package tv.danmaku.ijk.media.example.widget.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.report.ReportClient;
import app.report.ReportManager;
import com.obrefen.broadcast.android.RecProgressThread;
import player.PlayIds;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkVideoView extends FrameLayout implements IMediaPlayer {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private IMediaPlayer.OnPreparedListener onPrepared;
	private IMediaPlayer.OnCompletionListener onCompletion;
	private IMediaPlayer.OnErrorListener onError;
	private String path;
	private boolean prepared;
	private boolean playing;
	private boolean released;
	private int position;
	private long playingSince;
	private final int duration = Integer.getInteger("ijk.duration", 60000);
	private volatile ReportManager report;
	private RecProgressThread progress;

	private final Runnable complete = new Runnable() {
		public void run() {
			position = duration;
			playing = false;
			stopReports();
			if (onCompletion != null) {
				onCompletion.onCompletion(IjkVideoView.this);
			}
		}
	};

	public IjkVideoView(Context context) {
		super(context);
	}

	public IjkVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
		onPrepared = l;
	}

	public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
		onCompletion = l;
	}

	public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
		onError = l;
	}

	public void setVideoPath(String path) {
		this.path = path;
		released = false;
		prepared = false;
		position = 0;
		if (path == null || path.length() == 0) {
			handler.post(new Runnable() {
				public void run() {
					if (onError != null) {
						onError.onError(IjkVideoView.this, 1, 0);
					}
				}
			});
			return;
		}
		handler.post(new Runnable() {
			public void run() {
				prepared = true;
				if (onPrepared != null) {
					onPrepared.onPrepared(IjkVideoView.this);
				}
			}
		});
	}

	public void start() {
		if (path == null || playing) {
			return;
		}
		playing = true;
		playingSince = System.currentTimeMillis();
		handler.postDelayed(complete, duration - position);
		String reportUrl = System.getProperty("ydsport.reportUrl");
		if (reportUrl != null) {
			ReportClient client = new ReportClient();
			client.setBaseUrl(path);
			client.setStreamUrl(path);
			PlayIds.setStream(path, path, android.os.Build.DEVICE);
			report = new ReportManager(getContext(), client, reportUrl, 5);
			report.start();
		}
		progress = new RecProgressThread(this);
		progress.start();
	}

	public void pause() {
		position = getCurrentPosition();
		playing = false;
		handler.removeCallbacks(complete);
		stopReports();
	}

	private void stopReports() {
		if (report != null) {
			report.stop();
			report = null;
		}
		if (progress != null) {
			progress.stopRun();
			progress = null;
		}
	}

	public boolean isPlaying() {
		return playing;
	}

	public int getCurrentPosition() {
		if (!playing) {
			return position;
		}
		return (int) Math.min(duration, position + System.currentTimeMillis() - playingSince);
	}

	public int getDuration() {
		return prepared ? duration : -1;
	}

	/** Moves the position; playing goes on in the same report session. */
	public void seekTo(int msec) {
		position = Math.max(0, Math.min(duration, msec));
		playingSince = System.currentTimeMillis();
		if (playing) {
			handler.removeCallbacks(complete);
			handler.postDelayed(complete, duration - position);
		}
	}

	public void stopPlayback() {
		pause();
		position = 0;
		prepared = false;
	}

	/** Frees the player; the path stays, so the view can open it again when the screen comes back. */
	public void release() {
		stopPlayback();
		released = true;
	}

	public void reset() {
		stopPlayback();
	}

	/** The reports of the current play, or null while it does not play. */
	public ReportManager getInfoReportCtx() {
		return report;
	}

	/** Resumes drawing after the screen comes back. */
	public void showVideo() {
		setVisibility(VISIBLE);
	}

	/** Stops the player; with clearTarget it is released too. */
	public void release(boolean clearTarget) {
		if (clearTarget) {
			release();
		} else {
			stopPlayback();
		}
	}

	/** Ends the player for good. */
	public void destroy() {
		release();
		handler.removeCallbacksAndMessages(null);
	}

	/** Goes on where the screen left off; a released player opens its path again. */
	public void resume() {
		if (released && path != null) {
			setVideoPath(path);
			start();
		} else if (prepared && !playing && position > 0) {
			start();
		}
	}
}
