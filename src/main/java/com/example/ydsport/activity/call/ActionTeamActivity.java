/*
 * Runs the team signup form. initViews reads optional extras (event, team, preset member, coach
 * and leader contacts) and the event header from the app singleton, binds memberList to a list
 * adapter and starts loading the teams. Three kinds of background thread report back through
 * handlers: TeamFetchTask through listHandler, TeamLoadTask through checkHandler and
 * TeamRequestTask through joinHandler. A receiver listens for "add" and "deletethis" broadcasts.
 * Tapping sign checks the player count against the singleton's min and max and then builds the
 * request URL. Adding members opens MeMyTeamAddMemberAct, and onActivityResult merges the chosen
 * team (code 100) or new members (code 101) back into the form.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.me.MeMyTeamAddMemberAct;
import com.example.ydsport.adapter.TeamNameAdapter;
import com.example.ydsport.bean.ActionTeamDto;
import com.example.ydsport.bean.ActionTeamNameDto;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.ListViewUtil;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.MentionHighlighter;
import com.example.ydsport.view.RoundAngleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionTeamActivity extends YDBaseActivity implements View.OnClickListener {

	TextView fixAddNameText;
	private String eventDescription;
	private TextView disNameText;
	private String eventName;
	private TextView descriptionText;
	String extraValue;
	private TextView teamNameText;
	private LinearLayout chooseLayout;
	/**
	 * Refilled from the "Content" array each time parseTeams runs.
	 */
	List<ActionTeamDto> teamList;
	private TeamMemberReceiver receiver;
	private TextView addMemberText;
	TextView addNameText;
	/**
	 * Filled from the "FixPlayer" array. Unlike memberList, parseOtherPlayers does not clear it
	 * first, so each call appends.
	 */
	List<ActionTeamNameDto> fixPlayerList;
	private Button signButton;
	private LinearLayout backLayout;
	ListView listView;
	private String teamName;
	private int teamId;
	LoadingDialog2 loadingDialog;
	TeamNameAdapter memberAdapter;
	/**
	 * The same list object backs memberAdapter, so any change to it needs notifyDataSetChanged to
	 * appear on screen.
	 */
	private List<ActionTeamNameDto> memberList;
	LinearLayout contentLayout;
	private RoundAngleImageView teamImage;
	private TextView activityName;
	private TextView descText;
	private TextView numText;
	private String mgeId;
	private TextView signText;
	private TextView leaderNameView;
	private TextView leaderPhoneView;
	private TextView coachNameView;
	private TextView coachPhoneView;
	private String coachPhone;
	private String coachName;
	private String leaderPhone;
	private String leaderName;
	private String[] messages;
    int count;
    /**
     * Set from the "key" extra when present; otherwise it stays empty.
     */
    private String keyValue="";

	private void unregisterAddReceiver() {
		unregisterReceiver(receiver);
	} 

	public void initViews() {

		numText = (TextView) findViewById(R.id.tv_num);

		// In the onClick check, a limit of 0 means that side has no bound, so the text can read,
		// for example, "最少0人最多0人".
		numText.setText("最少" + Application_ttd.getInstance().minPlayers + "人" + "最多" + Application_ttd.getInstance().maxPlayers + "人");

		loadingDialog = new LoadingDialog2(this);
		// Registered here and unregistered in onDestroy, so initViews must run exactly once per
		// instance.
		registerAddReceiver();

		backLayout = (LinearLayout) findViewById(R.id.commonListBak);

		backLayout.setOnClickListener(new TeamBackListener(this));
		memberList = new ArrayList<ActionTeamNameDto>();
		fixPlayerList = new ArrayList<ActionTeamNameDto>();
		teamList = new ArrayList<ActionTeamDto>();
		teamImage = (RoundAngleImageView) findViewById(R.id.iv_call_action);
		addMemberText = (TextView) findViewById(R.id.youadd);
		addMemberText.setOnClickListener(this);
		activityName = (TextView) findViewById(R.id.tv_call_name);
		contentLayout = (LinearLayout) findViewById(R.id.linearAll);
		contentLayout.setVisibility(View.GONE);
		descText = (TextView) findViewById(R.id.tv_call_data);
		fixAddNameText = (TextView) findViewById(R.id.tv_fixaddName);
		disNameText = (TextView) findViewById(R.id.tv_calldis_Name);
		descriptionText = (TextView) findViewById(R.id.tv_call_Description);
		signButton = (Button) findViewById(R.id.btn_sign);
		signButton.setOnClickListener(this);
		addNameText = (TextView) findViewById(R.id.tv_addName);
		teamNameText = (TextView) findViewById(R.id.tv_teamname);
		chooseLayout = (LinearLayout) findViewById(R.id.tv_choose);
		listView = (ListView) findViewById(R.id.add_listView);
		signText = (TextView) findViewById(R.id.tv_sign);
		signText.setOnClickListener(this);

		leaderNameView = (TextView) findViewById(R.id.lead_name);
		leaderPhoneView = (TextView) findViewById(R.id.lead_phone);
		coachNameView = (TextView) findViewById(R.id.coach_name);
		coachPhoneView = (TextView) findViewById(R.id.coach_phone);

		chooseLayout.setOnClickListener(this);

		// Every extra is optional. Without the bundle, teamName and mgeId stay null and teamId
		// stays 0.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			eventName = bundle.getString("name");
			eventDescription = bundle.getString("description");

			disNameText.setText(eventName);

			descriptionText.setText(eventDescription);

			mgeId = bundle.getString("ID");
			teamName = bundle.getString("tname");
			
			// getInt returns 0 when "tId" is absent.
			teamId = bundle.getInt("tId");
			
			teamNameText.setText(MentionHighlighter.highlight(this, teamName, teamName));

			// useName and useId keep their "" field defaults unless these extras exist; useId is
			// later prefixed to the player id list.
			if (bundle.getString("useName") != null) {

				useName = bundle.getString("useName");

				addNameText.setText(useName);
			}

			if (bundle.getString("useId") != null) {

				useId = bundle.getString("useId");
			}
			if (bundle.getString("message") != null) {
				
				// Splits on commas, so "a,b,c" gives three messages.
				messages =bundle.getString("message").split(",");
				
				LogUtil.d("--------message.size----------------"+messages.length);
				
			}
			if (bundle.getString("key") != null) {
				keyValue =bundle.getString("key");				
			}		
			
			if (bundle.getString("coach_name") != null) {

				coachName = bundle.getString("coach_name");
				
				coachNameView.setText(coachName);
			}
			if (bundle.getString("leader_name") != null) {

				leaderName = bundle.getString("leader_name");
				
				leaderNameView.setText(leaderName);
			}
			if (bundle.getString("coach_phonenum") != null) {

				coachPhone = bundle.getString("coach_phonenum");
				
				coachPhoneView.setText(coachPhone);
			}
			if (bundle.getString("leader_phonenum") != null) {

				leaderPhone = bundle.getString("leader_phonenum");
				
				leaderPhoneView.setText(leaderPhone);
			}
		}
		
		

		// Requires actionData to be set on the app singleton before this screen opens, or these
		// calls throw.
		activityName.setText(Application_ttd.getInstance().actionData.getName());

		descText.setText(Application_ttd.getInstance().actionData.getDescription());

		ImageLoaderUtils.displayImage2(teamImage, Application_ttd.getInstance().actionData.getBannerImgUrl());

		// Built after useId is read from the extras, so the adapter sees the preset member id.
		memberAdapter = new TeamNameAdapter(this, memberList,useId);

		listView.setAdapter(memberAdapter);

		loadTeams();

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

	}
	
	/**
	 * Clears memberList, then parses two arrays: "OtherPlayer" objects go into memberList and
	 * "FixPlayer" objects go into fixPlayerList. A missing key or wrong type throws JSONException,
	 * which is only printed. Entries parsed before the failure are kept.
	 */
	public void parseOtherPlayers(String s) {
		memberList.clear();
		ActionTeamNameDto actionTeamNameDto;
		JSONObject jsonobject;
		try {
			jsonobject = new JSONObject(s);
			JSONArray jsonArray = jsonobject.getJSONArray("OtherPlayer");
			for (int i = 0; i < jsonArray.length(); i++) {	

				JSONObject jsonObject = jsonArray.getJSONObject(i);

				actionTeamNameDto = new ActionTeamNameDto();

				actionTeamNameDto.setCreatedDate(jsonObject.getString("CreatedDate"));
				actionTeamNameDto.setDescription(jsonObject.getString("Description"));
				actionTeamNameDto.setId(jsonObject.getInt("Id"));
				actionTeamNameDto.setName(jsonObject.getString("Name"));
				actionTeamNameDto.setTypeId(jsonObject.getInt("TypeId"));
				actionTeamNameDto.setTypeName(jsonObject.getString("TypeName"));
				actionTeamNameDto.setUrl(jsonObject.getString("Url"));
				
				memberList.add(actionTeamNameDto);
			}
			
			JSONArray fixPlayerArray = jsonobject.getJSONArray("FixPlayer");
			for (int i = 0; i < fixPlayerArray.length(); i++) {	

				JSONObject jsonObject = fixPlayerArray.getJSONObject(i);

				actionTeamNameDto = new ActionTeamNameDto();

				actionTeamNameDto.setCreatedDate(jsonObject.getString("CreatedDate"));
				actionTeamNameDto.setDescription(jsonObject.getString("Description"));
				actionTeamNameDto.setId(jsonObject.getInt("Id"));
				actionTeamNameDto.setName(jsonObject.getString("Name"));
				actionTeamNameDto.setTypeId(jsonObject.getInt("TypeId"));
				actionTeamNameDto.setTypeName(jsonObject.getString("TypeName"));
				actionTeamNameDto.setUrl(jsonObject.getString("Url"));
				
				fixPlayerList.add(actionTeamNameDto);
			}
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
		}

		
	}

	Handler listHandler = new TeamListHandler(this);

	public void loadTeams() {

		new Thread(new TeamFetchTask(this)).start();
	}

	/**
	 * Parses the "Content" array, keeping only TeamId and TeamName for each entry. A parse error
	 * is printed and leaves any teams already added.
	 */
	public void parseTeams(String teams) {
		teamList.clear();
		ActionTeamDto actionTeamDto;
		JSONObject jsonobject;
		try {
			jsonobject = new JSONObject(teams);
			JSONArray jsonArray = jsonobject.getJSONArray("Content");
			for (int i = 0; i < jsonArray.length(); i++) {

				JSONObject jsonObject = jsonArray.getJSONObject(i);

				actionTeamDto = new ActionTeamDto();

				actionTeamDto.setTeamId(jsonObject.getInt("TeamId"));
				actionTeamDto.setTeamName(jsonObject.getString("TeamName"));

				teamList.add(actionTeamDto);
			}
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
		}

	}

	Handler checkHandler = new TeamCheckHandler(this);

	public void chooseTeam() {

		new Thread(new TeamLoadTask(this)).start();

	}


	Handler joinHandler = new TeamJoinHandler(this);

	/**
	 * Runs the request for the given URL on a new thread; its result goes through joinHandler.
	 */
	public void submitTeam(final String url) {
		new Thread(new TeamRequestTask(this,url)).start();
	}

	
	public void registerAddReceiver() {
		receiver = new TeamMemberReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		// The receiver hears both actions.
		intentFilter.addAction("add");
		intentFilter.addAction("deletethis");
		registerReceiver(receiver, intentFilter);

	}

	/**
	 * Reads the four contact views; the two names have all spaces removed, the phones do not.
	 * backInfo joins them in view order: leader name, leader phone, coach name, coach phone. The
	 * local names coachMemo and leaderMemo hold the leader's and the coach's values respectively.
	 * The same view values are sent again as separate query parameters, each URI-encoded.
	 */
	public void submitSign() {
		
		String coachMemo = leaderNameView.getText().toString().replaceAll(" ", "");
		
		String coachPhone = leaderPhoneView.getText().toString();
		
		String leaderMemo = coachNameView.getText().toString().replaceAll(" ", "");
		
		String leaderPhone = coachPhoneView.getText().toString();
		
		String backInfo = coachMemo + "," + coachPhone + ","+ leaderMemo + "," + leaderPhone;
		
		// Assumes each id ends in a comma. For example, useId "12," plus selectedIds "34," gives
		// "12,34,", which is sent as "12,34".
		String ids = useId + selectedIds;
		// player_ids drops the trailing comma of the joined id list
		submitTeam(AppConfig.baseUrl + "/Match/team.ashx?m=4&team_id=" + teamId + "&mge_id=" + mgeId + "&player_ids=" + (ids.length() > 0 ? ids.substring(0, ids.length()-1) : ids) + "&memo=" + Uri.encode(backInfo) + "&coach_name=" + Uri.encode(coachNameView.getText().toString().replaceAll(" ", "")) + "&leader_name="
		+ Uri.encode(leaderNameView.getText().toString().replaceAll(" ", "")) +  "&coach_phonenum="+ Uri.encode(coachPhoneView.getText().toString()) + "&leader_phonenum="+ Uri.encode(leaderPhoneView.getText().toString()));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 100 carries a new team name and id; 101 carries a serialized list of members to append.
		if (resultCode == 100) {

			teamName = data.getStringExtra("teamName");
			// teamId falls back to 0 if the result has no "teamId".
			teamId = data.getIntExtra("teamId", 0);	
			teamNameText.setText(MentionHighlighter.highlight(this, teamName, teamName));

		} else if (resultCode == 101) {
			LogUtil.d("----------------101------");
			List<ActionTeamNameDto> addList = (List<ActionTeamNameDto>) data.getSerializableExtra("memberList");
			if (addList != null) {
				LogUtil.d("------listAct-----------"+addList.size());
				memberList.addAll(addList);
			}
			// Runs even when addList is null. The height is then recomputed so the list shows
			// every row.
			memberAdapter.notifyDataSetChanged();

			ListViewUtil.setListViewHeightLogged(listView);

		}
	}

	@Override
	public void onBackPressed() {
		// Back never closes the screen directly; only the confirm dialog's listeners act.
		AlertDialogs.showConfirmWithTitle(this, "", "确定放弃填写？填写的内容将不会保存", "放弃填写", "继续填写", new TeamFinishListener(this), new TeamDismissListener(this));
	}

	String useName = "", useId = "", pendingIds = "", selectedIds = "", selectedNames = "", requestUrl;
	int removeIndex;

	/**
	 * Guards against a second submit while one is pending. Failed count checks set it back to
	 * true. The submit paths leave it false here.
	 */
	boolean  canSubmit = true; 
	
	@Override
	public void onClick(View v) {

		Intent intent;
		Bundle bundle;
		switch (v.getId()) {

			case R.id.tv_choose:
				
				chooseTeam();

				break;

			case R.id.tv_sign:
				loadingDialog.show("");

				if (canSubmit) {
					canSubmit = false;
					String s = useId + selectedIds;

					// String.split drops trailing empty strings, so "12,34," counts as 2. An empty
					// id string still yields one element, so no ids counts as 1.
					String[] ss = s.split(",");

					System.out.println("-----------------s.leng-------" + ss.length);


					// A limit of 0 means no bound. Both set: the count must fall within min..max
					// inclusive, e.g. min 2, max 4 and 3 ids submits. Both 0: always submits. Only
					// min set: the count must be at least min. Only max set: the count must be at
					// most max.
					if (Application_ttd.getInstance().maxPlayers != 0 && Application_ttd.getInstance().minPlayers != 0) {

						if (ss.length >= Application_ttd.getInstance().minPlayers && ss.length <= Application_ttd.getInstance().maxPlayers) {

							submitSign();

						} else {
							canSubmit = true;
							Toast.makeText(ActionTeamActivity.this, "报名人数为" + Application_ttd.getInstance().minPlayers + "至" + Application_ttd.getInstance().maxPlayers + "人", Toast.LENGTH_LONG).show();

							loadingDialog.dismiss();  
						}
					} else if (Application_ttd.getInstance().maxPlayers == 0 && Application_ttd.getInstance().minPlayers == 0) {

						submitSign();

					} else if (Application_ttd.getInstance().maxPlayers == 0 && Application_ttd.getInstance().minPlayers != 0) {

						if (ss.length > Application_ttd.getInstance().minPlayers || Application_ttd.getInstance().minPlayers == ss.length) {
							
							submitSign();
						} else {

							Toast.makeText(ActionTeamActivity.this, "最少人数为" + Application_ttd.getInstance().minPlayers, Toast.LENGTH_LONG).show();

							canSubmit = true;
							
							loadingDialog.dismiss();
						}
					} else if (Application_ttd.getInstance().maxPlayers != 0 && Application_ttd.getInstance().minPlayers == 0) {

						if (ss.length < Application_ttd.getInstance().maxPlayers || Application_ttd.getInstance().maxPlayers == ss.length) {

							submitSign();// 已报名人数没有超过最大报名人数或已报名人数=最大报名人数就可以确定报名，否则弹出提示
							
						} else {
							Toast.makeText(ActionTeamActivity.this, "最多人数为" + Application_ttd.getInstance().maxPlayers, Toast.LENGTH_LONG).show();
							canSubmit = true;
							loadingDialog.dismiss();
						}
					}
				}				
				break;

			case R.id.youadd:

				// Passes memberList and fixPlayerList combined, so the picker sees every current
				// player. Request code 1 leads back to onActivityResult.
				intent = new Intent(this, MeMyTeamAddMemberAct.class);
				bundle = new Bundle();
				bundle.putString("teamName", teamName);
				List<ActionTeamNameDto> list=new ArrayList<ActionTeamNameDto>();								
				list.addAll(memberList);
				list.addAll(fixPlayerList);
				bundle.putSerializable("listActionTeamNameDto", (Serializable) list);
				bundle.putInt("teamId", teamId);
				intent.putExtras(bundle);
				startActivityForResult(intent, 1);

				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.action_team);
		initViews();

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterAddReceiver();
	}
}
