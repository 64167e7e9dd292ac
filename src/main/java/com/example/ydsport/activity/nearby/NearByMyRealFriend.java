/*
 * Shows the user's friends grouped by category in an expandable list. The list is loaded on
 * creation from the m=28 user endpoint on a background thread. parseGroups turns the response into
 * NearByDto groups holding their members, appending to the same groups list the adapter was built
 * on. Tapping a member opens ChatActivity after storing that member's name, id and avatar URL on
 * the Application_ttd singleton; tapping yourself only shows a toast. A separate action starts a
 * match sync on another thread.
 */
package com.example.ydsport.activity.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.immessage.ui.ChatActivity;
import com.example.ydsport.adapter.NearByGroupAdapter;
import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.bean.NearByDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NearByMyRealFriend extends YDBaseActivity implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {
	List<NearByDto> groups;
	NearByGroupAdapter groupAdapter;
	private ExpandableListView expandableList;
	private ImageView addButton;
	private TextView syncText;
	LoadingDialog2 loadingDialog;
	String url = AppConfig.baseUrl + "/User/UserHandle.ashx?m=28";
	Handler groupsHandler = new NearByMyRealFriendResponseHandler(this);
	Handler syncHandler = new NearByMyRealFriendSyncHandler(this);

	/************************
	 * 方法 初始化控件
	 ***********************/
	private void initViews() {
		loadingDialog = new LoadingDialog2(this);
		// groups must exist before the adapter is created, since the adapter is given this same
		// list and parseGroups later appends to it.
		groups = new ArrayList<NearByDto>();
		addButton = (ImageView) findViewById(R.id.iv_near_add);
		addButton.setOnClickListener(this);
		syncText = (TextView) findViewById(R.id.linear_tongbu);
		syncText.setOnClickListener(this);
		expandableList = (ExpandableListView) findViewById(R.id.expandableListView);
		expandableList.setDivider(null);// 去掉父条目间的间隔线
		expandableList.setOnGroupClickListener(this); // 点击事件
		expandableList.setOnChildClickListener(this);
		// 为expandableList 填充数据
		groupAdapter = new NearByGroupAdapter(this, groups);
		expandableList.setAdapter(groupAdapter);
	}

	/************************
	 * 方法 加载分组数据
	 ***********************/
	public void loadGroups(String baseUrl) {
		new Thread(new NearByMyRealFriendLoadTask(this, baseUrl)).start();
	}

	/************************
	 * 方法 解析组织信息
	 ***********************/
	public void parseGroups(String rawData) {
		try {
			// A null or empty response shows the network error toast instead of parsing. Because a
			// Toast is made here, this method must run on a thread with a Looper, such as the main
			// thread.
			if (rawData != null && !rawData.equals("")) {
				JSONArray jsonA = new JSONArray(rawData);
				LogUtil.log("------------jsonA leng------------" + jsonA.length());
				for (int i = 0; i < jsonA.length(); i++) {
					JSONObject jsonO = jsonA.getJSONObject(i);
					NearByDto group = new NearByDto();
					// Each group's member list is created before its fields are read. The group is
					// added to groups only after all its members parse, so a JSONException drops
					// that whole group while keeping the groups before it.
					group.setListNbLstMsgDto(new ArrayList<NbLstMsgDto>());
					group.setGroupId(jsonO.getInt("GroupId"));
					group.setGroupName(jsonO.getString("GroupName"));
					// Members come from the lstRtUser array. A group with an empty array is still
					// added, with no children.
					JSONArray childrenA = jsonO.getJSONArray("lstRtUser");
					for (int j = 0; j < childrenA.length(); j++) {
						JSONObject childO = childrenA.getJSONObject(j);
						NbLstMsgDto child = new NbLstMsgDto(childO);
						group.getListNbLstMsgDto().add(child);
					}
					groups.add(group);
				}
			} else {
				Toast.makeText(NearByMyRealFriend.this, "网络异常", Toast.LENGTH_LONG).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(NearByMyRealFriend.this, "网络异常", Toast.LENGTH_LONG).show();
		}
	}

	/************************
	 * 方法 网络中同步赛事
	 ***********************/
	public void syncMatch(String baseUrl) {
		new Thread(new NearByMyRealFriendSyncTask(this, baseUrl)).start();
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// The avatar URL is stored on the singleton even when the tap is on yourself and no chat
		// opens.
		Application_ttd.getInstance().friendHeaderUrl = groups.get(groupPosition).getListNbLstMsgDto().get(childPosition).getHeaderUrl();
		// getId() is turned into a string so it can be compared with the Hyphenate EMClient
		// current user name; for example, id 42 becomes "42".
		String userId = groups.get(groupPosition).getListNbLstMsgDto().get(childPosition).getId() + "";
		if (userId.equals(EMClient.getInstance().getCurrentUser())) {
			Toast.makeText(this, R.string.Cant_chat_with_yourself,Toast.LENGTH_SHORT).show();
		} else {
			// 进入聊天页面
			Intent intent = new Intent(NearByMyRealFriend.this, ChatActivity.class);
			intent.putExtra("userId", userId);
			// The id goes in the userId extra, and name, id and avatar URL are also stored on the
			// Application_ttd singleton before ChatActivity starts.
			Application_ttd.getInstance().chatName = groups.get(groupPosition).getListNbLstMsgDto().get(childPosition).getName();
			Application_ttd.getInstance().chatUserId = userId;
			Application_ttd.getInstance().chatHeaderUrl = groups.get(groupPosition).getListNbLstMsgDto().get(childPosition).getHeaderUrl();
			startActivity(intent);
		}
		// Returning true marks every child click as handled.
		return true;
	}

	/************************
	 * 方法 响应方法
	 ***********************/
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_near_add:
			startActivity(new Intent(this, NearbyMainActivity.class));
			break;
		case R.id.linear_tongbu:
			loadingDialog.show("正在同步中。。。");
			syncMatch(AppConfig.baseUrl + "/Match/Match.ashx?m=28");
			break;
		default:
			break;
		}
	}

	/************************
	 * 方法 创建
	 ***********************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.near_real_friend);
		initViews();
		loadingDialog.show("");
		// initViews must run first because it creates loadingDialog and the groups list that
		// parseGroups fills.
		loadGroups(url);
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// Returning false lets the ExpandableListView handle group taps itself, expanding or
		// collapsing the group.
		return false;
	}
}
