/*
 * Activity that receives a YDVersion and an auto-check flag through its intent, then at once shows
 * a confirm dialog offering the upgrade, with separate cancel and confirm listeners.
 */
package com.example.ydsport.service;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.YDVersion;
import com.example.ydsport.utils.AlertDialogs;

public class UpdateAct extends YDBaseActivity {

	YDVersion version;
	Activity activity;
	private int autoCheck = 0;

	
	private void showUpdateDialog() {
		AlertDialogs.showConfirm(activity, "发现新版本，是否升级?", "取消", "确定",
				new CancelClickListener(this),new ConfirmClickListener(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling, the dialog from AlertDialogs.getDialog is cancelled and
		// the activity is finished.
		AlertDialogs.getDialog(activity).cancel();
		finish();
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.login_dialog_update_2);
		activity = this;
		version = (YDVersion) getIntent().getSerializableExtra("obj");
		// isAuto defaults to 0 when the extra is absent, and here it is only logged.
		autoCheck = getIntent().getIntExtra("isAuto", 0);
		Log.v("update", "isAuto = " + autoCheck);
		showUpdateDialog();
	}

}
