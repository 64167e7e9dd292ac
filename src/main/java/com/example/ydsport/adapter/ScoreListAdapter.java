/*
 * Feeds a list view with score entries, each row showing a banner image, a name and a description.
 * The caller builds the adapter with a context, passes a list through setScores and then refreshes
 * the view. getView inflates a row only when no recycled view is given, keeps its child views in a
 * MyScoreViewHolder stored as the row's tag, and rebinds every field from the item at that
 * position.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MyScoreListDto;
import com.example.ydsport.utils.ImageLoaderUtils;

import java.util.ArrayList;

/**
 * 类描述：我的成绩列表
 */
public class ScoreListAdapter extends BaseAdapter {
    /**
     * Held by reference, so later changes the caller makes to this list appear after the next
     * refresh; it must not be null, because getCount calls size on it.
     */
    private ArrayList<MyScoreListDto> scores;
    private Context context;

    public ScoreListAdapter(Context context) {
        this.context = context;
        scores = new ArrayList<>();
    }

    /**
     * Replaces the list without notifying observers, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void setScores(ArrayList<MyScoreListDto> scores) {
        this.scores = scores;
    }

    @Override
    public int getCount() {
        return scores.size();
    }

    @Override
    public Object getItem(int i) {
        return scores.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyScoreViewHolder viewHolder;
        if(view == null){
            viewHolder = new MyScoreViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.me_my_score_item, null);
            viewHolder.logo = (ImageView) view.findViewById(R.id.iv_logo);
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.timeView = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(viewHolder);
        }else{
            viewHolder = (MyScoreViewHolder) view.getTag();
        }
        ImageLoaderUtils.displayImage2(viewHolder.logo,scores.get(i).getBannerImgUrl());
        viewHolder.nameView.setText(scores.get(i).getName());
        viewHolder.timeView.setText(scores.get(i).getDescription());
        return view;
    }
}
