/*
 * Shows a list of GameCheckDto items passed in the intent, and adds to that list when a child
 * screen returns a result. initView registers a receiver for the "othername" and "remove"
 * broadcasts, fills the list from the "listGameCheckDto" extra and wires four click listeners,
 * each built with this activity; onDestroy unregisters the receiver. A result with code 501
 * appends the returned "key" list, and Back finishes with result code 500.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.GameCheckAdapter;
import com.example.ydsport.bean.GameCheckDto;
import com.example.ydsport.utils.ListViewUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MeCheckProjectActivity extends YDBaseActivity {

	private TextView replaceText;
	private LinearLayout projectLayout;
	private ImageView deleteIcon;
	List<GameCheckDto> gameChecks;
	GameCheckAdapter adapter;
	ListView listView;
	private ProjectEditReceiver receiver;
	private TextView exitButton;
	private LinearLayout checkProjectLayout;
	/**
	 * Pairs with initReceiver: it runs from onDestroy, after onCreate registered the receiver
	 * through initView.
	 */
	private void releaseReceiver(){
		unregisterReceiver(receiver);
	}
	
	public void initView() {
		initReceiver();
		replaceText = (TextView) findViewById(R.id.tv_replase);
		Bundle bundle = getIntent().getExtras();
		// The adapter is given this same list instance, so adding to it and then calling
		// notifyDataSetChanged updates what is shown.
		gameChecks = new ArrayList<GameCheckDto>();
		if (bundle != null) {
			@SuppressWarnings("unchecked")
			List<GameCheckDto> game = (List<GameCheckDto>) bundle
					.getSerializable("listGameCheckDto");
			// When a bundle arrives without the list, replaceText keeps whatever visibility the
			// layout gives it.
			if (game != null) {
				gameChecks.addAll((Collection<? extends GameCheckDto>) bundle
						.getSerializable("listGameCheckDto"));
				replaceText.setVisibility(View.VISIBLE);

			} 
			
		} else {
			replaceText.setVisibility(View.GONE);
		}
		listView = (ListView) findViewById(R.id.listView);
		adapter = new GameCheckAdapter(this, gameChecks);
		listView.setAdapter(adapter);
		// The list height is measured again from its items after each fill, both here and in
		// onActivityResult.
		ListViewUtil.setListViewHeightByItems(listView);
		projectLayout = (LinearLayout) findViewById(R.id.ll_f_project);
		deleteIcon = (ImageView) findViewById(R.id.iv_delete);
		exitButton = (TextView) findViewById(R.id.bt_icon_out);
		checkProjectLayout = (LinearLayout) findViewById(R.id.ll_checkproject);
		checkProjectLayout.setOnClickListener(new OpenAddProjectClick(
				this));
		exitButton.setOnClickListener(new SaveProjectResultClick(
				this));
		deleteIcon
				.setOnClickListener(new CancelProjectClick(
						this));
		replaceText.setOnClickListener(new ClearProjectFlagsClick(
				this));

	}
	
	public void initReceiver(){
		receiver = new ProjectEditReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("othername");
		filter.addAction("remove");
		registerReceiver(receiver,filter);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 501 with a data intent appends items; any other result leaves the list
		// as it is.
		if (data != null && resultCode == 501) {
			Bundle bundle = data.getExtras();
			if(bundle!=null){
				gameChecks.addAll((Collection<? extends GameCheckDto>) bundle.getSerializable("key"));
				adapter.notifyDataSetChanged();
				ListViewUtil.setListViewHeightByItems(listView);
			}
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this,MeMyActionActivity.class);
		setResult(500, intent);
		MeCheckProjectActivity.this.finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_check_project);
		initView();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		releaseReceiver();
	}
}
