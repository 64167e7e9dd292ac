/*
 * Shows a list of MoyDto records taken from the launching intent's extras in a ListView through
 * MoyAdapter. Row taps go to MoyItemClickListener and the back button to MoyBackClickListener, and
 * both are given this activity.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.widget.ListView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.MoyAdapter;
import com.example.ydsport.bean.MoyDto;
import com.example.ydsport.utils.Application_ttd;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录：列出钱包页传来的 listMoyDto，点一条看详情（MeMoyListActivity）。
 */
public class MeMyMoyDetilActivity extends YDBaseActivity {

	ListView listView;
	List<MoyDto> moyList;

	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_my_moy_detil);
		Application_ttd.getInstance().addActivity(this);
		findViewById(R.id.commonListBak).setOnClickListener(new MoyBackClickListener(this));
		Bundle bundle = getIntent().getExtras();
		// A missing extras bundle or a missing "listMoyDto" entry yields an empty ArrayList, so
		// the adapter is never handed null; a stored value is cast unchecked to a list of MoyDto.
		moyList = bundle != null && bundle.getSerializable("listMoyDto") != null
				? (List<MoyDto>) bundle.getSerializable("listMoyDto") : new ArrayList<MoyDto>();
		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(new MoyAdapter(this, moyList));
		listView.setOnItemClickListener(new MoyItemClickListener(this));
	}
}
