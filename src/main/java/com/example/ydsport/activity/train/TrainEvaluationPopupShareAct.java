/*
 * Shows an evaluation popup for one training order taken from the "myData" extra: the head image
 * and name, up to eight evaluation tags in a flow layout, and one read-only rating row for each
 * star item. Close and share clicks go to EvaluationBackClickListener and ShareClickListener, each
 * built with this activity. readOrderData runs before bindViews because every view reads
 * orderInfo.
 */
package com.example.ydsport.activity.train;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.EvaluationRateItemDto;
import com.example.ydsport.bean.MyTrainOrderInfoDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.view.flowlayoutview.FlowTagAdapter;
import com.example.ydsport.view.flowlayoutview.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class TrainEvaluationPopupShareAct extends Activity {

	private ImageView closeView;
	private ImageView logoView; // 头像
	TextView nameView; // 名字
	private FlowTagLayout tagLayout;
	private LinearLayout starsLayout; // 评价星星
	private LinearLayout shareLayout;
	Activity activity;
	private FlowTagAdapter<String> tagAdapter;

	MyTrainOrderInfoDto orderInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_evaluation_popup_share_layout);
		initialize();
	}

	private void initialize() {
		readOrderData();
		bindViews();
		setupExtras();
	}

	private void readOrderData() {
		activity = this;
		// The extra must be present and of type MyTrainOrderInfoDto, or the cast fails.
		orderInfo = (MyTrainOrderInfoDto) getIntent().getExtras().get("myData");
	}

	private void bindViews() {
		closeView = (ImageView) findViewById(R.id.iv_close);
		closeView.setOnClickListener(new EvaluationBackClickListener(this));
		logoView = (ImageView) findViewById(R.id.iv_logo);
		nameView = (TextView) findViewById(R.id.tv_name);
		tagLayout = (FlowTagLayout) findViewById(R.id.flow_layout);
		tagAdapter = new FlowTagAdapter<String>(this);
		tagAdapter.setStyle(5, 5, 10, 10, 12.0f, true);
		tagLayout.setAdapter(tagAdapter);
		tagLayout.setTagCheckedMode(0);
		tagLayout.setVisibility(View.VISIBLE);
		ImageLoaderUtils.displayImage2(logoView, orderInfo.getHeadUrl());
		nameView.setText(orderInfo.getHeadName());

		List<String> labels = new ArrayList<String>();
		// A null or empty tag list leaves labels empty, and the flow layout stays visible but
		// shows no tags.
		if (orderInfo.getOrderRateTagDtos() != null
				&& orderInfo.getOrderRateTagDtos().size() > 0) {
			for (int i = 0; i < orderInfo.getOrderRateTagDtos().size(); i++) {
				// Only indices 0 to 7 are kept, so 12 tags show the first 8; the loop still walks
				// the whole list.
				if (i < 8) {
					labels.add(((EvaluationRateItemDto) orderInfo.getOrderRateTagDtos().get(i)).getName());
				}
			}
		}
		tagAdapter.setItems(labels);
		starsLayout = (LinearLayout) findViewById(R.id.ll_stars);
		// Cleared first so the star rows are not added twice if this runs again.
		starsLayout.removeAllViews();

		// The star list must be non-null; each entry adds one row with its name and rating.
		for (int i = 0; i < orderInfo.getOrderRateStarDtos().size(); i++) {
			View starsView = LayoutInflater.from(activity).inflate(
					R.layout.evaluation_star_item, null);
			TextView labelNameTextView = (TextView) starsView
					.findViewById(R.id.tv_label_name);
			labelNameTextView.setText(((EvaluationRateItemDto) orderInfo.getOrderRateStarDtos().get(i))
					.getName());
			RatingBar ratingBar = (RatingBar) starsView
					.findViewById(R.id.room_ratingbar);
			ratingBar.setIsIndicator(true);
			// The rating comes from the description text, so "4.5" gives 4.5 stars and an empty
			// description gives 0; text that is not a number makes parseFloat throw.
			ratingBar
					.setRating(StringUtils.isEmpty(((EvaluationRateItemDto) orderInfo.getOrderRateStarDtos()
							.get(i)).getDescription()) ? 0 : Float
							.parseFloat(((EvaluationRateItemDto) orderInfo.getOrderRateStarDtos().get(i))
									.getDescription()));
			// Together with setIsIndicator, this makes the bar display-only, so the user cannot
			// change the rating.
			ratingBar.setClickable(false);
			starsLayout.addView(starsView);
		}
		shareLayout = (LinearLayout) findViewById(R.id.ll_share);
		shareLayout.setOnClickListener(new ShareClickListener(this));
	}

	private void setupExtras() {

	}
}
