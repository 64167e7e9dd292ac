/*
 * Lets the user pick one grouping format for an event item and enter a promotion number. On
 * creation it reads event_item_id and game_evt_item_id from the intent extras, shows the loading
 * dialog and starts GroupingPlanRequestTask on a new thread, then binds the views with the confirm
 * button disabled. refreshViews fills the header from planDto and redraws the list from
 * groupFormats. Tapping a row leaves only that format checked. submitPlan shows the dialog again
 * and starts SubmitGroupingPlanTask on another thread.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.MeChooseGroupingPlanDto;
import com.example.ydsport.bean.MeGroupFormatDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.utils.LoadingDialog;

import java.util.ArrayList;

public class MeMatchChooseGroupingPlanAct extends YDBaseActivity implements AdapterView.OnItemClickListener {
	/***********************************fields*************************************/
	Activity activity;
	TextView num1View;
	TextView num2View;
	private TextView matchNameView;
	private TextView playerNumView;
	EditText promotionEdit;
	Button confirmButton ;
	private TextView groupNameView;
	private ListView planListView;
	LinearLayout descriptionLayout;
	private GroupingPlanAdapter planAdapter;
	MeChooseGroupingPlanDto planDto;
	ArrayList<MeGroupFormatDto> groupFormats;
	LoadingDialog loadingDialog;
	String eventItemId ; // pass in
	/**
	 * The default of 1 is overwritten in readIntentExtras. Bundle.getInt returns 0 when the key is
	 * absent, and 0 falls into the "队" branch of refreshViews.
	 */
	int gameEvtItemId = 1; //by default but pass in
	/***********************************model/logic*************************************/
	private void initData(){
		// readIntentExtras must run first because it sets activity, which loadPlans passes to
		// LoadingDialog.
		readIntentExtras();
		loadPlans();
		initViews();
	}

	private void readIntentExtras()
	{
		activity = this;
		Bundle bundle = getIntent().getExtras();
		eventItemId = bundle.getString("event_item_id");
		gameEvtItemId = bundle.getInt("game_evt_item_id");
	}

	private void loadPlans(){
		// The dialog is created lazily and shared with submitPlan, so the same instance is reused
		// for loading and submitting.
		if(loadingDialog == null){
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		new Thread(new GroupingPlanRequestTask(this)).start();
	}

	private void initViews(){
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new GroupingBackClickListener(this));
		groupNameView = (TextView) findViewById(R.id.tv_match_group_name);
		matchNameView = (TextView) findViewById(R.id.tv_match_name);
		num1View = (TextView) findViewById(R.id.tv_num1);
		num2View = (TextView) findViewById(R.id.tv_num2);
		playerNumView = (TextView) findViewById(R.id.tv_palyer_num);
		promotionEdit = (EditText) findViewById(R.id.et_promotion_num);
		planListView = (ListView) findViewById(R.id.list_choose_group_plan);
		descriptionLayout = (LinearLayout) findViewById(R.id.ll_description);
		confirmButton = (Button) findViewById(R.id.bt_qd);
		// The button starts disabled and becomes usable only when other code enables it.
		confirmButton.setEnabled(false);

		planListView.setOnItemClickListener(this);
		planAdapter = new GroupingPlanAdapter(this, activity);
		groupFormats = new ArrayList<MeGroupFormatDto>();
		planAdapter.setItems(groupFormats);
		planListView.setAdapter(planAdapter);

		promotionEdit.addTextChangedListener(new SearchTextWatcher(this));
		confirmButton.setOnClickListener(new GroupingConfirmClickListener(this));
	}

	final void refreshViews(){
		groupNameView.setText(planDto.getEventItemName());
		matchNameView.setText(planDto.getMatchName());
		// The count suffix depends on the game event item type. Ids 1–2 count people (人), ids 3–5
		// count groups (组), and any other id counts teams (队). For example, count 16 with id 4
		// shows "（16组）".
		if(gameEvtItemId == 1||gameEvtItemId == 2){
			playerNumView.setText("（"+planDto.getCount()+"人）");
		}else if(gameEvtItemId == 3||gameEvtItemId == 4||gameEvtItemId == 5){
			playerNumView.setText("（"+planDto.getCount()+"组）");
		}else{
			playerNumView.setText("（"+planDto.getCount()+"队）");
		}
		// INVISIBLE hides the description but keeps its space in the layout.
		descriptionLayout.setVisibility(View.INVISIBLE);
		planAdapter.setItems(groupFormats);
		planAdapter.notifyDataSetChanged();
		// Measures the list height from its items, so it must run after the adapter has been
		// notified of the new data.
		ListViewUtil.setListViewHeightByItems(planListView);
	}

	String emptyText = "";
	final void submitPlan(){
		if(loadingDialog == null){
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		new Thread(new SubmitGroupingPlanTask(this)).start();
	}

	/***********************************lifecycle*************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		Application_ttd.getInstance().addManagedActivity(this);
		setContentView(R.layout.me_match_choose_grouping_plan_act);
		initData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position counts header rows, so they are subtracted to index groupFormats. For example,
		// with one header, a tap at position 3 selects format 2.
		int pos = position - planListView.getHeaderViewsCount();
		// Every format is visited, so the previous choice is unchecked and at most one stays
		// checked. A tap on a header gives no valid index, and then none is checked.
		for (int i = 0; i < groupFormats.size(); i++) {
			if (i == pos) {
				groupFormats.get(pos).setIfChecked(true);
			} else {
				groupFormats.get(i).setIfChecked(false);
			}
		}
		planAdapter.setItems(groupFormats);
		planAdapter.notifyDataSetChanged();
	}

	/***********************************request*************************************/
	Handler handler = new GroupingPlanHandler(this);

}
