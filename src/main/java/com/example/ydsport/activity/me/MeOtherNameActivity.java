/*
 * Shows the current name passed in the intent next to an input for a new one. Back and save go to
 * separate listener classes that are given this activity.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;

public class MeOtherNameActivity extends YDBaseActivity {

	private LinearLayout backButton;//返回按钮
	private TextView styleText;// 用户名称
	private TextView confirmButton;
	EditText nameInput;//修改用户名称
	int num;
	private String oldName;
	
	public void initViews()
	{
		backButton = (LinearLayout) findViewById(R.id.commonListBak);
		backButton.setOnClickListener(new OtherNameBackListener(this));
		styleText = (TextView)findViewById(R.id.tv_style);
		nameInput = (EditText)findViewById(R.id.et_chose_usename);
		Bundle extras = getIntent().getExtras();
		// Without extras, num stays 0 and oldName stays null, so styleText shows empty text.
		if(extras!=null)
		{
			num = extras.getInt("num");
			oldName = extras.getString("name");
		}
		
		styleText.setText(oldName);
		confirmButton =  (TextView)findViewById(R.id.bt_icon_out);
		confirmButton.setOnClickListener(new OtherNameSaveListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_check_othername);
		
		initViews();
	}

}
