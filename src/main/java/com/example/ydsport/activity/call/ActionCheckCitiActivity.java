/*
 * City picker. onCreate starts CheckCitiLoadTask on a new thread, and parseCities turns a response
 * into ActionCityDto items. onItemClick returns the city at the tapped position in cities under
 * listActionCityDto with RESULT_OK, then finishes.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.CheckCitiAdapter;
import com.example.ydsport.bean.ActionCityDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择开展比赛的城市
 */
public class ActionCheckCitiActivity extends YDBaseActivity implements AdapterView.OnItemClickListener {

	/** 城市列表链接 */
	static String matchUrl = AppConfig.baseUrl + "/match/Match.ashx?m=9";
	Handler dataHandler = new CheckCitiHandler(this);
	List<ActionCityDto> cities = new ArrayList<ActionCityDto>();
	CheckCitiAdapter cityAdapter;
	ListView cityListView;

	/**
	 * Expects an object whose Data array holds Id and Name per city. On a JSONException it returns
	 * the cities parsed so far; if the third entry lacks Name, only two come back.
	 */
	public List<ActionCityDto> parseCities(String result) {
		List<ActionCityDto> list = new ArrayList<ActionCityDto>();
		try {
			JSONArray jsonArr = new JSONObject(result).getJSONArray("Data");
			for (int i = 0; i < jsonArr.length(); i++) {
				JSONObject cityObj = jsonArr.getJSONObject(i);
				ActionCityDto city = new ActionCityDto();
				// getString also accepts a numeric Id, returning it as text.
				city.setId(cityObj.getString("Id"));
				city.setName(cityObj.getString("Name"));
				list.add(city);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.call_action_citi);
		((TextView) findViewById(R.id.commonListTitle)).setText("城市");
		((LinearLayout) findViewById(R.id.commonListBak)).setOnClickListener(new CheckCitiBackClickListener(this));
		cityListView = (ListView) findViewById(R.id.list_view);
		cityListView.setOnItemClickListener(this);
		new Thread(new CheckCitiLoadTask(this)).start();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// position indexes cities directly, so the adapter must show this same list in the same
		// order, with no header rows.
		bundle.putSerializable("listActionCityDto", cities.get(position));
		intent.putExtras(bundle);
		// The result is set before finish so the caller receives it.
		setResult(RESULT_OK, intent);
		finish();
	}
}
