/*
 * Shows a paged, pull-to-refresh list of matches. Each page is requested on its own thread from
 * MatchLite.ashx with m=2 and the page index. parseMatches appends the entries of the response's
 * Content array to matchList, which MatchAdapter displays. onChanged from the pull list either
 * restarts at page 1 or moves to the next page, and also starts a separate dismiss task on another
 * thread.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.MatchAdapter;
import com.example.ydsport.bean.MeMatchDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.view.BooleanCallback;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeMatchActivity extends YDBaseActivity implements BooleanCallback{
	MatchAdapter matchAdapter;
	List<MeMatchDto> matchList;
	PullListView listView;
	/**
	 * 1-based page number. A refresh resets it to 1 and a load-more adds 1.
	 */
	int pageIndex = 1;

	private void initViews() {
		LinearLayout meLayout = (LinearLayout)findViewById(R.id.commonListBak);
		meLayout.setOnClickListener(new MatchBackClickListener(this));
		matchList = new ArrayList<MeMatchDto>();
		listView = (PullListView) findViewById(R.id.pullListView1);
		matchAdapter = new MatchAdapter(this, matchList);
		listView.setAdapter(matchAdapter);
		listView.setonRefreshListener(this);
		listView.setOnItemClickListener(new MatchItemClickListener(this));
	}

	/**
	 * The parameter shadows the field, so the URL uses the argument. For example, loadPage(3)
	 * requests ...MatchLite.ashx?m=2&startindex=3.
	 */
	public void loadPage(int pageIndex) {
		String path = AppConfig.baseUrl
				+ "/Match/MatchLite.ashx?m=2&startindex="+pageIndex;
		new Thread(new MatchRequestTask(this, path)).start();
	}

	public void parseMatches(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			JSONArray content = jsonObject.getJSONArray("Content");
			// Each entry is appended. matchList is not cleared here, so callers decide whether a
			// new page replaces or extends the list.
			for (int j = 0; j < content.length(); j++) {
				JSONObject itemJson = content.getJSONObject(j);
				MeMatchDto item = new MeMatchDto();
				item.setId(itemJson.getString("Id"));
				item.setLogoUrl(itemJson.getString("LogoUrl"));
				item.setName(itemJson.getString("Name"));
				item.setMatchDate(itemJson.getString("MatchDate"));
				item.setIsRealName(itemJson.getInt("IsRealName"));
				item.setStatusName(itemJson.getString("StatusName"));
				matchList.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	Handler dataHandler = new MatchListHandler(this);

	@Override
	public void onChanged(boolean flag) {
		// true means a pull-down refresh, so paging restarts from 1. false means loading more, so
		// the next page is requested.
		if (flag) {
			pageIndex = 1;
			loadPage(pageIndex);
			new Thread(new DelayedProgressDismissTask(this)).start();
		}else {
			pageIndex+=1;
			loadPage(pageIndex);
			new Thread(new DelayedProgressDismissTaskAlt(this)).start();
		}
	}
	Handler refreshHandler = new MatchRefreshHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_match);
		loadPage(pageIndex);
		initViews();
	}
}
