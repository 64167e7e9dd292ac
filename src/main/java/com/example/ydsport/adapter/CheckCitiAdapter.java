/*
 * Shows a list of ActionCityDto entries, one city name per call_action_cityitems row. A row is
 * inflated only when no recycled view arrives. Its TextView is kept in a CityItemHolder tag, so a
 * recycled row only needs new text.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.ActionCityDto;

import java.util.List;

public class CheckCitiAdapter extends BaseAdapter {
    private List<ActionCityDto> cities;
    private LayoutInflater mInflater;

    public CheckCitiAdapter(Context context, List<ActionCityDto> list) {
        this.mInflater = LayoutInflater.from(context);
        this.cities = list;
    }

    public int getCount() {
        return this.cities.size();
    }

    public Object getItem(int i) {
        return this.cities.get(i);
    }

    public long getItemId(int i) {
        // The position serves as the id.
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        CityItemHolder cityItemHolder;
        if (view == null) {
            view = this.mInflater.inflate(R.layout.call_action_cityitems, null);
            cityItemHolder = new CityItemHolder(this);
            cityItemHolder.nameText = (TextView) view.findViewById(R.id.tv_call_city);
            view.setTag(cityItemHolder);
        } else {
            cityItemHolder = (CityItemHolder) view.getTag();
        }
        // Set on every bind, so a recycled row never keeps the city of the position it held
        // before.
        cityItemHolder.nameText.setText(this.cities.get(i).getName());
        return view;
    }
}
