/*
 * Supplies a grid of episode numbers 1 to n for a match video, framing the selected one in blue
 * and the rest in gray. setPartCount rebuilds the labels and setSelectedPosition moves the
 * highlight. Neither method refreshes the grid itself, so the change appears only after a redraw.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;

import java.util.ArrayList;

/**
 * 比赛视频分集列表适配器
 */
public class PartNumAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<String> parts;
    /**
     * Index into parts, starting at 0 so the first episode is highlighted; a value outside 0..n-1
     * matches no cell and highlights nothing.
     */
    private int selectedPosition = 0;//目前被选中的位置
    private int partCount = 0;// 集数

    public PartNumAdapter(Activity activity) {
        this.activity = activity;
        parts = new ArrayList<String>();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * 根据集数生成分集列表
     *
     * @param partCount
     */
    public void setPartCount(int partCount) {
        this.partCount = partCount;
        // Clearing first makes repeated calls replace the labels instead of appending. For
        // example, 3 gives "1","2","3", while 0 or a negative count leaves the grid empty.
        parts.clear();
        for (int i = 0; i < partCount; i++) {
            String currentPart = "" + (i + 1);
            parts.add(currentPart);
        }
    }

    @Override
    public int getCount() {
        return parts.size();
    }

    @Override
    public Object getItem(int arg0) {

        return parts.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {

        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        PartNumHolder holder = null;
        if (arg1 == null) {
            holder = new PartNumHolder(this);
            arg1 = LayoutInflater.from(activity).inflate(R.layout.live_video_part_grid_view_item, null);
            holder.partNumText = (TextView) arg1.findViewById(R.id.tv_part_num);
            arg1.setTag(holder);
        } else {
            holder = (PartNumHolder) arg1.getTag();
        }
        holder.partNumText.setText(parts.get(arg0));
        //  设置集数的背景框
        if (selectedPosition == arg0) {
            holder.partNumText.setBackgroundResource(R.drawable.bt_full_blue_line);
        } else {
            holder.partNumText.setBackgroundResource(R.drawable.bt_full_gray_line);
        }
        return arg1;
    }

}
