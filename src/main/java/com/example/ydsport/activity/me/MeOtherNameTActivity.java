/*
 * Lets the user type a name and submits it for the two ids given in the intent. The name is sent
 * on a background thread through OtherNameTRequest, and a handler created with the activity at
 * construction receives the response.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;

public class MeOtherNameTActivity extends YDBaseActivity {

	private TextView confirmButton;//修改
	private LinearLayout backButton;//返回按钮 
	private TextView styleText;// 用户名称
	EditText nameInput;//修改用户名称
	int id;
	int detailId;
	public void initViews()
	{
		backButton = (LinearLayout) findViewById(R.id.commonListBak);
		backButton.setOnClickListener(new OtherNameTBackListener(this));
		styleText = (TextView)findViewById(R.id.tv_style);
		nameInput = (EditText)findViewById(R.id.et_chose_usename);
		Bundle extras = getIntent().getExtras();
		if(extras!=null)
		{
			// Bundle.getInt returns 0 for a missing key, and both ids stay 0 when there are no
			// extras at all.
			id = extras.getInt("id");
			detailId = extras.getInt("idid");
		}
		
		confirmButton =  (TextView)findViewById(R.id.bt_icon_out);
		confirmButton.setOnClickListener(new OtherNameTSubmitListener(this));
	}
	Handler handler = new OtherNameTResponseHandler(this);
	
	/**
	 * Each call starts a new thread, so repeated calls send repeated requests.
	 */
	public void uploadName(final String name){
		new Thread(new OtherNameTRequest(this, name)).start();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_check_othername);
		
		initViews();
	}

}
