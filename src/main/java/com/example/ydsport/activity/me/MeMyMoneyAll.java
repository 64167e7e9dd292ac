/*
 * Shows the payment details of one order, identified by the "order" extra. initViews binds the
 * text and image views and wires the back button and the web-link row. loadData then starts
 * MoneyDetailRequestTask on a new thread, and the handler field is created with the activity.
 */
package com.example.ydsport.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.utils.Application_ttd;

public class MeMyMoneyAll extends YDBaseActivity{

	TextView orderText;
	TextView payTimeText;
	TextView payMoneyText;
	TextView totalMoneyText;
	TextView payStateText;
	TextView payTateText;
	TextView meDataText;
	TextView meNameText;
	String orderId;
	ImageView meImage;
	private LinearLayout webLayout;
	

	private ImageView callImage;
	private TextView paysNameText;
	private TextView paysDataText;
	
	String extraText;
	StringBuffer buffer = new StringBuffer();
	String firstText ="";
	String secondText ="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_pay);
		initViews();
		loadData();
	}
	
	public void initViews() {

		
		LinearLayout bakButton = (LinearLayout) findViewById(R.id.commonListBak);
		bakButton.setOnClickListener(new MoneyBackClickListener(this));
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// orderId stays null when there are no extras or no "order" string extra.
			orderId = bundle.getString("order");
		}
		callImage = (ImageView)findViewById(R.id.iv_call_action);
		paysNameText = (TextView)findViewById(R.id.tv_pays_name);
		paysDataText = (TextView)findViewById(R.id.tv_pays_data);
		orderText = (TextView)findViewById(R.id.tv_pay_order);
		payTimeText =(TextView)findViewById(R.id.tv_pay_time);
		payMoneyText =(TextView)findViewById(R.id.tv_pay_money);
		payStateText = (TextView)findViewById(R.id.tv_pay_paystate);
		totalMoneyText =(TextView)findViewById(R.id.tv_pay_allmomney);
		payTateText = (TextView)findViewById(R.id.tv_pay_tate);
		
	
		meImage = (ImageView)findViewById(R.id.iv_me_action);
		meDataText = (TextView)findViewById(R.id.tv_me_data);
		meNameText =(TextView)findViewById(R.id.tv_me_name);
		
		webLayout = (LinearLayout) findViewById(R.id.ll_me_web);
		webLayout.setOnClickListener(new MatchWebViewClickListener(this));
		
	}
	
	public void loadData(){
		// Starts after initViews, so the view fields and orderId are already set when the task
		// runs.
		new Thread(new MoneyDetailRequestTask(this)).start();
	}
	

	 /**
	  * As a field initializer it is built when the activity object is constructed, before
	  * onCreate, so it exists before loadData starts the thread.
	  */
	 public Handler handler = new MoneyDetailHandler(this);
}
