/*
 * Fills the TrainOriderActivity order screen from a raw response string carried in msg.obj. The
 * loading dialog is dismissed first, so it also closes on failure. parseOrderJson must populate
 * orderDto and detailDto, which then supply the price, name, avatar, phone, verification and sex.
 * The time range and date come from fields already set on the activity.
 */
package com.example.ydsport.activity.train;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

class OrderHandler extends Handler {
	final TrainOriderActivity activity;

	OrderHandler(TrainOriderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String result = (String) msg.obj;
		activity.loadingDialog.dismissLoading();
		LogUtil.log("----------------request------" + result);
		// For a null result, only the loading dialog is closed and the screen is left as it was.
		if (result != null) {
			activity.parseOrderJson(result);
			// RtCode 1 reveals trainLayout and fills it; any other code only toasts the server Msg
			// when that Msg is not blank.
			if (activity.orderDto.getRtCode() == 1) {
				activity.trainLayout.setVisibility(View.VISIBLE);
				activity.moneyView.setText(activity.orderDto.getTotalPrice());
				activity.nameView.setText(activity.detailDto.getName());
				ImageLoaderUtils.displayImage2(activity.headView,
						activity.detailDto.getUrl());
				activity.phoneView.setText(activity.detailDto.getPhoneNum());
				// An unverified user's badge is hidden. For sex, id 1 picks the man icon and any
				// other value picks the woman icon.
				if (activity.detailDto.getIsVerify() == 1)
					activity.verifyView.setImageResource(R.drawable.realname);
				else
					activity.verifyView.setVisibility(View.GONE);
				if (activity.detailDto.getSexId() == 1)
					activity.sexView.setImageResource(R.drawable.man);
				else
					activity.sexView.setImageResource(R.drawable.wman);
				// For example, startTime "09:00" and endTime "10:00" display as "09:00-10:00".
				activity.timeView.setText(activity.startTime + "-"
						+ activity.endTime);
				activity.dateView.setText(activity.weekDate);
				if (StringUtils.isNotBlank(activity.orderDto.getMsg()))
					Toast.makeText(activity, activity.orderDto.getMsg(),
							Toast.LENGTH_SHORT).show();
			} else {
				if (StringUtils.isNotBlank(activity.orderDto.getMsg()))
					Toast.makeText(activity, activity.orderDto.getMsg(),
							Toast.LENGTH_SHORT).show();
			}
		}
	}
}
