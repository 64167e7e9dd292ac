/*
 * Payment history list. initViews creates an empty payList and hands it to a PaymentAdapter on the
 * pull list view, and loadPayList starts MyMoneyLoadTask on a thread. parsePayList appends one
 * MeMyPayDto per element of a JSON array to payList. It doesn't touch the adapter itself, and the
 * public handler receives this activity for the UI updates.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.PaymentAdapter;
import com.example.ydsport.bean.MeMyPayDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付记录界面
 * 
 */
public class MyMoney extends YDBaseActivity {
	PullListView listView;
	List<MeMyPayDto> payList;
	PaymentAdapter adapter;
	// 接受服务器传来的回复消息，对界面做出相应的改变
	public Handler handler = new MyMoneyHandler(this);

	/**
	 * 初始化界面
	 */
	public void initViews() {
		LinearLayout bak = (LinearLayout) findViewById(R.id.commonListBak);
		bak.setOnClickListener(new MyMoneyBackListener(this));
		// The list must exist before the adapter below is created with it; parsePayList appends to
		// this same list object.
		payList = new ArrayList<MeMyPayDto>();
		listView = (PullListView) findViewById(R.id.pullListView1);
		adapter = new PaymentAdapter(this, payList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MyMoneyItemClickListener(this));
	}

	/**
	 * json格式转换
	 * 
	 * @param jsonString
	 */
	public void parsePayList(String jsonString) {
		try {
			// Expects a top-level JSON array; each object needs all five keys, or getString throws
			// and the catch ends parsing, so entries before the bad one stay in payList.
			JSONArray array = new JSONArray(jsonString);
			for (int i = 0; i < array.length(); i++) {
				MeMyPayDto dto = new MeMyPayDto();
				JSONObject o = array.getJSONObject(i);
				dto.setTradeNum(o.getString("TradeNum"));
				dto.setTotalPrice(o.getString("TotalPrice"));
				dto.setCreatedDate(o.getString("CreatedDate"));
				dto.setRtCode(o.getString("RtCode"));
				dto.setMsg(o.getString("Msg"));
				// Entries are appended and never cleared here, so parsing twice duplicates rows.
				payList.add(dto);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 加载用户数据
	 */
	public void loadPayList() {
		new Thread(new MyMoneyLoadTask(this)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_mymoney);
		initViews();
		// Loading starts after initViews because parsing writes into payList, which initViews
		// creates.
		loadPayList();
	}
}
