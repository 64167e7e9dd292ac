/*
 * Handles results that background work posts to the notification list activity's handler, on the
 * thread that owns it. Every message first dismisses the activity's loading dialog if there is
 * one, then branches on msg.what. A list reply with RtCode 1 becomes the activity's messages and
 * refreshes its adapter. Error codes show a toast, and a successful friend-request reply sends the
 * ADD_FRIEND_SUCCESS broadcast. The handler reads and writes the activity's package fields
 * loadingDialog, messages, messageAdapter and activity directly.
 */
package com.example.ydsport.activity.immessage.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.activity.immessage.domain.NotifycationMessageListDto;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 后台任务异步返回处理
 * 
 * 
 */
class NotifyListMessageHandler extends Handler {

	final NotifycationMessageListAct activity;

	NotifyListMessageHandler(NotifycationMessageListAct a) {
		activity = a;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}

		switch (msg.what) {
		case 1001:// 获取通知消息成功
			// msg.obj must be the raw response String, or the cast throws ClassCastException.
			String result = (String) msg.obj;
			JSONObject json;
			try {
				json = new JSONObject(result);
				// optInt gives 0 when RtCode is missing, so such a reply takes the toast branch;
				// getInt below throws JSONException instead.
				int status = json.optInt("RtCode");
				String info = json.optString("Msg");
				if (status == 1) {
					NotifycationMessageListDto dto = new NotifycationMessageListDto(
							json);
					if (dto != null
							&& dto.getNotifycationMessageDtos().size() > 0) {
						activity.messages = dto.getNotifycationMessageDtos();
					} else {
						// An empty list is stored rather than null, so the adapter and the
						// clear-all confirm check can still call size() on it.
						activity.messages = new ArrayList<>();
					}
					// 更新列表
					activity.messageAdapter.setItems(activity.messages);
					activity.messageAdapter.notifyDataSetChanged();
				} else {
					Toast.makeText(activity.activity, info, Toast.LENGTH_SHORT)
							.show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 1002:// 获取通知消息失败
			Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
			break;
		case 1003:// 获取通知消息失败
			Toast.makeText(activity.activity, "获取失败", Toast.LENGTH_SHORT).show();
			break;
		case 2001:// 添加好友请求返回
			String ss = (String) msg.obj;
			if (StringUtils.isNotBlank(ss)) {
				JSONObject acceptFriendRequestJson;
				try {
					acceptFriendRequestJson = new JSONObject(ss);
					// A missing RtCode or Msg key throws JSONException here, which lands in the
					// catch and shows nothing to the user.
					int statusCode = acceptFriendRequestJson.getInt("RtCode");
					String statusText = acceptFriendRequestJson.getString("Msg");

					if (statusCode == 1) {
						// 添加好友成功，发送广播
						Intent sendDateIntent = new Intent(
								"ADD_FRIEND_SUCCESS");
						activity.activity.sendBroadcast(sendDateIntent);
					} else {
						Toast.makeText(activity.activity, statusText,
								Toast.LENGTH_SHORT).show();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Toast.makeText(activity.activity, "操作失败", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

}
