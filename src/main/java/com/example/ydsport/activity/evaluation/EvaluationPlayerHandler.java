/*
 * Drives EvaluationPlayerAct's screen from the results of the three player-evaluation tasks, which
 * arrive as 1001/1002 from EvaluationPlayerInfoTask, 2001/2002 from EvaluationLabelTask and
 * 3001/3002 from EvaluationSubmitTask. A 1001 result fills the header and uses getHasSubmitted to
 * either hide the rating list or show it and call loadPlayerInfo. A 2001 result builds the
 * label-and-star list and resizes the list view. A successful 3001 sets isDataLoaded, clears the
 * shared ratingMap and calls loadAll, and the next successful 1001 then opens
 * EvaluationPlayersPopupShareAct and resets the flag.
 */
package com.example.ydsport.activity.evaluation;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.example.ydsport.bean.EvaluationLabelAndStarDto;
import com.example.ydsport.bean.EvaluationPlayerRateDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class EvaluationPlayerHandler extends Handler {

	final EvaluationPlayerAct activity;

	EvaluationPlayerHandler(EvaluationPlayerAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {

		case 1001:

			String evaluationInfoStr = (String) msg.obj;
			try {
				JSONObject evaluationInfoDataJson = new JSONObject(
						evaluationInfoStr);

				int RtCode = evaluationInfoDataJson.optInt("RtCode");
				String rtCode = evaluationInfoDataJson.optString("Msg");

				// Unlike the 2001 and 3001 cases and EvaluationMeListHandler, RtCode 0 counts as
				// success here; only negative codes take the failure branch.
				if (RtCode >= 0) {
					Toast.makeText(activity.activity, rtCode, Toast.LENGTH_SHORT)
							.show();

					activity.rateDto = new EvaluationPlayerRateDto(evaluationInfoDataJson);

					ImageLoaderUtils.displayImage2(activity.logoView,
							activity.rateDto.getHeadUrl());
					activity.jifenView.setText(activity.rateDto.getScore());
					activity.numView.setText(activity.rateDto.getRankNum());
					activity.nameView.setText(activity.rateDto.getNickName());
					activity.ratingsView.setText(activity.rateDto.getStar());

					// An empty star string falls back to "0" before Float.parseFloat, so a player
					// with no rating shows zero stars.
					String myRatingsStr = activity.rateDto.getStar();
					if (StringUtils.isEmpty(myRatingsStr)) {
						myRatingsStr = "0";
					}

					float myRatings = Float.parseFloat(myRatingsStr);
					activity.ratingBar.setRating(myRatings);

					ArrayList<String> labels = new ArrayList<String>();

					if (activity.rateDto.getEvaluationRateItemDtos() != null
							&& activity.rateDto.getEvaluationRateItemDtos().size() > 0) {

						for (int i = 0; i < activity.rateDto.getEvaluationRateItemDtos().size(); i++) {
							labels.add(activity.rateDto.getEvaluationRateItemDtos()
									.get(i).getName());
						}
					}

					activity.tagAdapter.setItems(labels);

					// A value of 1 means the player was already rated, so the rating list and
					// submit button are hidden and the dialog is closed here. Otherwise the dialog
					// is left for a later message case to dismiss.
					if (activity.rateDto.getHasSubmitted() == 1) {
						// 已评价
						activity.listView.setVisibility(View.GONE);
						activity.uploadButton.setVisibility(View.GONE);
						if (activity.loadingDialog != null
								&& activity.loadingDialog.isShowing()) {
							activity.loadingDialog.dismiss();
						}

					} else {
						activity.listView.setVisibility(View.VISIBLE);
						activity.uploadButton.setVisibility(View.VISIBLE);
						activity.loadPlayerInfo();

					}

					// isDataLoaded is set only by a successful 3001; clearing it before starting
					// the share screen makes only the first refresh after a submit open it.
					if (activity.isDataLoaded) {
						activity.isDataLoaded = false;
						Intent intent = new Intent(activity.activity,
								EvaluationPlayersPopupShareAct.class);
						intent.putExtra("logoUrl", activity.rateDto.getHeadUrl());
						intent.putExtra("jifenStr", activity.rateDto.getScore());
						intent.putExtra("numStr", activity.rateDto.getRankNum());
						intent.putExtra("starStr", activity.rateDto.getStar());
						intent.putExtra("nameStr", activity.rateDto.getNickName());
						intent.putExtra("ratings", activity.rateDto.getStar());
						intent.putExtra("rateShareUrl", activity.rateDto.getRateShareUrl());
						intent.putExtra("myData",
								activity.rateDto.getEvaluationRateItemDtos());
						activity.startActivity(intent);

					}

				} else {
					// The failure branch dismisses the dialog itself, because the success branch
					// closes it only for already-rated players.
					if (activity.loadingDialog != null
							&& activity.loadingDialog.isShowing()) {
						activity.loadingDialog.dismiss();
					}
					Toast.makeText(activity.activity, rtCode, Toast.LENGTH_SHORT)
							.show();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		case 1002:
			if (activity.loadingDialog != null
					&& activity.loadingDialog.isShowing()) {
				activity.loadingDialog.dismiss();
			}
			Toast.makeText(activity.activity, "操作失败", Toast.LENGTH_SHORT).show();
			break;

		case 2001:

			// The dialog is closed before parsing so it goes away whether or not the label
			// response parses.
			if (activity.loadingDialog != null
					&& activity.loadingDialog.isShowing()) {
				activity.loadingDialog.dismiss();
			}

			String labelAndStars = (String) msg.obj;
			try {
				JSONObject labelAndStarsDataJson = new JSONObject(labelAndStars);

				int RtCode = labelAndStarsDataJson.optInt("RtCode");
				String rtCode = labelAndStarsDataJson.optString("Msg");

				if (RtCode > 0) {
					Toast.makeText(activity.activity, rtCode, Toast.LENGTH_SHORT)
							.show();

					// Unlike the opt calls, getJSONArray throws when ItemCategory is absent, which
					// ends in the catch with only a stack trace.
					JSONArray itemCategoryArray = labelAndStarsDataJson
							.getJSONArray("ItemCategory");

					ArrayList<EvaluationLabelAndStarDto> labelAndStarDtos = new ArrayList<EvaluationLabelAndStarDto>();

					for (int i = 0; i < itemCategoryArray.length(); i++) {
						EvaluationLabelAndStarDto dto;
						dto = new EvaluationLabelAndStarDto(
								itemCategoryArray.getJSONObject(i));
						labelAndStarDtos.add(dto);
					}

					activity.labelStars = labelAndStarDtos;
					activity.labelAdapter.setLabelStars(activity.labelStars);

					// Called after setLabelStars so the height is computed with the new
					// label-and-star rows in place.
					ListViewUtil.setListViewHeightByItems(activity.listView);
					LogUtil.log("---list_view----" + activity.listView.getMeasuredHeight());

					activity.labelAdapter.notifyDataSetChanged();

				} else {
					Toast.makeText(activity.activity, rtCode, Toast.LENGTH_SHORT)
							.show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case 2002:
			if (activity.loadingDialog != null
					&& activity.loadingDialog.isShowing()) {
				activity.loadingDialog.dismiss();
			}
			Toast.makeText(activity.activity, "操作失败", Toast.LENGTH_SHORT).show();
			break;

		case 3001:

			if (activity.loadingDialog != null
					&& activity.loadingDialog.isShowing()) {
				activity.loadingDialog.dismiss();
			}

			String updateResult = (String) msg.obj;
			try {
				JSONObject updateResultJson = new JSONObject(updateResult);

				int RtCode = updateResultJson.optInt("RtCode");
				String rtCode = updateResultJson.optString("Msg");

				if (RtCode > 0) {
					// Set before loadAll so the flag is already true when the refreshed 1001
					// result arrives.
					activity.isDataLoaded = true;
					Toast.makeText(activity.activity, rtCode, Toast.LENGTH_SHORT)
							.show();

					// Empties the per-item star choices that RatingChangeListener stored, so the
					// next rating starts from nothing.
					Application_ttd.getInstance().ratingMap.clear();
					activity.loadAll();

				} else {
					Toast.makeText(activity.activity, rtCode, Toast.LENGTH_SHORT)
							.show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case 3002:
			if (activity.loadingDialog != null
					&& activity.loadingDialog.isShowing()) {
				activity.loadingDialog.dismiss();
			}
			Toast.makeText(activity.activity, "操作失败", Toast.LENGTH_SHORT).show();
			break;
		}
	}

}
