/*
 * Refreshes the sign-up summary on ActionNiMingDisAct when one of four broadcast actions arrives.
 * Two of the actions rebuild the project text from activity.dataList. They count entries whose
 * MPCId is zero or more into the shared appData.signedCount and then reset that counter. "pay"
 * only refreshes payView, and "dialog" forwards message 1001 to signHandler. Each check compares
 * the full action string, so one broadcast runs at most one block.
 */
package com.example.ydsport.activity.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.R;
import com.example.ydsport.utils.LogUtil;

class ActionReceiver extends BroadcastReceiver {

	final ActionNiMingDisAct activity;

	ActionReceiver(ActionNiMingDisAct actionNiMingDisAct) {
		super();
		activity = actionNiMingDisAct;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(
				"com.example.ydsport.activity.call.ActionDisActivity")) {
			// A broadcast without extras restarts paging at page 1; with extras, pageIndex keeps
			// its value.
			if (intent.getExtras() == null)
				activity.pageIndex = 1;
			LogUtil.log((new StringBuilder("___________广播__________________________"))
					.toString());
			activity.projectText.setText("");
			// Every MPCId must parse as an int. An MPCId of 0 is listed with the " (代报)" suffix, a
			// positive one is listed plain, and a negative one is skipped; for example, ids 3, 0
			// and -2 give a count of 2 and two lines.
			for (int i = 0; i < activity.dataList.size(); i++) {
				if (Integer.parseInt(activity.dataList.get(i)
						.getMPCId()) > 0
						|| Integer.parseInt(activity.dataList.get(i)
								.getMPCId()) == 0) {
					activity.appData.signedCount = activity.appData.signedCount + 1;

					if (Integer.parseInt(activity.dataList.get(i)
							.getMPCId()) == 0) {
						activity.projectText
								.append((new StringBuilder(
										String.valueOf(activity.dataList
												.get(i).getName())))
										.append(" (代报)\n").toString());
					} else {
						activity.projectText
								.append((new StringBuilder(
										String.valueOf(activity.dataList
												.get(i).getName())))
										.append("  \n").toString());
					}
				}
			}
			// When nothing was counted, the pay button is disabled and greyed and the amount is
			// reset to "0.0元".
			if (activity.appData.signedCount == 0) {
				activity.projectText.append("你还没有报名");
				activity.payButton.setEnabled(false);
				activity.payButton.setBackgroundResource(R.drawable.graybg);
				activity.moneyText.setText("0.0元");
			}
			activity.pronumText.setText((new StringBuilder("已报项目:  "))
					.append(activity.appData.signedCount).append("项").toString());
			// The counter lives in shared application data; resetting it after display keeps the
			// next broadcast from adding onto this count.
			activity.appData.signedCount = 0;
			activity.actionAdapter.notifyDataSetChanged();
			activity.refreshView(activity.payView);
		}
		
		if (intent.getAction().equals("pay")) {
			LogUtil.log((new StringBuilder("___________广播__________________________"))
					.toString());
			activity.refreshView(activity.payView);
		}
		
		if (intent.getAction().equals("dialog")) {
			
			activity.signHandler.sendEmptyMessage(1001);
		}

		// Same rebuild as above, but without the pageIndex reset.
		if (intent.getAction().equals("true")) {
			activity.projectText.setText("");
			for (int i = 0; i < activity.dataList.size(); i++) {
				if (Integer.parseInt(activity.dataList.get(i)
						.getMPCId()) > 0
						|| Integer.parseInt(activity.dataList.get(i)
								.getMPCId()) == 0) {
					activity.appData.signedCount = activity.appData.signedCount + 1;

					if (Integer.parseInt(activity.dataList.get(i)
							.getMPCId()) == 0) {
						activity.projectText
								.append(activity.dataList.get(i)
										.getName() + " (代报)\n");
					} else {
						activity.projectText
								.append(activity.dataList.get(i)
										.getName() + "  \n");
					}
				}
			}
			if (activity.appData.signedCount == 0) {
				activity.projectText.append("你还没有报名");
				activity.payButton.setEnabled(false);
				activity.payButton.setBackgroundResource(R.drawable.graybg);
				activity.moneyText.setText("0.0元");
			}
			activity.pronumText.setText("已报项目:  " + activity.appData.signedCount + "项");
			activity.appData.signedCount = 0;
			activity.actionAdapter.notifyDataSetChanged();
			activity.refreshView(activity.payView);
		}
	}
}
