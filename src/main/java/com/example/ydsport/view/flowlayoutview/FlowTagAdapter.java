/*
 * Adapter that inflates a new tag_yellow_item view for every position and puts String items into
 * its TextView. setStyle stores padding and text size, which getView applies only while
 * styleEnabled is true. A backgroundRes of 0 makes getView use the yellow rounded drawable.
 * setItems replaces the list and notifies observers, so a listening layout rebuilds.
 */
package com.example.ydsport.view.flowlayoutview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;

import java.util.ArrayList;
import java.util.List;

public class FlowTagAdapter<T> extends BaseAdapter {
    private float textSize;
    /**
     * 0 means no custom background; the six-argument setStyle leaves this field unchanged.
     */
    private int backgroundRes = 0;
    private int paddingLeft;
    private int paddingBottom;
    private int paddingTop;
    private int paddingRight;
    private final Context context; //上下文
    private final List<T> items; //存储item
    /**
     * While this is false, the stored padding and text size are ignored and the layout's own
     * values remain.
     */
    private boolean styleEnabled = false;

    //设置内边距，以及文本大小的，
    public void setStyle(int paddingTop, int paddingBottom, int paddingLeft,
                         int paddingRight, float textSize, boolean styleEnabled) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.textSize = textSize;
        this.styleEnabled = styleEnabled;
    }

    /**
     * Same as the other overload, but it also sets backgroundRes; passing 0 brings back the
     * default drawable.
     */
    public void setStyle(int paddingTop, int paddingBottom, int paddingLeft,
                         int paddingRight, float textSize, boolean styleEnabled, int backgroundRes) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.textSize = textSize;
        this.styleEnabled = styleEnabled;
        this.backgroundRes = backgroundRes;
    }

    public FlowTagAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the passed list
     * show only after another setItems call.
     */
    public void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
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
        View tagView;

        // convertView is never reused, so every call builds a new view.
        tagView = LayoutInflater.from(context).inflate(R.layout.tag_yellow_item, null);//获取转换convertView
        TextView textView = (TextView) tagView.findViewById(R.id.tv_tag); //文本框
        if (backgroundRes == 0) {
            textView.setBackgroundResource(R.drawable.round_rectangle_yellow_bg);//背景
        } else {
            textView.setBackgroundResource(backgroundRes);
        }
        if (styleEnabled) {
            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);//内边距
            // A single-argument setTextSize treats the value as scaled pixels.
            textView.setTextSize(textSize);//文本大小
        }
        T data = items.get(position);
        // Items that are not Strings keep the layout's default text.
        if (data instanceof String) {
            textView.setText((String) data);//如果是string类型的，转换文本
        }
        return tagView;
    }
}
