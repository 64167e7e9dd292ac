/*
 * Wraps all search results in a single list row that holds a non-scrolling grid. Because getCount
 * is fixed at 1, getView runs for position 0 only. Each time it runs, it builds a new
 * LiveSearchAdapter over the full result list for the grid. Taps on the grid go to a
 * LiveItemClickListener2 built with this adapter and the row position.
 */
package com.example.ydsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.ydsport.R;
import com.example.ydsport.bean.LiveSearchDto;
import com.example.ydsport.view.NoScrollGridView;

import java.util.List;

public class LiveSearchContainerAdapter extends BaseAdapter {

	Context context;
	private LayoutInflater inflater;
	List<LiveSearchDto> searchResults;
	private LiveSearchAdapter searchAdapter;

	public LiveSearchContainerAdapter(Context con,
			List<LiveSearchDto> searchResults) {
		super();
		this.context = con;
		this.inflater = LayoutInflater.from(con);
		this.searchResults = searchResults;
	}

	@Override
	public int getCount() {
		// Returns 1 even when there are no results; the grid inside then has no cells.
		return 1;
	}

	@Override
	public Object getItem(int position) {
		return searchResults.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		GridHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.live_search_item, null);
			holder = new GridHolder(this);
			holder.gridView = (NoScrollGridView) convertView
					.findViewById(R.id.gridView);
			convertView.setTag(holder);

		} else {
			holder = (GridHolder) convertView.getTag();
		}
		searchAdapter = new LiveSearchAdapter(context, searchResults);
		holder.gridView.setAdapter(searchAdapter);
		holder.gridView.setOnItemClickListener(new LiveItemClickListener2(this,
				position));
		return convertView;
	}

}
