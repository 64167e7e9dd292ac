/*
 * Handles the version reply. Message 2001 carries a YDVersion. If that version's code is higher
 * than VersionUtil.getVersionCode(), UpdateAct starts from the application context with the
 * version as the "obj" extra. Otherwise a toast reports that the app is current. Other codes are
 * ignored.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.ydsport.bean.YDVersion;
import com.example.ydsport.service.UpdateAct;
import com.example.ydsport.service.VersionUtil;
import com.example.ydsport.utils.Application_ttd;

class MyAboutUsVersionHandler extends Handler {
	final MyAboutUsAct activity;

	MyAboutUsVersionHandler(MyAboutUsAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 2001 :
				YDVersion version = (YDVersion) msg.obj;
				if (version.getVersionCode() > VersionUtil.getVersionCode()) {
					Log.e("tab", "----------version---------"
							+ VersionUtil.getVersionCode());
					Intent i = new Intent();
					i.setClass(Application_ttd.getInstance(), UpdateAct.class);
					i.putExtra("obj", version);
					// Starting an activity from the Application context, which is not an Activity,
					// requires FLAG_ACTIVITY_NEW_TASK.
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Application_ttd.getInstance().startActivity(i);
				} else {
					Toast.makeText(activity.activity, "当前已是最新版本",
							Toast.LENGTH_SHORT).show();
				}
				break;
			default :
				break;
		}
	}
}
