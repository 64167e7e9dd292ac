/*
 * Lists plain score strings, one TextView per string, for the nested list under each
 * MyScoreAdapter child row. setScores replaces the list reference. Rows are reused through a
 * TextHolder kept in the view tag.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydsport.R;

import java.util.ArrayList;

public class ScoreDetailListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<String> scores;

	public ScoreDetailListAdapter(Context context) {
		super();
		this.context = context;
		// Starts empty so an adapter with no scores set shows zero rows.
		scores = new ArrayList<String>();
	}

	public void setScores(ArrayList<String> scores) {
		this.scores = scores;
	}

	public int getCount() {
		return scores.size();
	}

	public Object getItem(int position) {
		return scores.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		TextHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.me_my_score_info_detail_item, null);
			holder = new TextHolder();
			holder.textView = (TextView) convertView.findViewById(R.id.tv_score);
			convertView.setTag(holder);
		} else {
			holder = (TextHolder) convertView.getTag();
		}
		holder.textView.setText(scores.get(position));

		return convertView;
	}
}
