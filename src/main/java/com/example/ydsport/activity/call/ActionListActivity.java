/*
 * Lists the ActionTeamDto items passed in the launching Intent under "listActionTeamDto" and sends
 * item taps to TeamItemClickListener, which is given this activity.
 */
package com.example.ydsport.activity.call;

import android.os.Bundle;
import android.widget.ListView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.ActionTeamAdapter;
import com.example.ydsport.bean.ActionTeamDto;
import com.example.ydsport.utils.Application_ttd;

import java.util.List;

public class ActionListActivity extends YDBaseActivity {

	private ListView actionListView;
	private ActionTeamAdapter listAdapter;
	List<ActionTeamDto> actionTeamList;
	
	public void initViews() {
		actionListView = (ListView) findViewById(R.id.action_list);
		
		Bundle bundle = getIntent().getExtras();
		if (bundle!=null) {
			// An unchecked cast of the Serializable extra; with no extras the list stays null when
			// it is handed to the adapter.
			actionTeamList = (List<ActionTeamDto>) bundle.getSerializable("listActionTeamDto");
		}
		listAdapter = new ActionTeamAdapter(this, actionTeamList);
		actionListView.setAdapter(listAdapter);
		/** 赛队项目点击*/
		actionListView.setOnItemClickListener(new TeamItemClickListener(this));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.actionlistview);
		initViews();
	}

}
