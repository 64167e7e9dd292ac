/*
 * Shows the user's sign-up records in a list and lets each row start a cancel or edit action.
 * getView picks the button text, colour and enabled state from each record's paid and enrolment
 * codes, then attaches click listeners that carry the row position. cancelSignAt and requestSign
 * each run their work on a new thread. parseTeamItem refills the shared teamItem from a JSON team
 * reply. The two handlers are built with this adapter, so they can reach its state.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.ActionMySignDto;
import com.example.ydsport.bean.ActionTeamItemDto;
import com.example.ydsport.bean.Player;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignListAdapter extends BaseAdapter {
	Context context;
	/**
	 * Kept by reference, so the rows show whatever the caller's list holds.
	 */
	final List<ActionMySignDto> signs;
	
	private Application_ttd app;
	private LayoutInflater inflater;
	/**
	 * Overwritten by every getView call, so it holds the position bound most recently, not a
	 * selected row.
	 */
	private int position;
	ActionTeamItemDto teamItem;
	List<Player> players;
	String teamName;
	/**
	 * Field initialisers run before the constructor body, so context, signs and teamItem are still
	 * null when these handlers are constructed.
	 */
	Handler loadHandler = new CancelEnrollHandler(this);
	Handler refreshHandler = new TeamResponseHandler(this);

	/**
	 * Starts a new thread on each call, passing the row position.
	 */
	public void cancelSignAt(int pos) {
		new Thread(new ScheduleFetchRunnable(this, pos)).start();
	}

	/**
	 * Starts a new thread on each call, passing the given url.
	 */
	public void requestSign(String url) {
		new Thread(new RequestRunnable2(this, url)).start();
	}

	public SignListAdapter(Context context, List<ActionMySignDto> filelist) {
		this.context = context;
		this.app = Application_ttd.getInstance();
		this.inflater = LayoutInflater.from(context);
		this.signs = filelist;
		this.teamItem = new ActionTeamItemDto();
		this.players = new ArrayList<Player>();
		// The same players list is handed to teamItem, so the adapter's players field and the team
		// item start out sharing one list.
		this.teamItem.setListPlayer(players);
	}

	/**
	 * Clears the current players first, then reads the team fields and each Players entry in
	 * order; for a Players array of three objects, the list ends with three Player items in array
	 * order.
	 */
	public void parseTeamItem(String json) {
		this.teamItem.getListPlayer().clear();
		try {
			JSONObject object = new JSONObject(json);
			this.teamItem.setTeamId(object.getInt("TeamId"));
			this.teamItem.setAllowPay(object.getInt("AllowPay"));
			this.teamItem.setCreatedDate(object.getString("CreatedDate"));
			this.teamItem.setEnrollStatus(object.getString("EnrollStatus"));
			this.teamItem.setEnrollStatusId(object.getInt("EnrollStatusId"));
			this.teamItem.setGameEvtItemId(object.getInt("GameEvtItemId"));
			this.teamItem.setHasPaid(object.getInt("HasPaid"));
			this.teamItem.setMatchId(object.getInt("MatchId"));
			this.teamItem.setMGEId(object.getInt("MGEId"));
			this.teamItem.setMGEName(object.getString("MGEName"));
			this.teamItem.setMGName(object.getString("MGName"));
			this.teamItem.setMPCId(object.getInt("MPCId"));
			this.teamItem.setPCName(object.getString("PCName"));
			this.teamItem.setTotalPrice(object.getString("TotalPrice"));
			this.teamItem.setDescription(object.getString("Description"));
			this.teamItem.setCoach(object.getString("Coach"));
			this.teamItem.setCoachPhoneNum(object.getString("CoachPhoneNum"));
			this.teamItem.setLeader(object.getString("Leader"));
			this.teamItem.setLeaderPhoneNum(object.getString("LeaderPhoneNum"));
			JSONArray arr = object.getJSONArray("Players");
			for (int i = 0; i < arr.length(); i++) {
				JSONObject object1 = arr.getJSONObject(i);
				Player player = new Player();
				player.setCreatedDate(object1.getString("CreatedDate"));
				player.setDescription(object1.getString("Description"));
				player.setId(object1.getInt("Id"));
				player.setName(object1.getString("Name"));
				player.setTypeId(object1.getInt("TypeId"));
				player.setTypeName(object1.getString("TypeName"));
				player.setUrl(object1.getString("Url"));
				this.teamItem.getListPlayer().add(player);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public int getCount() {
		return signs.size();
	}

	@Override
	public Object getItem(int position) {
		return signs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		this.position = position;
		ActionItemHolder holder;
		// Only a newly inflated row runs the findViewById lookups; a recycled row reuses the
		// holder stored in its tag.
		if (convertView == null) {
			holder = new ActionItemHolder(this);
			convertView = inflater.inflate(R.layout.call_action_mysignitems,
					null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_sign_project);
			holder.descriptionView = (TextView) convertView
					.findViewById(R.id.tv_sign_name);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.tv_sign_time);
			holder.actionButton = (Button) convertView
					.findViewById(R.id.tv_sign_out);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.tv_sign_state);
			holder.scoreView = (TextView) convertView
					.findViewById(R.id.tv_sign_statereal);
			holder.selectLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_long);
			holder.cancelButton = (Button) convertView
					.findViewById(R.id.tv_sign_regis);

			convertView.setTag(holder);
		} else {
			holder = (ActionItemHolder) convertView.getTag();
		}
		// Project and event names are joined with no separator, so "A" and "B" show as "AB".
		holder.nameView.setText(signs.get(position).getMGName()
				+ signs.get(position).getMGEName());
		holder.descriptionView.setText(signs.get(position).getPCName());
		holder.dateView.setText(signs.get(position).getCreatedDate());
		holder.scoreView.setText(signs.get(position).getEnrollStatus());
		// HasPaid is compared as a string: "1" shows a green paid label, "2" a red
		// no-payment-needed label, and any other value a red unpaid label; a null code throws
		// here.
		if (signs.get(position).getHasPaid().equals("1")) {
			// EnrollStatusId "4" marks the sign-up as cancelled: the button reads "cancelled",
			// turns gray and is disabled. Any other id gives a red, enabled cancel button.
			if (signs.get(position).getEnrollStatusId().equals("4")) {
				holder.actionButton.setText("已取消");
				holder.actionButton.setBackgroundResource(R.drawable.bt_gray);
				holder.actionButton.setEnabled(false);
				 LogUtil.log("__________zou_____________");
			} else {
				holder.actionButton.setText("取消");
				holder.actionButton.setBackgroundResource(R.drawable.bt_red);
				holder.actionButton.setEnabled(true);
			}
			holder.statusView.setText("已付款");
			holder.statusView.setTextColor(context.getResources().getColor(R.color.green1));

			if (signs.get(position).getEnrollStatusId().equals("4")) {
				holder.actionButton.setBackgroundResource(R.drawable.bt_gray);
				holder.actionButton.setEnabled(false);
			} else {
				holder.actionButton.setBackgroundResource(R.drawable.bt_red);
				holder.actionButton.setEnabled(true);
			}

		} else if (signs.get(position).getHasPaid().equals("2")) {
			if (signs.get(position).getEnrollStatusId().equals("4")) {
				holder.actionButton.setText("已取消");
				holder.actionButton.setBackgroundResource(R.drawable.bt_gray);
				holder.actionButton.setEnabled(false);
				 LogUtil.log("__________zou_____________");
			} else {
				holder.actionButton.setText("取消");
				holder.actionButton.setBackgroundResource(R.drawable.bt_red);
				holder.actionButton.setEnabled(true);
			}
			holder.statusView.setText("无需付款");
			holder.statusView.setTextColor(context.getResources().getColor(R.color.red));

			System.out.println("-------------未付款 red-----------------------------");
		} else {
			if (signs.get(position).getEnrollStatusId().equals("4")) {
				holder.actionButton.setText("已取消");
				holder.actionButton.setBackgroundResource(R.drawable.bt_gray);
				holder.actionButton.setEnabled(false);
				 LogUtil.log("__________zou_____________");
			} else {
				holder.actionButton.setText("取消");
				holder.actionButton.setBackgroundResource(R.drawable.bt_red);
				holder.actionButton.setEnabled(true);
			}
			holder.statusView.setText("未付款");
			holder.statusView.setTextColor(context.getResources().getColor(R.color.red));

			System.out.println("-------------未付款 red-----------------------------");
		}

		// For event item ids 6, 7 and 8, every branch below sets the edit button to GONE, whatever
		// the status text, a "(代报)" marker or the paid code.
		if (signs.get(position).getGameEvtItemId() == 6
				|| signs.get(position).getGameEvtItemId() == 7
				|| signs.get(position).getGameEvtItemId() == 8) {
			if (signs.get(position).getEnrollStatus().equals("取消")) {
				holder.cancelButton.setVisibility(View.GONE);
			} else if (signs.get(position).getEnrollStatus().equals("通过")) {
				holder.cancelButton.setVisibility(View.GONE);
			} else {
				if (signs.get(position).getMGEName().contains("(代报)")) {
					holder.cancelButton.setVisibility(View.GONE);
				} else {
					holder.cancelButton.setVisibility(View.GONE);
				}

				if (signs.get(position).getHasPaid().equals("0")) {
					holder.cancelButton.setVisibility(View.GONE);
				} else {
					holder.cancelButton.setVisibility(View.GONE);
				}
			}
		}

		// Listeners are created on every bind, so each carries this row's position; a recycled
		// view has its old listener replaced.
		holder.actionButton.setOnClickListener(new CancelSignClickListener(this,
				position));
		
		holder.cancelButton.setOnClickListener(new EditTeamListener(this,
				position));

		return convertView;
	}

}
