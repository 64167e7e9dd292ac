/*
 * Fills EvaluationMeListAct's "my evaluation" screen from the result that EvaluationMeRequestTask
 * posts. Code 1001 carries the JSON text, which is parsed into an EvaluationMeRateDto kept on the
 * activity and pushed into the header views, rating bar, tag adapter and list adapter. Code 1002
 * means the request returned nothing.
 */
package com.example.ydsport.activity.evaluation;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.EvaluationMeRateDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONObject;

// 我的评价
class EvaluationMeListHandler extends Handler {

	final EvaluationMeListAct activity;

	EvaluationMeListHandler(EvaluationMeListAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// Dismissed before the switch so the dialog closes for success, failure and any unknown
		// code alike.
		if (activity.loadingDialog != null
				&& activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}

		switch (msg.what) {

		case 1001:
			String evaluationInfoStr = (String) msg.obj;
			try {
				JSONObject evaluationInfoDataJson = new JSONObject(
						evaluationInfoStr);

				int RtCode = evaluationInfoDataJson.optInt("RtCode");
				String rtCode = evaluationInfoDataJson.optString("Msg");

				// Only a strictly positive RtCode counts as success; zero, negative or a missing
				// field (optInt gives 0) just shows the server's Msg.
				if (RtCode > 0) {
					Toast.makeText(activity.activity, rtCode, Toast.LENGTH_SHORT)
							.show();

					activity.rateDto = new EvaluationMeRateDto(evaluationInfoDataJson);

					ImageLoaderUtils.displayImage2(activity.logoView,
							activity.rateDto.getHeadUrl());
					activity.jifenView.setText(activity.rateDto.getScore());
					activity.numView.setText(activity.rateDto.getRankNum());
					activity.nameView.setText(activity.rateDto.getNickName());
					activity.ratingsView.setText(activity.rateDto.getStar());

					String myRatingsStr = activity.rateDto.getStar();
					// An empty star value becomes "0" so Float.parseFloat gets a number; "4.5"
					// sets four and a half stars.
					if (StringUtils.isEmpty(myRatingsStr)) {
						myRatingsStr = "0";
					}

					float myRatings = Float.parseFloat(myRatingsStr);
					activity.ratingBar.setRating(myRatings);

					ArrayList<String> labels = new ArrayList<String>();

					if (activity.rateDto.getEvaluationRateItemDtos() != null
							&& activity.rateDto.getEvaluationRateItemDtos().size() > 0) {

						for (int i = 0; i < activity.rateDto.getEvaluationRateItemDtos()
								.size(); i++) {
							labels.add(activity.rateDto.getEvaluationRateItemDtos()
									.get(i).getName());
						}
					}

					activity.tagAdapter.setItems(labels);

					activity.pullListView.addHeaderView(activity.headerView);
					activity.listAdapter.setDetails(activity.rateDto
							.getEvaluationPlayerRateDetailDtos());
					activity.listAdapter.notifyDataSetChanged();

				} else {
					Toast.makeText(activity.activity, rtCode, Toast.LENGTH_SHORT)
							.show();
				}
			} catch (Exception e) {
				// Any exception, such as a non-JSON body or a non-numeric star value, ends in the
				// generic failure toast.
				e.printStackTrace();
				Toast.makeText(activity.activity, "操作失败", Toast.LENGTH_SHORT).show();
			}
			break;

		case 1002:
			Toast.makeText(activity.activity, "操作失败", Toast.LENGTH_SHORT).show();
			break;
		}
	}

}
