/*
 * Team picker for team events. loadTeams fetches the user's teams on a new thread, and parseTeams
 * rebuilds teams from a response, flagging the one whose id equals teamId. The sign button moves
 * on to ActionTeamActivity with the event's name, description and ID plus the chosen team. A
 * receiver for two actions is registered in onCreate and unregistered in onDestroy.
 */
package com.example.ydsport.activity.call;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.ActionTeamAdapter;
import com.example.ydsport.bean.ActionTeamDto;
import com.example.ydsport.utils.Application_ttd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 团体项目：选择、删除我的代表队，然后进入团体报名
 */
public class ActionChoseTeamActivity extends YDBaseActivity implements View.OnClickListener {

	ActionChoseTeamActivity activity;
	List<ActionTeamDto> teams = new ArrayList<ActionTeamDto>();
	ActionTeamAdapter teamAdapter;
	ListView teamListView;
	String teamName = "";
	/**
	 * 0 means no team is chosen. onClick refuses to continue while it is 0, and parseTeams flags
	 * only the team with this id.
	 */
	int teamId;
	Dialog waitDialog;
	Handler handlerOne = new ChoseTeamResultHandler(this);
	Handler handlerTwo = new ChoseTeamLoadHandler(this);
	private ChoseTeamReceiver receiver;
	/**
	 * These come from the launching extras and are passed on unchanged. They stay null when the
	 * intent has no extras.
	 */
	private String name, description, id;

	public void loadTeams() {
		new Thread(new ChoseTeamLoadTask(this)).start();
	}

	public void parseTeams(String response) {
		// Clearing first makes each response replace the list rather than append to it. On a
		// JSONException the teams parsed before the error remain.
		teams.clear();
		try {
			JSONArray jsonArray = new JSONObject(response).getJSONArray("Content");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				ActionTeamDto team = new ActionTeamDto();
				team.setTeamId(jsonObject.getInt("TeamId"));
				team.setTeamName(jsonObject.getString("TeamName"));
				// With teamId 12 and teams 7 and 12, only the second is flagged. This method does
				// not notify teamAdapter, so a caller must do that after it returns.
				team.setFlag(team.getTeamId() == teamId);
				teams.add(team);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** 删除代表队 */
	public void fetchTeamsAsync(int position) {
		new Thread(new DeleteTeamTask(this, position)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.action_chose_team);
		activity = this;
		Bundle bundle = getIntent().getExtras();
		// A missing bundle is tolerated here; the title is then set to null.
		if (bundle != null) {
			name = bundle.getString("name");
			description = bundle.getString("description");
			id = bundle.getString("ID");
		}
		((TextView) findViewById(R.id.commonListTitle)).setText(name);
		((LinearLayout) findViewById(R.id.commonListBak)).setOnClickListener(new ChoseTeamFinishClickListener(this));
		teamListView = (ListView) findViewById(R.id.action_list);
		teamAdapter = new ActionTeamAdapter(this, teams);
		teamListView.setAdapter(teamAdapter);
		teamListView.setOnItemClickListener(new ChoseTeamItemClickListener(this));
		teamListView.setOnItemLongClickListener(new ChoseTeamItemLongClickListener(this));
		((Button) findViewById(R.id.btn_sign)).setOnClickListener(this);
		receiver = new ChoseTeamReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("guanbi");
		filter.addAction("com.example.ydsport.me.creatteam.success");
		registerReceiver(receiver, filter);
		// Called last, after the adapter, listeners and receiver are in place.
		loadTeams();
	}

	/** 下一步：团体报名 */
	@Override
	public void onClick(View v) {
		if (teamId == 0) {
			Toast.makeText(this, "请选择代表队", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(this, ActionTeamActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("name", name);
		bundle.putString("description", description);
		bundle.putString("ID", id);
		bundle.putString("tname", teamName);
		// The team id goes as an int under tId, while the other values are strings.
		bundle.putInt("tId", teamId);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}
}
