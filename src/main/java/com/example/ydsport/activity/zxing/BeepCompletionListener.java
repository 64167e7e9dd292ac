/*
 * Rewinds the media player to the start each time playback completes, so it can be played again.
 */
package com.example.ydsport.activity.zxing;

import android.media.MediaPlayer;

class BeepCompletionListener implements MediaPlayer.OnCompletionListener {

    final MipcaActivityCapture activity;
    
	BeepCompletionListener(MipcaActivityCapture activity) {
		this.activity = activity;
	}
	public void onCompletion(MediaPlayer mp) {
		mp.seekTo(0);
	}
    
  }
