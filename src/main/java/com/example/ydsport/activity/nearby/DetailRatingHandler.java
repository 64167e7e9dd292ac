/*
 * Fills the stranger-detail screen from the user-detail response that DetailRatingRequestTask
 * posts. It first dismisses the loading dialog. For a non-empty body it parses the text with Gson
 * into LoginMessageDto, rewrites the age text, loads up to five photos, and shows or hides the
 * rating bar and the skill-tag row. The first PlayerRate entry supplies the numeric rating and the
 * entries after it supply tag names. It reads view fields of NearbyDetailAct, so that activity's
 * initViews must already have run.
 */
package com.example.ydsport.activity.nearby;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.LoginMessageDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <b>Title:</b> DetailRatingHandler.java
 * </p>
 * <p>
 * <b>Description:</b> 【附近】陌生人详细信息界面
 * </p>
 */
class DetailRatingHandler extends Handler
{
	final NearbyDetailAct activity;

	DetailRatingHandler(NearbyDetailAct activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		// 获取数据
		activity.loadingDialog.dismiss();
		String data = (String) msg.obj;
		LogUtil.log("-------------------rsponse--" + data);
		Gson mGson = new Gson();
		if (StringUtils.isNotEmpty(data))
		{
			LoginMessageDto rateContent = mGson.fromJson(data, LoginMessageDto.class);
			activity.timeView.setText(rateContent.getAge() + " 岁");
			// Each branch below fills the photo slots in order from the first URLs, with every
			// double quote removed first. For example, 3 images fill photoView1 to photoView3. Six
			// or more images still fill only the five slots, and zero images leaves every slot
			// untouched.
			int picCount = rateContent.getImages().length;
			String[] headUrl = rateContent.getImages();

			// 照片墙加载
			if (picCount == 1)
			{
				ImageLoaderUtils.displayImage2(activity.photoView1, headUrl[0].replaceAll("\"", ""));
			} else if (picCount == 2)
			{
				ImageLoaderUtils.displayImage2(activity.photoView1, headUrl[0].replaceAll("\"", ""));
				ImageLoaderUtils.displayImage2(activity.photoView2, headUrl[1].replaceAll("\"", ""));
			} else if (picCount == 3)
			{
				ImageLoaderUtils.displayImage2(activity.photoView1, headUrl[0].replaceAll("\"", ""));
				ImageLoaderUtils.displayImage2(activity.photoView2, headUrl[1].replaceAll("\"", ""));
				ImageLoaderUtils.displayImage2(activity.photoView3, headUrl[2].replaceAll("\"", ""));
			} else if (picCount == 4)
			{
				ImageLoaderUtils.displayImage2(activity.photoView1, headUrl[0].replaceAll("\"", ""));
				ImageLoaderUtils.displayImage2(activity.photoView2, headUrl[1].replaceAll("\"", ""));
				ImageLoaderUtils.displayImage2(activity.photoView3, headUrl[2].replaceAll("\"", ""));
				ImageLoaderUtils.displayImage2(activity.photoView4, headUrl[3].replaceAll("\"", ""));
			} else if (picCount == 5 || picCount > 5)
			{
				ImageLoaderUtils.displayImage2(activity.photoView1, headUrl[0].replaceAll("\"", ""));
				ImageLoaderUtils.displayImage2(activity.photoView2, headUrl[1].replaceAll("\"", ""));
				ImageLoaderUtils.displayImage2(activity.photoView3, headUrl[2].replaceAll("\"", ""));
				ImageLoaderUtils.displayImage2(activity.photoView4, headUrl[3].replaceAll("\"", ""));
				ImageLoaderUtils.displayImage2(activity.photoView5, headUrl[4].replaceAll("\"", ""));
			}

			// 外貌评级的控件
			RatingBar room_ratingbar = (RatingBar) activity.findViewById(R.id.room_ratingbar);
			TextView textView = (TextView) activity.findViewById(R.id.tv_ratings);

			// 技能标签
			FlowTagLayout mFlowTagLayout = (FlowTagLayout) activity.findViewById(R.id.flow_layout);
			// The rating bar, its text and the tag row are shown only when PlayerRate has at least
			// one entry. Otherwise all three are hidden.
			if (rateContent.getPlayerRate() != null && rateContent.getPlayerRate().size() > 0)
			{
				room_ratingbar.setVisibility(View.VISIBLE);
				textView.setVisibility(View.VISIBLE);
				// An empty first description leaves the score at 0. Otherwise the text is parsed
				// as a float, so "3.5" gives a 3.5 rating.
				float ratScore = 0;
				if (StringUtils.isEmpty(rateContent.getPlayerRate().get(0).getDescription()))
				{
				} else
				{
					ratScore = Float.parseFloat(rateContent.getPlayerRate().get(0).getDescription());
				}
				room_ratingbar.setRating(ratScore);
				// The raw description text is shown beside the bar, so an empty description shows
				// empty text next to a zero rating.
				textView.setText(rateContent.getPlayerRate().get(0).getDescription());
				// 技能评级标签动态设置
				FlowTagAdapter mColorAdapter = new FlowTagAdapter<String>(activity);
				mColorAdapter.setStyle(5, 5, 8, 8, 10.0F, true);
				mFlowTagLayout.setAdapter(mColorAdapter);
				mFlowTagLayout.setTagCheckedMode(0);
				List<String> alSkillName = new ArrayList<String>();
				if (rateContent.getPlayerRate() != null && rateContent.getPlayerRate().size() > 1)
				{
					// The loop starts at 1 because entry 0 holds the rating, and i < 4 keeps at
					// most three names. For example, 6 entries yield the names of entries 1, 2 and
					// 3.
					for (int i = 1; i < rateContent.getPlayerRate().size(); i++)
					{
						if (i < 4)
						{
							alSkillName.add(rateContent.getPlayerRate().get(i).getName());
						}
					}
				}
				mColorAdapter.setItems(alSkillName);
				// The tag row is hidden when no names were collected, for example when PlayerRate
				// has exactly one entry.
				if (alSkillName.size() > 0)
				{
					mFlowTagLayout.setVisibility(View.VISIBLE);
				} else
				{
					mFlowTagLayout.setVisibility(View.GONE);
				}
			} else
			{
				room_ratingbar.setVisibility(View.GONE);
				textView.setVisibility(View.GONE);
				mFlowTagLayout.setVisibility(View.GONE);
			}
		}
	}
}
