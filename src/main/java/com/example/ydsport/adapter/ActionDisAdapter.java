/*
 * Fills a ListView with one row per ActionDataDto, reusing rows through an ItemViewHolder3 stored
 * as each row's tag. Each bind sets the selection icon from the entry's flag, greys out and
 * disables rows that can no longer be enrolled, and shows the name, the description without spaces
 * and any enrollment time. Tapping a row's left area goes to an ItemSelectListener for that
 * position. The response handlers keep a reference to this adapter and update its entries.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.StringUtils;

import java.util.List;

public class ActionDisAdapter extends BaseAdapter {

	
	/**
	 * This is the caller's list itself, not a copy; ItemSelectListener and SignUpResponseHandler
	 * change its entries in place.
	 */
	final List<ActionDataDto> items;
	private LayoutInflater inflater;
	ActionDataDto selected;
	Context context;
	private String userId;
	Application_ttd appState;
	LoadingDialog2 progress;
	/**
	 * Holds the position of the most recent getView call, not the position of a tapped row.
	 */
	int position;
	public ActionDisAdapter(Context applicationContext,
			List<ActionDataDto> listactionDataDto,
			ActionDataDto selectedInfo, String userId) {
		context = applicationContext;
		appState=Application_ttd.getInstance();
		inflater = LayoutInflater.from(applicationContext);
		this.items = listactionDataDto;
		this.selected = selectedInfo;
		this.userId = userId;
		progress = new LoadingDialog2(context);

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		this.position=position;
		ready=true;
		ItemViewHolder3 holder = null;
		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.call_actiondis_listitem,
					null);
			holder = new ItemViewHolder3(this);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_calldis_Name);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_call_Description);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_eDate);
			holder.leftLayout = (LinearLayout) convertView
					.findViewById(R.id.iv_ischose);
			holder.rightLayout = (LinearLayout) convertView
					.findViewById(R.id.ll);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.iv);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder3) convertView
					.getTag();
		}

		// Set on every bind, since a recycled row may now show another position.
		holder.leftLayout.setOnClickListener(new ItemSelectListener(this, position));
		if (items.get(position).isFlag()) {
			holder.iconView.setImageDrawable(context.getResources()
					.getDrawable(R.drawable.sel));
		} else {
			holder.iconView.setImageDrawable(context.getResources()
					.getDrawable(R.drawable.sel_normal));
		}
		if(items.get(position).isCanEnroll()){
			holder.iconView.setVisibility(View.VISIBLE);
			holder.rightLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
			holder.leftLayout.setEnabled(true);
		}else{
			holder.iconView.setVisibility(View.INVISIBLE);
			holder.rightLayout.setBackgroundColor(context.getResources().getColor(R.color.gray7));
			holder.leftLayout.setEnabled(false);
		}
		holder.titleView.setText(items.get(position).getName());

		// getDescription must not be null here; every space is removed, not only leading or
		// trailing ones.
		holder.nameView.setText(items.get(position).getDescription()
				.replaceAll(" ", ""));

		// The time is hidden for an empty value, null or the text "null"; both branches set
		// visibility because a recycled row may still show an earlier entry's time.
		if (StringUtils.isEmpty(items.get(position).getEnrollDate())
				|| items.get(position).getEnrollDate() == null
				|| items.get(position).getEnrollDate().equals("null")) {
			holder.timeView.setVisibility(View.GONE);
		} else {
			holder.timeView.setVisibility(View.VISIBLE);
			holder.timeView.setText("已报名时间  " + items.get(position).getEnrollDate());
		}

		return convertView;
	}

	/**
	 * Built when the adapter is constructed, so this handler is tied to the Looper of the
	 * constructing thread.
	 */
	private Handler signUpHandler = new SignUpResponseHandler(this);
	private Handler cancelHandler = new EnrollResponseHandler(this);
	Handler teamHandler = new SignupResponseHandler(this);
	boolean ready=true;
}
