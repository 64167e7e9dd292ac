/*
 * Applies the action-list search reply to ActionActivity after closing its loading dialog. On
 * RtCode 1 it fills actionList from activity.parseActions and notifies the adapter. Any other code
 * clears the list and shows a no-results toast. Malformed JSON shows the connection-warning alert
 * instead.
 */
package com.example.ydsport.activity.call;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.utils.AlertDialogs;

import org.json.JSONException;
import org.json.JSONObject;

class ListHandler extends Handler {

	final ActionActivity activity;

	ListHandler(ActionActivity actionActivity) {
		super();
		activity = actionActivity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.loadingDialog.dismiss();
		String str = (String) message.obj;

		try {
			JSONObject jsonobject = new JSONObject(str);
			if (jsonobject.getInt("RtCode") == 1) {
				// With loadMoreMode 1, pages are appended and the list is cleared only when
				// pageIndex is 1. Every other mode replaces the list; for example, mode 0 on page
				// 3 still starts from an empty list.
				if (activity.loadMoreMode == 1) {
					if (activity.pageIndex == 1)
						activity.actionList.clear();
				} else {
					activity.actionList.clear();
				}
				activity.actionList.addAll(activity.parseActions(str));
				activity.actionAdapter.notifyDataSetChanged();
				if (activity.actionList.size() > 0) {
				}
				if (activity.actionList.size() == 0) {
					Toast.makeText(activity, "未搜索到相关内容", Toast.LENGTH_SHORT).show();
				}
			} else {
				activity.actionList.clear();
				activity.actionAdapter.notifyDataSetChanged();
				Toast.makeText(activity, "未搜索到相关内容", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
			AlertDialogs.showMessage(activity,
					activity.getResources().getString(R.string.connectwarn), activity
							.getResources().getString(R.string.allright),
					new DismissDialogListener(this));
		}
		
	}
}
