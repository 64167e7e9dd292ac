/*
 * Lists money records, each row showing an amount, a description and a creation date. The amount
 * text comes from the record's getName value and is colored by sign: text containing a minus sign
 * uses R.color.fu, and anything else uses R.color.zh. The adapter reads the list passed to its
 * constructor directly.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MoyDto;

import java.util.List;

public class MoyAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MoyDto> records;

    public MoyAdapter(Context context, List<MoyDto> records) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MoyViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.memoy_item, null);
            holder = new MoyViewHolder(this);
            holder.moneyText = (TextView) convertView.findViewById(R.id.moy_money);
            holder.nameText = (TextView) convertView.findViewById(R.id.moy_name);
            holder.dateText = (TextView) convertView.findViewById(R.id.moy_date);
            convertView.setTag(holder);
        } else {
            holder = (MoyViewHolder) convertView.getTag();
        }
        // Joining with an empty string turns a null name into the text "null", so contains never
        // sees null. For example, "-20" picks R.color.fu and "20" picks R.color.zh. The color is
        // set in both branches so recycled rows never keep the old color.
        if (("" + records.get(position).getName()).contains("-")) {
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.fu));
        } else {
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.zh));
        }
        // The same string conversion is used for the shown text, so the color always matches what
        // is displayed.
        holder.moneyText.setText("" + records.get(position).getName());
        holder.nameText.setText(records.get(position).getDescription());
        holder.dateText.setText(records.get(position).getCreatedDate());
        return convertView;
    }
}
