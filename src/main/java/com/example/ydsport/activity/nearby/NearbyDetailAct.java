/*
 * Shows a stranger's detail page from the NbLstMsgDto passed in the intent extras under "myData".
 * initViews binds the views, and populateViews fills name, sign, age, distance and gender, keeps
 * either the add-friend or the chat button, and requests more details. Network calls run on plain
 * threads through DetailRatingRequestTask and AddFriendRequestTask. Their results return through
 * ratingHandler and addFriendHandler, which update package-visible fields here such as timeView,
 * the photo views and loadingDialog. Clicks open the full-size avatar, the person's full page or a
 * chat, or send an add-friend request.
 */
package com.example.ydsport.activity.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.sportpost.CFPersonAllActivity;
import com.example.ydsport.activity.sportpost.CFPhotoActivity;
import com.example.ydsport.activity.immessage.ui.ChatActivity;
import com.example.ydsport.bean.NbLstMsgDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.view.CircularImage;
import com.example.ydsport.view.RoundedImageView;

/**
 * 陌生人详细信息界面
 */
public class NearbyDetailAct extends YDBaseActivity implements View.OnClickListener
{
	private Button addFriendButton;		// 添加好友
	private CircularImage logoImage;	// 头像
	private TextView nameView;	// 名字
	/**
	 * Package-visible so DetailRatingHandler can overwrite the age shown from the intent data with
	 * the detail response.
	 */
	TextView timeView;		// 时间
	private TextView distanceView;	// 距离
	private TextView distanceLabel;
	private TextView signView;	// 说明
	private ImageView genderImage;	// 性别图片
	private Button talkButton;	// 聊天按钮
	private LinearLayout imageLayout;	// 图片父视图
	private LinearLayout allLayout;	// 全部按钮
	/**
	 * Package-visible photo slots that DetailRatingHandler fills in order, at most five.
	 */
	RoundedImageView photoView1,photoView2,photoView3,photoView4,photoView5;	// 个人照片控件
	
	private NbLstMsgDto friendInfo;	// 用户实体
	/**
	 * Shown by requestUserDetail and dismissed by DetailRatingHandler when the detail reply
	 * arrives.
	 */
	LoadingDialog2 loadingDialog;
	
