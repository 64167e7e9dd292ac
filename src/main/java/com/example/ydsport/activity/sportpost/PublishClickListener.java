/*
 * Checks the chosen sport's result and venue, builds a summary text and category code, starts the
 * publishing screen with them, and closes the chooser. Its inputs are fields that the other
 * listeners fill in on the chooser.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

import java.util.Iterator;

class PublishClickListener implements View.OnClickListener {

	final CFChooseMySportAct activity;

	PublishClickListener(CFChooseMySportAct activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) { 
		if (StringUtils.isEmpty(activity. resultValue)) {
			Toast.makeText(activity.activity, "请输入您的成绩", Toast.LENGTH_SHORT)
					.show();
		} else {
			// For items needing a venue, a typed name overrides the spinner's pick and clears
			// stadiumId. With neither, a toast asks for the venue and nothing is published.
			if (activity. hasSpecialItem) {
				if (!StringUtils.isEmpty(activity. stadiumName)) {
					if (StringUtils.isNotEmpty(activity. inputStadiumName)) {
						activity. stadiumName = activity. inputStadiumName;
						activity. stadiumId = "";
					}
				} else {
					if (StringUtils.isNotEmpty(activity. inputStadiumName)) {
						activity. stadiumName = activity. inputStadiumName;
						activity. stadiumId = "";
					} else {
						Toast.makeText(activity.activity, "请输入场馆信息",
								Toast.LENGTH_SHORT).show();
						return;
					}
				}
			}
			// Example: spName Archery, no venue, an empty resultText and a resultValue of 95 give
			// 项目： Archery   成绩：95.
			activity. content = "项目： " + activity. spName
					+ (activity. hasSpecialItem ? "   场馆：" + activity. stadiumName
							: "")
					+ "   成绩："
					+ (StringUtils.isEmpty(activity. resultText) ? activity. resultValue
							: activity. resultText);
			Intent intent = new Intent(activity.activity,
					CFPublishedActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle data = new Bundle();
			// Appends each per-item code onto the existing categoryCode in the map's iteration
			// order, so values A and B give AB when it starts empty.
			Iterator<String> iterator = activity. values.values().iterator();
			while (iterator.hasNext()) {
				activity. categoryCode = activity. categoryCode + iterator.next();
				LogUtil.log("---CategoryCode---map--" + activity. categoryCode);
			}
			data.putString("CategoryCode", activity. categoryCode);
			data.putString("StadiumId", activity. stadiumId);
			data.putString("StadiumName", activity. stadiumName);
			data.putString("Result", activity. resultValue);
			data.putString("content", activity. content);
			intent.putExtras(data);
			activity.startActivity(intent);
			activity.finish();
			
		}
	}
}
