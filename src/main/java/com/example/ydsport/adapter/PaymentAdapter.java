/*
 * Lists payment records, each row showing a total price, a trade number and a creation date after
 * a fixed label. The adapter reads the list passed to its constructor directly, so changes to that
 * list appear once the caller refreshes the view.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeMyPayDto;

import java.util.List;

public class PaymentAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MeMyPayDto> payments;

    public PaymentAdapter(Context context, List<MeMyPayDto> payments) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.payments = payments;
    }

    @Override
    public int getCount() {
        return payments.size();
    }

    @Override
    public Object getItem(int position) {
        return payments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PaymentViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when there is no view to reuse. The holder is then stored as
            // the view's tag and read back on later binds.
            convertView = inflater.inflate(R.layout.me_mymoney_listitem, null);
            holder = new PaymentViewHolder(this);
            holder.totalText = (TextView) convertView.findViewById(R.id.tv_me_money);
            holder.orderNoText = (TextView) convertView.findViewById(R.id.tv_me_order);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_me_time);
            convertView.setTag(holder);
        } else {
            holder = (PaymentViewHolder) convertView.getTag();
        }
        // All three texts are rewritten on every bind, so a recycled row never keeps an earlier
        // record's values. For example, a price of 30 shows as the total label, a space, then 30.
        holder.totalText.setText("总金额 " + payments.get(position).getTotalPrice());
        holder.orderNoText.setText("订单号 " + payments.get(position).getTradeNum());
        holder.timeText.setText("时   间 " + payments.get(position).getCreatedDate());
        return convertView;
    }
}
