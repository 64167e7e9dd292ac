/*
 * Lists orders, each row showing the type name, a payment status line, the total amount and the
 * creation date. The list starts empty and is replaced through setOrders, which does not call
 * notifyDataSetChanged. The status line joins a payment label, chosen by getHasPaid, to the
 * order's status name.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MyOrderInfoDto;

import java.util.ArrayList;

public class OrderAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<MyOrderInfoDto> orders;

    public OrderAdapter(Activity activity) {
        this.activity = activity;
        orders = new ArrayList<>();
    }

    /**
     * Stores the caller's list object itself, so changes to it show on the next refresh.
     */
    public void setOrders(ArrayList<MyOrderInfoDto> list) {
        orders = list;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.me_my_order_list_item, null);
            holder = new OrderViewHolder(this);
            holder.orderNoText = (TextView) convertView.findViewById(R.id.tv_me_order);
            holder.moneyText = (TextView) convertView.findViewById(R.id.tv_me_money);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_me_time);
            holder.statusText = (TextView) convertView.findViewById(R.id.tv_me_order_status);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        holder.orderNoText.setText(orders.get(position).getTypeName());
        // hasPaid values 1, 0, 5 and 8 each pick a fixed label, followed by two spaces and the
        // status name. For example, hasPaid 0 with status name X gives the label for 0, two
        // spaces, then X. Any other value leaves statusText as it was.
        if (orders.get(position).getHasPaid() == 1) {
            holder.statusText.setText("已付款  " + orders.get(position).getStatusName());
        } else if (orders.get(position).getHasPaid() == 0) {
            holder.statusText.setText("未付款  " + orders.get(position).getStatusName());
        } else if (orders.get(position).getHasPaid() == 5) {
            holder.statusText.setText("已取消  " + orders.get(position).getStatusName());
        } else if (orders.get(position).getHasPaid() == 8) {
            holder.statusText.setText("已退款  " + orders.get(position).getStatusName());
        }
        // The amount and the date are wrapped in fixed labels. For example, an amount of 12.5
        // shows as the amount label, 12.5, a space and the currency suffix.
        holder.moneyText.setText("金额：" + orders.get(position).getTotalAmount() + " 元");
        holder.timeText.setText("创建时间：" + orders.get(position).getCreatedDate());
        return convertView;
    }

}
