/*
 * Lists vouchers, each row showing an amount, a type text, an expiry date after a fixed label, and
 * a name. The adapter reads the list passed to its constructor directly and logs each amount as it
 * binds a row.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.VoucherList;
import com.example.ydsport.utils.LogUtil;

import java.util.List;

public class VoucherAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<VoucherList> vouchers;

    public VoucherAdapter(Context context, List<VoucherList> vouchers) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.vouchers = vouchers;
    }

    @Override
    public int getCount() {
        return vouchers.size();
    }

    @Override
    public Object getItem(int position) {
        return vouchers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final VoucherViewHolder holder;
        // A row is inflated only when there is no view to reuse. The holder is kept as the view's
        // tag and read back on later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.me_my_money, null);
            holder = new VoucherViewHolder(this);
            holder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
            holder.overdueText = (TextView) convertView.findViewById(R.id.tv_if_overdue);
            holder.endTimeText = (TextView) convertView.findViewById(R.id.tv_end_time);
            holder.ticketNameText = (TextView) convertView.findViewById(R.id.tv_ticket_name);
            convertView.setTag(holder);
        } else {
            holder = (VoucherViewHolder) convertView.getTag();
        }

        // Joining with an empty string turns the amount into text before setText. For example, 50
        // becomes "50".
        holder.moneyText.setText("" + vouchers.get(position).getAmount());
        LogUtil.log("-----------------Amount----" + vouchers.get(position).getAmount());
        holder.overdueText.setText(vouchers.get(position).getType());
        // The fixed label is joined directly to the date with no separator.
        holder.endTimeText.setText("有效期" + vouchers.get(position).getExpireDate());
        holder.ticketNameText.setText(vouchers.get(position).getName());
        return convertView;
    }
}
