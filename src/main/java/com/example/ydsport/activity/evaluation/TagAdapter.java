/*
 * Shows the names of EvaluationRateItemDto tags, one TextView per item, and inflates a fresh
 * tag_item view on each getView call.
 */
package com.example.ydsport.activity.evaluation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.bean.EvaluationRateItemDto;

import java.util.ArrayList;

public class TagAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<EvaluationRateItemDto> tags;

	public TagAdapter(Context context) {
		this.context = context;
		tags = new ArrayList<EvaluationRateItemDto>();
	}

	/**
	 * Replaces the list reference and refreshes at once; the list must not be null, since getCount
	 * calls size on it.
	 */
	public void setTags(ArrayList<EvaluationRateItemDto> tags) {
		this.tags = tags;
		this.notifyDataSetChanged();
	}

	// 返回ListView Item条目的总数
	@Override
	public int getCount() {
		return tags.size();
	}

	// 返回ListView Item条目代表的对象
	@Override
	public Object getItem(int position) {
		return tags.get(position);
	}

	// 返回ListView Item条目的id
	@Override
	public long getItemId(int position) {
		return position;
	}

	// 返回每个Item条目的布局
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 给每一个item设置ui
		View view = LayoutInflater.from(context).inflate(R.layout.tag_item,
				null);
		TextView tag = (TextView) view.findViewById(R.id.tv_tag);
		// The name is set only when it is a String, and any other value, including null, leaves
		// the layout's default text.
		Object name = tags.get(position).getName();
		if (name instanceof String) {
			tag.setText((String) name);
		}

		return view;
	}

}
