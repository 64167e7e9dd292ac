package com.example.ydsport.activity.me;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Horizontal bar of MeMyScoreTotalAct's win rate, which ScoreProgressAnimator fills from a worker thread. */
public class ScoreProgressBar extends ProgressBar {

	public ScoreProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
	}

	/** ProgressBar posts the redraw itself when called off the UI thread. */
	public void setProgressNotInUiThread(int progress) {
		setProgress(progress);
	}
}
