/*
 * Renders PlayerInfo entries with the scoreitem2 layout, one name per row, coloured by the enabled
 * flag; rows are recycled with a ScoreItemHolder2 stored in the view tag.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.PlayerInfo;

import java.util.List;

public class ScoreItemAdapter2 extends BaseAdapter{
	private Context context;
	/**
	 * Kept as the caller's own list, so changes appear after the adapter is notified of them.
	 */
	private List<PlayerInfo> scoreList;
	private LayoutInflater inflater;
	
	public ScoreItemAdapter2(Context context, List<PlayerInfo> scoreList) {
		super();
		this.context = context;
		inflater=LayoutInflater.from(context);
		this.scoreList = scoreList;
	}

	@Override
	public int getCount() {
		return scoreList.size();
	}

	@Override
	public Object getItem(int i) {
		return scoreList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ScoreItemHolder2 holder;
		if(convertView==null){
			// A new row is inflated only when none is offered for reuse; its name view is found
			// once and kept in the tag.
			convertView=inflater.inflate(R.layout.scoreitem2, null);
			holder=new ScoreItemHolder2(this);
			//將設置好的佈局保存到緩存中，並將其設置在Tag裡，以便后面方便取出Tag
			holder.nameText=(TextView) convertView.findViewById(R.id.name);
			convertView.setTag(holder);
		}else{
			holder=(ScoreItemHolder2) convertView.getTag();
		}
		//设置名字
		holder.nameText.setText(scoreList.get(position).getName());
		//设置选中效果
		if(scoreList.get(position).isEnabled()){
			// Every bind sets a colour in one branch or the other, so reused rows show
			// color_333333 for enabled players and tv_true otherwise.
			holder.nameText.setTextColor(context.getResources().getColor(R.color.color_333333));
		}else{
			holder.nameText.setTextColor(context.getResources().getColor(R.color.tv_true));
		}
		return  convertView;
	}
}
