/*
 * Shows the province, city and district chosen on the wheel screen and asks for a venue name. The
 * submit listener reads the package-private fields province, city, district and teamPlaceEdit
 * straight from this activity.
 */
package com.example.ydsport.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;

public class CityTeamPlaceActivity extends YDBaseActivity
{
	private String code;
	private TextView gamePlaceView;
	EditText teamPlaceEdit;
	private Button confirmButton;
	String province;
	String city;
	String district;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_team_place);
		
		initViews();
	}

	public void initViews()
	{
		LinearLayout backLinear = (LinearLayout) findViewById(R.id.commonListBak);
		backLinear.setOnClickListener(new CityTeamPlaceFinishListener(this));
		
		Intent intent = getIntent();
		Bundle bd = intent.getExtras();
		// Without extras, the three names stay null, and string concatenation prints each of them
		// as "null" in the label.
		if(bd!=null)
		{
		   	   province = bd.getString("mCurrentProviceName");
		       city = bd.getString("mCurrentCityName");
		       district = bd.getString("mCurrentDistrictName");
		       code = bd.getString("code");
		}
		
		teamPlaceEdit = (EditText) findViewById(R.id.teamplace);
		gamePlaceView = (TextView) findViewById(R.id.gameplace);
		// The names are joined with underscores, the same format the submit listener sends under
		// "code".
		gamePlaceView.setText(province+"_"+city+"_"+district);
		
		confirmButton =(Button)findViewById(R.id.btn);
		confirmButton.setOnClickListener(new CityTeamPlaceSubmitListener(this));
	
	}	    
}
