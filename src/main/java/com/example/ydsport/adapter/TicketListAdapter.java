/*
 * Lists the user's tickets as cards showing type, expiry, amount and name. The Enable flag picks
 * the look: 0 gives a gray background, icon and text, and 1 gives the blue set. Rows are recycled
 * through a tagged TicketItemHolder, so every bind resets the texts and, for those two flag
 * values, the whole style. setTickets swaps in the data list.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MyTicketInfoDto;

import java.util.ArrayList;

public class TicketListAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<MyTicketInfoDto> tickets;
	
	public TicketListAdapter(Activity activity) {
		this.activity = activity;
		// Starts with an empty list, so the list shows no cards until setTickets is called.
		this.tickets = new ArrayList<MyTicketInfoDto>();
	}
	
	public void setTickets(ArrayList<MyTicketInfoDto> tickets) {
		// Stored by reference; visible cards change only after notifyDataSetChanged, and a null
		// list makes getCount throw.
		this.tickets = tickets;
	}
	
	@Override
	public int getCount() {
		return tickets.size();
	}

	@Override
	public Object getItem(int position) {
		return tickets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TicketItemHolder holder;
		// All seven widgets are looked up once per inflated row and kept in the holder that is set
		// as the tag.
		if (convertView == null) {
			holder = new TicketItemHolder(this);
			convertView = LayoutInflater.from(activity).inflate(R.layout.me_my_price_ticket_list_item, null);
			holder.background = (LinearLayout) convertView.findViewById(R.id.layout_me_price_ticket);
			holder.iconView = (ImageView) convertView.findViewById(R.id.iv_money_icon);
			holder.typeText = (TextView) convertView.findViewById(R.id.tv_name);
			holder.expireText = (TextView) convertView.findViewById(R.id.tv_end_time);
			holder.amountText = (TextView) convertView.findViewById(R.id.tv_money);
			holder.overdueText = (TextView) convertView.findViewById(R.id.tv_if_overdue);
	        holder.nameText = (TextView)convertView.findViewById(R.id.tv_ticket_name);
			convertView.setTag(holder);
		} else {
			holder = (TicketItemHolder) convertView.getTag();
		}
		
		holder.typeText.setText(tickets.get(position).getType());
		// The expiry date is prefixed with the "valid until" text.
		holder.expireText.setText("有效期至" + tickets.get(position).getExpireDate());
		holder.amountText.setText(tickets.get(position).getAmount());
		holder.nameText.setText(tickets.get(position).getName());
		
		// Enable 0 switches the background, icon and all four texts to the gray resources and
		// hides the overdue label.
		if (tickets.get(position).getEnable() == 0) {
			holder.background.setBackgroundResource(R.drawable.my_price_ticket_gray_bg);
			holder.iconView.setImageResource(R.drawable.money_gray_icon);
			holder.typeText.setTextColor(activity.getResources().getColor(R.color.tv_ticket_list_gray));
			holder.expireText.setTextColor(activity.getResources().getColor(R.color.tv_ticket_list_gray));
			holder.amountText.setTextColor(activity.getResources().getColor(R.color.tv_ticket_list_gray));
			holder.nameText.setTextColor(activity.getResources().getColor(R.color.tv_ticket_list_gray));
			holder.overdueText.setVisibility(View.GONE);
		} else if (tickets.get(position).getEnable() == 1) {
			holder.overdueText.setVisibility(View.GONE);
			holder.background.setBackgroundResource(R.drawable.my_price_ticket_blue_bg);
			holder.iconView.setImageResource(R.drawable.money_blue_icon);
			holder.typeText.setTextColor(activity.getResources().getColor(R.color.tv_ticket_list_blue));
			holder.expireText.setTextColor(activity.getResources().getColor(R.color.tv_ticket_list_blue));
			holder.amountText.setTextColor(activity.getResources().getColor(R.color.tv_ticket_list_blue));
			holder.nameText.setTextColor(activity.getResources().getColor(R.color.tv_ticket_list_blue));
			holder.overdueText.setVisibility(View.GONE);
		}
		
		return convertView;
	}

}