	/**
	 * 添加好友结果回调
	 */
	Handler addFriendHandler = new AddFriendResponseHandler(this);
	/**
	 * 好友外貌评级
	 */
	Handler ratingHandler = new DetailRatingHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Adds this activity to the list kept by the Application_ttd instance.
		Application_ttd.getInstance().addActivity(NearbyDetailAct.this);
		setContentView(R.layout.nearbydeti);
		// This must follow setContentView because initViews looks up views in that layout.
		initViews();
	}
	public void initViews()
	{
		LinearLayout backLayout=(LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new NearbyDetailBackListener(this));
		// Created before the extras check because requestUserDetail, reached from populateViews,
		// shows this dialog.
		loadingDialog = new LoadingDialog2(this);
		photoView1=(RoundedImageView) findViewById(R.id.image1);
		photoView2=(RoundedImageView) findViewById(R.id.image2);
		photoView3=(RoundedImageView) findViewById(R.id.image3);
		photoView4=(RoundedImageView) findViewById(R.id.image4);
		photoView5=(RoundedImageView) findViewById(R.id.image5);
		imageLayout=(LinearLayout) findViewById(R.id.ll_image);
		allLayout=(LinearLayout) findViewById(R.id.ll_all);
		allLayout.setOnClickListener(this);
		Bundle mBundle = this.getIntent().getExtras();
		// Without extras, the profile views are not looked up, their listeners are not set and no
		// detail request is sent.
		if (mBundle != null)
		{
			// 好友实体
			friendInfo = (NbLstMsgDto) mBundle.getSerializable("myData");
			
			// 头像
			logoImage = (CircularImage) findViewById(R.id.iv_logo);
			logoImage.setOnClickListener(this);
			// 名字
			nameView = (TextView) findViewById(R.id.tv_name);
			// 距离
			distanceView = (TextView) findViewById(R.id.tv_distance);
			// 签名
			signView = (TextView) findViewById(R.id.tv_sign);
			// 时间
			timeView = (TextView) findViewById(R.id.tv_time_friend);
			// 距离
			distanceLabel = (TextView) findViewById(R.id.distance);

			// 性别图片
			genderImage = (ImageView) findViewById(R.id.iv_gender);
			// 添加好友按钮
			addFriendButton = (Button) findViewById(R.id.addfriend);
			// 聊天按钮
			talkButton = (Button) findViewById(R.id.talk);
			talkButton.setOnClickListener(this);
			addFriendButton.setOnClickListener(this);
			// populateViews reads friendInfo and every view bound above, so it runs last.
			populateViews();
		}
	}
	/**
	 * 加载好友详细信息
	 */
	public void requestUserDetail(long uid)
	{
		loadingDialog.show("");
		// The user id goes in as f_user_id, and the reply reaches ratingHandler through
		// DetailRatingRequestTask.
		String url = AppConfig.baseUrl + "/User/UserHandle.ashx?m=7&f_user_id=" + uid;
		sendDetailRequest(url);
	}
	/**
	 * 添加好友请求
	 * @param url
	 */
	public void sendAddFriendRequest(String url)
	{
		// Each call starts a new thread, and its result arrives on addFriendHandler.
		new Thread(new AddFriendRequestTask(this, url)).start();
	}
	/**
	 * 设置页面信息
	 */
	public void populateViews()
	{
		// Sex 1 and 0 select the two gender icons. Any other value leaves the image set in the
		// layout.
		if (friendInfo.getSex() == 1)
		{
			genderImage.setImageResource(R.drawable.man);
		} else if (friendInfo.getSex() == 0)
		{
			genderImage.setImageResource(R.drawable.wman);
		}
		ImageLoaderUtils.displayImage2(logoImage, friendInfo.getHeaderUrl());
		nameView.setText(friendInfo.getName());
		signView.setText(friendInfo.getSign());
		timeView.setText(friendInfo.getAge()+"  岁");
		// append keeps the label's existing text and adds the formatted distance after it.
		distanceLabel.append(""+StringUtils.formatDistance(friendInfo.getDist()));
		// IsFriend 1 hides add-friend and keeps chat; any other value hides chat, so exactly one
		// of the two buttons stays visible.
		if(friendInfo.getIsFriend()==1)
		{
			addFriendButton.setVisibility(View.GONE);
		}else {
			talkButton.setVisibility(View.GONE);
		}
		// The detail request runs after the intent data is shown, so that data is visible until
		// the reply updates the age and adds photos and ratings.
		requestUserDetail(friendInfo.getId());
	}
	/**
	 *好友外貌评级
	 */
	public void sendDetailRequest(String url)
	{
		new Thread(new DetailRatingRequestTask(this,url)).start();
	}
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.iv_logo:// 大头像
				// CFPhotoActivity receives a one-element URL array holding only the avatar.
				String[] picUrl =new String[1];
				picUrl[0]=friendInfo.getHeaderUrl();
				Intent intent = new Intent(NearbyDetailAct.this,CFPhotoActivity.class);
				intent.putExtra("picUrl",picUrl);
				intent.putExtra("isShowBottomFlag",false);
				intent.putExtra("isShowBottomSaveFlag",true);
				intent.putExtra("ID",0);
				startActivity(intent);
				break;
			case R.id.ll_all://查看全部
				Intent intentA = new Intent(NearbyDetailAct.this,CFPersonAllActivity.class);
				Bundle mBundleA=new Bundle();
				// The long id is cast to int for this extra, so an id outside the int range
				// arrives as a different number.
				mBundleA.putInt("id",(int)friendInfo.getId());
				mBundleA.putString("name",friendInfo.getName());
				mBundleA.putString("head",friendInfo.getHeaderUrl());
				intentA.putExtras(mBundleA);
				startActivity(intentA);
				break;
			case R.id.addfriend:// 添加好友
				String url = AppConfig.baseUrl  + "/User/UserHandle.ashx?m=4&user_id=" + friendInfo.getId();
				// Clicks are disabled and the button grayed before the request is sent, so it
				// cannot be sent again while pending. Nothing in this file re-enables the button.
				addFriendButton.setClickable(false);
				addFriendButton.setBackgroundColor(getResources().getColor(R.color.gray));
				sendAddFriendRequest(url);
				break;
			case R.id.talk:	// 聊天
				// The partner's avatar, name and id are stored on the shared Application_ttd
				// instance before ChatActivity starts, alongside the userId extra.
				Application_ttd.getInstance().friendHeaderUrl = friendInfo.getHeaderUrl();
				// 聊天
				Intent it = new Intent(NearbyDetailAct.this, ChatActivity.class);
				it.putExtra("userId", friendInfo.getId() + "");
				Application_ttd.getInstance().chatName = friendInfo.getName();
				Application_ttd.getInstance().chatUserId = friendInfo.getId() + "";
				Application_ttd.getInstance().chatHeaderUrl = friendInfo.getHeaderUrl();
				startActivity(it);
				break;
		}
	}
}
