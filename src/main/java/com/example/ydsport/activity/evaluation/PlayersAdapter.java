/*
 * ListView adapter that shows each MeMyScoreOpponentPlayerDto's name as one row. It holds the list
 * it is given, not a copy, so the owner must call setPlayers again when it swaps in a new list,
 * and notifyDataSetChanged after any change. Rows are recycled through PlayerViewHolder.
 */
package com.example.ydsport.activity.evaluation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.MeMyScoreOpponentPlayerDto;

import java.util.ArrayList;

/**
* <p>Title: PlayersAdapter</p>
 */
public class PlayersAdapter extends BaseAdapter {

	private Activity activity;//activity实体
	private LayoutInflater inflater;//加载器
	private ArrayList<MeMyScoreOpponentPlayerDto> players;

	public PlayersAdapter(Activity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		// Starts with an empty list, so getCount returns 0 before setPlayers is called.
		players = new ArrayList<MeMyScoreOpponentPlayerDto>();
	}
	
	public void setPlayers(ArrayList<MeMyScoreOpponentPlayerDto> players) {
		// A null argument would make getCount throw. EvaluationLabelPopupPlayersAct avoids this by
		// replacing a null list with an empty one first.
		this.players = players;
	}

	@Override
	public int getCount() {
		return players.size();
	}

	@Override
	public Object getItem(int position) {
		return players.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PlayerViewHolder holder;
		if (convertView == null) 
		{
			//获取view布局实体
			convertView = inflater.inflate(R.layout.evaluation_label_popup_players_act_layout_item, null);  
			//创建holder
			holder = new PlayerViewHolder(this); 
			//内部类实体 赋值
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			
			//设置内部类实例与view实体捆绑
			convertView.setTag(holder); 
		} else 
		{   //取出复用的holder
			holder = (PlayerViewHolder) convertView.getTag();
		}
		//数据填充
		holder.nameView.setText(players.get(position).getName());
		return convertView;
	}
	
	
}
