/*
 * Lets the user pick one of three power levels, each from its own layout row. A click stores the
 * level in the shared Application_ttd.power field, returns a result code to the caller and
 * finishes. The pairs are power1 to 1 with code 100, power2 to 2 with code 101, and power3 to 4
 * with code 102. The back row finishes through FinishClickListener2.
 */
package com.example.ydsport.activity.sportpost;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;

public class CFPowerActivity extends YDBaseActivity implements View.OnClickListener {

	private LinearLayout backLayout;
	private LinearLayout power1Layout;
	private LinearLayout power2Layout;
	private LinearLayout power3Layout;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.cf_power);
		initViews();
	}

	public void initViews() {
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new FinishClickListener2(this));
		power1Layout = (LinearLayout) findViewById(R.id.power1);
		power2Layout = (LinearLayout) findViewById(R.id.power2);
		power3Layout = (LinearLayout) findViewById(R.id.power3);
		// All three rows share this activity's onClick, which tells them apart by view id.
		power1Layout.setOnClickListener(this);
		power3Layout.setOnClickListener(this);
		power2Layout.setOnClickListener(this);
	}

	/*--- 控件监听事件 --- */
	@Override
	public void onClick(View v) {
		// The third level stores 4, not 3, while the result codes rise by one in row order.
		switch (v.getId()) {
		case R.id.power1:
			Application_ttd.getInstance().power = 1;
			// The component in the result intent does not route it; the result goes to whichever
			// activity started this one for a result.
			Intent data = new Intent(this,CFPublishedActivity.class);
            setResult(100,data); 
            finish(); 
			break;

		case R.id.power2:
			Application_ttd.getInstance().power = 2;
			Intent data2 = new Intent(this,CFPublishedActivity.class);
            setResult(101,data2); 
            finish(); 
			break;
		case R.id.power3:
			Application_ttd.getInstance().power = 4;
			Intent data3 = new Intent(this,CFPublishedActivity.class);
            setResult(102,data3); 
            finish(); 
			break;
		// Clicks from any other view do nothing.
		default:
			break;
		}
	}
}
