/*
 * Lists enrollment applications for review, each row showing the applicant's photo, name and
 * phone, the players added to it, and its payment and approval state. One button per row toggles
 * approval: ReviewClickListener asks for confirmation, its confirm path calls submitReview, and
 * submitReview runs an EnrollAuditTask on a new thread. ReviewHandler, created with this adapter,
 * reacts to message codes 2001 and 2002 with a refresh broadcast or a toast on the activity.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeApplyAthletesDto;
import com.example.ydsport.bean.MeApplyAthletesPlayerDto;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.ArrayList;

public class ReviewAthleteAdapter extends BaseAdapter {

	/**
	 * Package-visible so the listeners and the handler can show dialogs and toasts and send
	 * broadcasts from it.
	 */
	Activity activity;
	private ArrayList<MeApplyAthletesDto> athletes;

	public void setAthletes(ArrayList<MeApplyAthletesDto> athletes) {
		if (athletes != null) {
			this.athletes = athletes;
		}
	}

	public ReviewAthleteAdapter(Activity ctx) {
		activity = ctx;
		athletes = new ArrayList<MeApplyAthletesDto>();
	}

	@Override
	public int getCount() {
		return athletes.size();
	}

	@Override
	public Object getItem(int position) {
		return athletes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Built during construction through the implicit no-argument Handler constructor, so it runs
	 * messages on the Looper of the thread that creates the adapter.
	 */
	Handler handler = new ReviewHandler(this);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder = null;
		if (convertView == null) {
			holder = new ItemViewHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.me_match_review_athlete_act_item, null);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.iv_logo);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_name);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.tv_if_paid);
			holder.dateText = (TextView) convertView.findViewById(R.id.tv_if_passed);
			holder.statusText = (TextView) convertView.findViewById(R.id.tv_card_num);
			holder.actionButton = (Button) convertView.findViewById(R.id.bt_review);
			holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.ll_add_players);
			holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.ll_status);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		ImageLoaderUtils.displayImage2(holder.thumbnail, athletes.get(position).getFaceUrl());
		holder.titleText.setText(athletes.get(position).getName());
		holder.statusText.setText(athletes.get(position).getPhoneNum());
		// Clearing before filling stops a recycled row from showing the previous applicant's
		// players; a row with no players ends up empty.
		holder.leftLayout.removeAllViews();
		if (athletes.get(position).getMeApplyAthletesPlayerDtos().size() > 0) {
			ArrayList<MeApplyAthletesPlayerDto> player = new ArrayList<MeApplyAthletesPlayerDto>();
			player = athletes.get(position).getMeApplyAthletesPlayerDtos();
			holder.leftLayout.removeAllViews();
			for (int i = 0; i < player.size(); i++) {
				TextView textView = new TextView(activity);
				textView.setText(player.get(i).getName() + "  " + player.get(i).getPhoneNum());
				textView.setTextSize(13);
				textView.setTextColor(activity.getResources().getColor(R.color.bg_left_menu_bottom));
				holder.leftLayout.addView(textView);
			}
		}
		// Status 3 shows passed with a red reject button; every other status shows not passed with
		// a green pass button.
		if (athletes.get(position).getStatusId() == 3) {// 审批完毕
			holder.actionButton.setText("拒绝");
			holder.dateText.setText("已通过");
			holder.actionButton.setBackgroundResource(R.drawable.bt_red);
		} else {
			holder.actionButton.setText("通过");
			holder.dateText.setText("未通过");
			holder.actionButton.setBackgroundResource(R.drawable.bt_green);
		}
		if (athletes.get(position).getHasPaid() == 0) {
			holder.subtitleText.setText("未付费");
			holder.rightLayout.setBackgroundResource(R.drawable.bt_full_red_line_radiu);
		} else {
			holder.subtitleText.setText("已付费");
			holder.rightLayout.setBackgroundResource(R.drawable.bt_full_gray_line_radiu);
		}
		// The prompt and target status come from the current status. Status 3 asks to reject and
		// sends 2; status 1 or 2 asks to pass and sends 3. Any other status leaves status at -1
		// and the prompt empty, and the button is bound with those values.
		int status = -1;
		String msg = "";
		if (athletes.get(position).getStatusId() == 3) {
			status = 2;
			msg = "拒绝后，该运动员将不能参与比赛，您确定要拒绝吗?";
		} else if (athletes.get(position).getStatusId() == 2 || athletes.get(position).getStatusId() == 1) {
			status = 3;
			msg = "通过后，该运动员将可以参与比赛，您确定要通过吗?";
		}
		bindReviewButton(holder.actionButton, athletes.get(position).getId(), status, msg);
		return convertView;
	}

	private void bindReviewButton(View viewById, final int applyId, final int status, final String msg) {
		viewById.setOnClickListener(new ReviewClickListener(this, msg, applyId, status));
	}

	/**
	 * Returns as soon as the thread starts, so callers do not wait for the audit to finish.
	 */
	final void submitReview(final int applyId, final int status) {
		new Thread(new EnrollAuditTask(this, applyId, status)).start();
	}

}
