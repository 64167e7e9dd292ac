/*
 * Adds a member to a team. It takes the team name, team id and any existing member list from the
 * intent. It checks the name and ID-card fields and then sends the request on a background thread.
 * A broadcast receiver for the register-success action is registered while extras are read and
 * removed in onDestroy. The request and log tasks and the receiver are all built with this
 * activity.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.ActionTeamNameDto;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.utils.StringUtils;

import java.util.ArrayList;

/**
 * 添加队员
 */
public class MeMyTeamAddMemberAct extends YDBaseActivity{

	EditText nameEdit, idCardEdit;
	TextView infoView, memberView;
	private LinearLayout submitLayout;
	private LinearLayout backLayout;
	Button addButton;
	LoadingDialog loadingDialog;
	

	/**
	 * Existing members from the "listActionTeamNameDto" extra; never null after initExtras, as an
	 * absent extra gives an empty list.
	 */
	ArrayList<ActionTeamNameDto> members;
	/**
	 * Created lazily by submitMember just before the request thread starts, so it is null until
	 * the first valid submit.
	 */
	ArrayList<ActionTeamNameDto> resultList;

	
	private String teamName="";
	int teamId;

	Activity activity;
	private TextView teamNameView;
	private Button okButton;
	
	Handler handler =new TeamAddMemberHandler(this);
	
	/**
	 * Extras are read before the views are built because initViews shows teamName.
	 */
	private void initAll(){
		initExtras();
		initViews();
		initEmpty();
	}
	
	private void initExtras(){
		activity=MeMyTeamAddMemberAct.this;
		// getExtras() is used without a null check, so this screen expects to be started with
		// extras carrying "teamName" and "teamId".
		teamName=this.getIntent().getExtras().getString("teamName");
		teamId=this.getIntent().getExtras().getInt("teamId");
		
		members=(ArrayList<ActionTeamNameDto>) this.getIntent().getSerializableExtra("listActionTeamNameDto");
		if(members==null){
			members = new ArrayList<ActionTeamNameDto>();
		}
		
		// Registered once per onCreate and paired with the unregister in onDestroy.
		registerSuccessReceiver();
	}
	
	private void initViews(){
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new TeamAddMemberCloseListener(this));
		
		submitLayout = (LinearLayout) findViewById(R.id.ll_qd);
		submitLayout.setOnClickListener(new TeamAddMemberSaveListener(this));
		
		memberView = (TextView) findViewById(R.id.tv_member);
		infoView = (TextView) findViewById(R.id.tv_info);
		teamNameView = (TextView) findViewById(R.id.tv_team_name);	
		teamNameView.setText(teamName);
		
		nameEdit = (EditText) findViewById(R.id.tv_right_name);
		idCardEdit = (EditText) findViewById(R.id.tv_right_identity_card_number);
		addButton = (Button) findViewById(R.id.bt_qd);
		addButton.setOnClickListener(new TeamAddMemberSubmitListener(this));
		
		okButton = (Button) findViewById(R.id.bt_ok);
		okButton.setOnClickListener(new TeamAddMemberConfirmListener(this));
		
	}
	
	private void initEmpty(){
		
	}


	/**
	 * Starts TeamMemberLogTask on a new thread for the given team and athlete ids; the caller gets
	 * no result back here.
	 */
	final void addMember(int teamId, int atheleteId){
		new Thread(new TeamMemberLogTask(this,teamId,atheleteId)).start();
	}

	/**
	 * 提交新添加队员
	 */
	final void submitMember(){
		
		// The name is checked before the ID card, so with both empty only the name prompt is
		// shown. Either failure returns before any dialog or thread is created.
		if (StringUtils.isEmpty(nameEdit.getText().toString())) {
			Toast.makeText(activity, "请输入姓名", Toast.LENGTH_SHORT).show();
			return;
		} else if (StringUtils
				.isEmpty(idCardEdit.getText().toString())) {
			Toast.makeText(activity, "请输入身份证号", Toast.LENGTH_SHORT).show();
			return;
		}
		// The dialog is created on first use and then reused on later submits.
		if(loadingDialog==null){
			loadingDialog=new LoadingDialog(activity);
		}
		loadingDialog.show();
		
		if(resultList==null){
			resultList=new ArrayList<ActionTeamNameDto>();
		}
		
		new Thread(new TeamAddMemberRequestTask(this)).start();
	}
	
	
	
	
	
	
	
	
	//监听加队员的广播
		
		private RegisterSuccessReceiver successReceiver;
		private void unregisterSuccessReceiver(){
			unregisterReceiver(successReceiver);
		}
		
		public void registerSuccessReceiver(){
			successReceiver=new RegisterSuccessReceiver(this);
			IntentFilter filter=new IntentFilter();
			// Only broadcasts with exactly this action string reach the receiver.
			filter.addAction("com.example.ydsport.call.register.other.success");
			registerReceiver(successReceiver, filter);
		}
		
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_myteam_add_sporter_act);
		Application_ttd.getInstance().addActivity(this);
		
		initAll();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterSuccessReceiver();
	}
}
