/*
 * Binds a list of PrpMListItemDto entries to commonlistsubrow rows, each showing the entry's
 * action name and an image looked up by name. getView inflates a row only when no recycled view is
 * passed in. It keeps that row's three widgets in an ActionCountHolder stored as the view's tag,
 * so later binds of a recycled row skip findViewById.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.DrawableIds;
import com.example.ydsport.R;
import com.example.ydsport.bean.PrpMListItemDto;

import java.util.List;

public class ActionCountAdapter extends BaseAdapter {
    /**
     * Holds the caller's list by reference, so changes the caller makes show up on the next
     * getCount or getView.
     */
    private List<PrpMListItemDto> items;
    private LayoutInflater mInflater;

    public ActionCountAdapter(Context context, List<PrpMListItemDto> list) {
        this.mInflater = LayoutInflater.from(context);
        this.items = list;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return this.items.get(i);
    }

    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions and change whenever entries
        // move.
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ActionCountHolder countHolder;
        if (view == null) {
            view = this.mInflater.inflate(R.layout.commonlistsubrow, null);
            countHolder = new ActionCountHolder(this);
            countHolder.nameText = (TextView) view.findViewById(R.id.tv_call_actionName);
            countHolder.lineView = (ImageView) view.findViewById(R.id.blueLine);
            countHolder.countText = (TextView) view.findViewById(R.id.count);
            // The holder travels with the view as its tag; the else branch depends on every
            // recycled view having been tagged here.
            view.setTag(countHolder);
        } else {
            countHolder = (ActionCountHolder) view.getTag();
        }
        if (this.items.get(i).getCount().equals("0")) {
            countHolder.countText.setVisibility(8);
        } else {
            countHolder.countText.setVisibility(8);
        }
        countHolder.nameText.setText(this.items.get(i).getActionName());
        try {
            // The image id is the name of a drawable field, resolved by reflection
            countHolder.lineView.setImageResource(DrawableIds.class.getField(this.items.get(i).getImageId()).getInt(null));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        } catch (NoSuchFieldException e3) {
            // Clears the image so a recycled row whose id names no drawable field does not keep
            // the previous row's picture.
            countHolder.lineView.setImageDrawable(null);
            e3.printStackTrace();
        }
        return view;
    }
}
