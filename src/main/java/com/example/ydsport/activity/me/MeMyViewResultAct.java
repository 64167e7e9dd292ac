/*
 * Shows personal and team match results in two lists for the match id given in the intent, loading
 * them on a background thread behind a loading dialog. initAll reads the intent, binds both
 * adapters to an empty result object, then shows the dialog and starts the request. The handler is
 * created with the activity at construction, before onCreate runs.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.PersonalResultAdapter;
import com.example.ydsport.adapter.TeamResultAdapter;
import com.example.ydsport.bean.MyViewResultDto;
import com.example.ydsport.utils.LoadingDialog;

public class MeMyViewResultAct extends YDBaseActivity  {

	PersonalResultAdapter personalAdapter;
	TeamResultAdapter teamAdapter;
	ListView personalList;
	ListView teamList;
	MyViewResultDto result;
	LoadingDialog loadingDialog;
	String matchId;
	String scheduleUrl = "";
	Activity activity;
	private void initAll()
	{
		readIntent();
		initListViews();
		showLoadingAndFetch();
	}
	
	private void readIntent()
	{
		activity =this;
		// Precondition: extras must be present; the match id is read as a raw value and cast to
		// String.
		matchId = (String) getIntent().getExtras().get("MatchId");
		result = new MyViewResultDto();
	}
	
	private void initListViews()
	{
		findViewById(R.id.commonListBak).setOnClickListener(new MyViewResultCloseListener(this));
		personalList = (ListView)findViewById(R.id.list_view_personal);
		teamList = (ListView)findViewById(R.id.list_view_team);
		personalAdapter = new PersonalResultAdapter(activity);
		// Both adapters are handed the lists of the freshly created result, which is still empty
		// at this point.
		personalAdapter.setResults( result.getMGEPersonal());
		personalList.setAdapter(personalAdapter);
		
		teamAdapter = new TeamResultAdapter(activity);
		teamAdapter.setResults(result.getMGETeam());
		teamList.setAdapter(teamAdapter);
	}
	
	private void showLoadingAndFetch()
	{
		// The dialog is created once and reused if this method runs again.
		if(loadingDialog == null)
		{
			loadingDialog = new LoadingDialog(activity);
		}
		loadingDialog.show();
		new Thread(new MatchScheduleRequest(this)).start();
	}
	
	Handler handler = new MyViewResultHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_my_viewresult_act_layout);
		initAll();
	}
}
