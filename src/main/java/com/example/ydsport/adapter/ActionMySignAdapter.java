/*
 * Lists the user's activity sign-ups, one row per ActionDataDto, each with name, description,
 * top-left and top-right text, an icon and five buttons shown or hidden by per-item flags. The
 * pay, cancel and view-enroll buttons call fetchSignData. That shows a loading dialog and runs
 * SignRequestRunnable on a new thread. The runnable posts the response string to SignDataHandler,
 * which parses it into signList and opens the sign detail screen. selectedPosition is the state
 * shared along this path: a listener writes it before the request, and the runnable and handler
 * read it to pick the row.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.ActionMySignDto;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog;

import java.util.List;

public class ActionMySignAdapter extends BaseAdapter {

	Context context;
	List<ActionDataDto> dataList;
	/**
	 * Built in a field initializer, so it is bound to the looper of the thread that constructs the
	 * adapter; handleMessage then runs there, where it dismisses the dialog and starts an activity
	 * after the worker thread posts.
	 */
	Handler handler = new SignDataHandler(this);
	public Handler resultHandler = new ActionResultHandler2(this);
	/**
	 * Written by SignRequestRunnable on the worker thread just before the request; it keeps its
	 * previous value when matchType is neither 0 nor 1.
	 */
	String url;
	private LayoutInflater inflater;
	LoadingDialog progressDialog;
	List<ActionMySignDto> signList;
	/**
	 * Stays -1 until a row's button is tapped; SignRequestRunnable and SignDataHandler index
	 * dataList with it, so fetchSignData has to run after a listener has set it.
	 */
	int selectedPosition = -1;

	/**
	 * One LoadingDialog is created lazily on first use and reused for later calls; SignDataHandler
	 * dismisses it when the response arrives.
	 */
	public void fetchSignData() {
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(context);
		}
		progressDialog.show();
		// The request runs off the calling thread, and its result comes back through handler, not
		// as a return value.
		new Thread(new SignRequestRunnable(this)).start();

	}

	public ActionMySignAdapter(Context context, List<ActionDataDto> dataList) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);

		this.dataList = dataList;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int i) {
		return dataList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so an id only stays stable while dataList is unchanged.
		return i;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		final ItemViewHolder2 holder;

		// Child views are inflated and looked up only for a new row; a recycled row already
		// carries its ItemViewHolder2 in the tag.
		if (view == null) {
			view = inflater.inflate(R.layout.me_my_sign_act_item, null);
			holder = new ItemViewHolder2(this);
			holder.projectText = (TextView) view
					.findViewById(R.id.tv_call_name);
			holder.nameText = (TextView) view.findViewById(R.id.tv_call_data);
			holder.iconView = (ImageView) view
					.findViewById(R.id.iv_call_action);
			holder.timeText = (TextView) view.findViewById(R.id.tv_begin_time);
			holder.stateText = (TextView) view
					.findViewById(R.id.tv_pay_status);
			holder.payButton = (Button) view.findViewById(R.id.BtnPay);
			holder.viewSchedButton = (Button) view.findViewById(R.id.BtnViewSched);
			holder.cancelButton = (Button) view.findViewById(R.id.BtnCancel);
			holder.viewResultButton = (Button) view
					.findViewById(R.id.BtnViewResult);
			holder.viewEnrollButton = (Button) view.findViewById(R.id.BtnViewEnroll);
			view.setTag(holder);
		} else {
			holder = (ItemViewHolder2) view.getTag();
		}

		holder.projectText.setText(dataList.get(i).getName());
		holder.nameText.setText(dataList.get(i).getDescription());
		holder.timeText.setText(dataList.get(i).getDescTopLeft());
		holder.stateText.setText(dataList.get(i).getDescTopRight());
		// Each button is shown only when its flag equals 1; any other value uses GONE, so the
		// hidden button takes no space.
		if (dataList.get(i).getBtnPay() == 1) {
			holder.payButton.setVisibility(View.VISIBLE);
		} else {
			holder.payButton.setVisibility(View.GONE);
		}
		if (dataList.get(i).getBtnCancel() == 1) {
			holder.cancelButton.setVisibility(View.VISIBLE);
		} else {
			holder.cancelButton.setVisibility(View.GONE);
		}
		if (dataList.get(i).getBtnViewResult() == 1) {
			holder.viewResultButton.setVisibility(View.VISIBLE);
		} else {
			holder.viewResultButton.setVisibility(View.GONE);
		}
		if (dataList.get(i).getBtnViewSched() == 1) {
			holder.viewSchedButton.setVisibility(View.VISIBLE);
		} else {
			holder.viewSchedButton.setVisibility(View.GONE);
		}
		if (dataList.get(i).getBtnViewEnroll() == 1) {
			holder.viewEnrollButton.setVisibility(View.VISIBLE);
		} else {
			holder.viewEnrollButton.setVisibility(View.GONE);
		}

		// Colour codes 1 to 4 each pick a resource colour; any other code sets no colour, so the
		// text keeps whatever colour the reused view already had.
		if (dataList.get(i).getColorIdTopRight() == 1) {
			holder.stateText.setTextColor(context.getResources().getColor(
					R.color.bg_label_color_yellow3));
		} else if (dataList.get(i).getColorIdTopRight() == 2) {
			holder.stateText.setTextColor(context.getResources().getColor(
					R.color.text_color_blue));
		} else if (dataList.get(i).getColorIdTopRight() == 3) {
			holder.stateText.setTextColor(context.getResources().getColor(
					R.color.text_color_green2));
		} else if (dataList.get(i).getColorIdTopRight() == 4) {
			holder.stateText.setTextColor(context.getResources().getColor(
					R.color.black));
		}
		ImageLoaderUtils.displayImage2(holder.iconView, dataList.get(i)
				.getUrl());

		// New listeners are attached on every bind, so each captures the current position i and
		// replaces the listener left from the row's earlier use.
		holder.payButton.setOnClickListener(new ActionPayClickListener(this,
				i));
		holder.viewSchedButton
				.setOnClickListener(new ActionViewSchedClickListener(this, i));
		holder.cancelButton.setOnClickListener(new ActionCancelClickListener(
				this, i));
		holder.viewResultButton
				.setOnClickListener(new ActionViewResultClickListener(this, i));
		holder.viewEnrollButton
				.setOnClickListener(new ActionViewEnrollClickListener(this, i));
		return view;
	}
}
