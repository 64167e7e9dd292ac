/*
 * Takes the raw schedule response posted as message 1001 on the UI thread and dismisses any
 * loading dialog. When RtCode is positive, it deserialises the response with Gson into
 * MyViewResultDto and fills the personal and team lists from it.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.bean.MyViewResultDto;
import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.utils.LogUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class MyViewResultHandler extends Handler {
	final MeMyViewResultAct activity;

	MyViewResultHandler(MeMyViewResultAct wb) {
		activity = wb;
	}

	public void handleMessage(Message msg) {
		// The dialog is dismissed for every message, before the what code is checked, so it closes
		// even when the response is rejected.
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
			activity.loadingDialog.dismiss();

		super.handleMessage(msg);
		switch (msg.what) {
			case 1001:
				String s = (String) msg.obj;
				LogUtil.log("---request----" + s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					Gson gson = new Gson();
					// optInt yields 0 when RtCode is missing, so such a response is dropped like
					// an error code and the lists keep their old rows.
					if( jsonObject.optInt("RtCode")<=0 ){
						break;
					}
					activity.result = gson.fromJson(s, MyViewResultDto.class);
					LogUtil.log( "---dd-------"+activity.result.getMGEPersonal().size() );
					LogUtil.log( "----cc------"+activity.result.getMGETeam().size() );
					activity.personalAdapter.setResults( activity.result.getMGEPersonal() );
					activity.personalAdapter.notifyDataSetChanged();
					ListViewUtil.setListViewHeightByItems(activity.personalList);
					activity.teamAdapter.setResults( activity.result.getMGETeam() );
					activity.teamAdapter.notifyDataSetChanged();
					ListViewUtil.setListViewHeightByItems(activity.teamList);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
		}
	}
}
