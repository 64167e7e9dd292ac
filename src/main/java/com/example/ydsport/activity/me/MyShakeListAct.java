/*
 * Lists shake activities in a PullListView with pull-to-refresh, a gift entry and a back button.
 * init shows the LoadingDialog and starts ShakeListRequestRunnable, which requests shakeUrl,
 * before it builds the views. The adapter is given the same shakeList instance that the activity
 * keeps, so adding entries to that list and calling notifyDataSetChanged updates the rows. Tapping
 * a row opens GiftMainAct or ShakeSpaceAct depending on the entry's type.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.ShakeListAdapter;
import com.example.ydsport.bean.ShakeListDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.PullListView;

import java.util.ArrayList;

public class MyShakeListAct extends YDBaseActivity implements AdapterView.OnItemClickListener {

	Activity activity;
	private LinearLayout backLayout;
	private LinearLayout giftLayout;
	TextView promptView;
	PullListView listView;
	ShakeListAdapter adapter;
	LoadingDialog loadingDialog;
	
	/**
	 * Package-private so the request and handler classes in this package can fill it; the adapter
	 * holds this same list.
	 */
	ArrayList<ShakeListDto> shakeList;
	String shakeUrl = AppConfig.baseUrl + "/shake/activity.ashx?m=1";
	Handler handler = new ShakeListHandler(this);
	
	/**
	 * <p>
	 * Title: init
	 * </p>
	 * <p>
	 * Description:
	 * </p>
	 */
	private void init() {
		initData();
		loadData();
		initView();
	}
	
	
	private void initData() {
		activity = this;
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.show();
	}

	private void initView() {
		backLayout = (LinearLayout)findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new ShakeListBackListener(MyShakeListAct.this));
		promptView = (TextView)findViewById(R.id.tv_prompt);
		promptView.setVisibility(View.GONE);
		giftLayout = (LinearLayout)findViewById(R.id.ll_my_gift);
		giftLayout.setOnClickListener(new ShakeListGiftClickListener(MyShakeListAct.this));
		listView = (PullListView)findViewById(R.id.pull_list);
		listView.setOnItemClickListener(MyShakeListAct.this);
		listView.setonRefreshListener(new ShakeListRefreshListener(MyShakeListAct.this));
		adapter = new ShakeListAdapter(activity);
		// A new empty list is given to the adapter, so the list is empty until results arrive.
		shakeList = new ArrayList<ShakeListDto>();
		listView.setAdapter(adapter);
		adapter.setShakeList(shakeList);
        adapter.notifyDataSetChanged();
	}
	
	/**
	 * Package-private so the refresh listener can start a new request with each pull.
	 */
	final void loadData(){
		new Thread(new ShakeListRequestRunnable(MyShakeListAct.this)).start();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_shake_list);
		init();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Turns the row position into a shakeList index by subtracting the header rows of the pull
		// list.
		position -= listView.getHeaderViewsCount();
		// A type id of 0 opens GiftMainAct only when the id is 0 or more, so a negative id does
		// nothing; any other type opens ShakeSpaceAct with the id as a string and the whole DTO.
		if(shakeList.get(position).getTypeId() == 0){
			if(shakeList.get(position).getId() >= 0){
				Intent i = new Intent(activity,GiftMainAct.class);
				i.putExtra("act_id", shakeList.get(position).getId()+"");
				startActivity(i);
			}
		}else{
			Intent i = new Intent(activity, ShakeSpaceAct.class);
			i.putExtra("act_id", shakeList.get(position).getId()+"");
			i.putExtra("ShakeListDto", shakeList.get(position));
			startActivity(i);
		}
		
	}
}
