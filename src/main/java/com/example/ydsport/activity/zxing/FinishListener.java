/*
 * Closes the given activity when a dialog button is clicked, when the dialog is cancelled, or when
 * run directly as a Runnable.
 */
package com.example.ydsport.activity.zxing;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 关闭Dialog的监听器
 */
public final class FinishListener implements DialogInterface.OnClickListener,
                                             DialogInterface.OnCancelListener, Runnable {

  private final Activity activityToFinish;
  
  public FinishListener(Activity activityToFinish) {
	this.activityToFinish = activityToFinish;
  }

  public void onCancel(DialogInterface dialogInterface) {
    run();
  }

  public void onClick(DialogInterface dialogInterface, int i) {
    run();
  }

  public void run() {
	  activityToFinish.finish();
  }

}
