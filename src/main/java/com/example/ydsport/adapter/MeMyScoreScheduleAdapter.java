/*
 * Shows one row per match from a list of MeMyScoreScheduleItemDto. Each row has a status name,
 * home and away names, the score as home:away, a win label coloured green or red, and per-game
 * detail scores taken from the first meeting. Items start as an empty list and setItems swaps in a
 * whole new list. Each row's content area gets a ScheduleEvaluateClickListener, which reads this
 * adapter's items and activity to open the evaluation screen for that row.
 */
package com.example.ydsport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeMyScoreScheduleItemDto;

import java.util.ArrayList;

public class MeMyScoreScheduleAdapter extends BaseAdapter {
    Activity activity;	
	ArrayList<MeMyScoreScheduleItemDto> items ;
	/**
	 * Only the list reference is replaced; notifyDataSetChanged is not called here, so the list
	 * view is not redrawn by this method.
	 */
	public void setItems(ArrayList<MeMyScoreScheduleItemDto> items) {
		this.items = items;
	}

	private LayoutInflater inflater;
    public MeMyScoreScheduleAdapter(Activity context) {
        this.activity = context;
        inflater = LayoutInflater.from(context);
        // Starting with an empty list lets getCount return 0 before setItems is first called.
        items =new ArrayList<MeMyScoreScheduleItemDto>();
         
    }
   
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ScheduleViewHolder holder;
         
        if (view == null) {
            view = inflater.inflate(R.layout.me_my_score_total_actitem_item, null);
            holder = new ScheduleViewHolder();
            holder.statusName = (TextView) view.findViewById(R.id.tv_name);
            holder.homeName = (TextView) view.findViewById(R.id.tv_home_name);
            holder.score = (TextView) view.findViewById(R.id.tv_score);
            holder.awayName = (TextView) view.findViewById(R.id.tv_away_name);
            holder.winStatus = (TextView) view.findViewById(R.id.tv_win_status); 
            holder.detailScores = (TextView) view.findViewById(R.id.tv_detail_socres); 
            holder.content = (LinearLayout)view.findViewById(R.id.ll_content);
             
            view.setTag(holder);
        } else {
            holder = (ScheduleViewHolder) view.getTag();
        }  
        holder.statusName.setText(items.get(i).getStatusName());
        holder.homeName.setText(items.get(i).getHomeCombineName());
        // Home 3 and away 1, for example, show as "3:1".
        holder.score.setText(items.get(i).getHomeScore()+":"+ items.get(i).getAwayScore());
        holder.awayName.setText(items.get(i).getAwayCombineName()); 
        // Only an exact match on the label "胜" turns the text green; every other label is coloured
        // red.
        if(items.get(i).getWhichWinName().equals("胜")){
        	holder.winStatus.setTextColor(activity.getResources().getColor(R.color.text_color_green)); 
        }else{
        	 holder.winStatus.setTextColor(activity.getResources().getColor(R.color.text_color_red)); 
        	 }
        holder.winStatus.setText(items.get(i).getWhichWinName());
         
    	// Only the first meeting's detail scores are used, and each game appends "home:away " with
    	// a trailing space, so games 11:5 and 9:11 give "11:5 9:11 ". A null or empty meeting list
    	// leaves the text empty.
    	String detailSorces="";
    	if(items.get(i).getMeetingItemDtos()!=null&&items.get(i).getMeetingItemDtos().size()>0){
    		for(int j=0;j<items.get(i).getMeetingItemDtos().get(0).getMeMyScoreScoreDetailItemDtos().size();j++){
    		   detailSorces+=  items.get(i).getMeetingItemDtos().get(0).getMeMyScoreScoreDetailItemDtos().get(j).getHomeScore()+":"+ items.get(i).getMeetingItemDtos().get(0).getMeMyScoreScoreDetailItemDtos().get(j).getAwayScore()+" ";
    		}
    	}
    	holder.detailScores.setText(detailSorces); 
    	//此处判断是跳转到点评某个对手还是选择对手评价 如果只有一个就直接跳转
    	//否则弹出选择界面通过选择对方队员评图
    	holder.content.setOnClickListener(new ScheduleEvaluateClickListener(this,i));
        return view;
    }
    
}
