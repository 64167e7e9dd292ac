/*
 * Stand-in for ijkplayer's IMediaPlayer (a video renderer that can't be had here): the listener types that the
 * app's player screens hand to IjkVideoView.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

	interface OnPreparedListener {
		void onPrepared(IMediaPlayer mp);
	}

	interface OnCompletionListener {
		void onCompletion(IMediaPlayer mp);
	}

	interface OnErrorListener {
		boolean onError(IMediaPlayer mp, int what, int extra);
	}
}
