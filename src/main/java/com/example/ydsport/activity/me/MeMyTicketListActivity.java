/*
 * Coupon list screen. It sets the activity, builds the list with an adapter over the ticket
 * entries of a new MyTicketDto, and then starts the load. The load shows a loading dialog and runs
 * TicketListLoadTask on a background thread. Results are meant for the Handler built with this
 * activity.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.adapter.TicketListAdapter;
import com.example.ydsport.bean.MyTicketDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.example.ydsport.view.PullListView;

/**
 * 优惠卷
 */
public class MeMyTicketListActivity extends YDBaseActivity {

	private LinearLayout backLayout;
	Activity activity;
	private PullListView listView;
	
	
	/**
	 * Wallet endpoint with m=1.
	 */
	String walletUrl = AppConfig.baseUrl + "/User/Wallet.ashx?m=1";
	/**优惠券实体*/
	MyTicketDto ticketDto;
	TicketListAdapter ticketAdapter;
	Handler handler = new TicketListHandler(this);
	LoadingDialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_price_ticket_list);
		
		initAll();
		
	}
	
	private void initAll(){
		// Views are built before loading so the list and adapter exist before the worker thread
		// starts.
		initActivity();
		initViews();
		loadTickets();
	}
	
	private void initActivity(){
		activity = this;
	}
	
	private void loadTickets(){
		// Both branches show the dialog; the first call also creates it, and later calls reuse it.
		if(loadingDialog == null){
			loadingDialog = new LoadingDialog(activity);
			loadingDialog.show();
		}else{
			loadingDialog.show();
		}
		new Thread(new TicketListLoadTask(this)).start();
	}
	
	private void initViews(){
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new TicketListCloseListener(this));
		
		listView = (PullListView) findViewById(R.id.pull_list);
		ticketAdapter = new TicketListAdapter(activity);
		// A new empty MyTicketDto supplies the list object the adapter is given; the adapter reads
		// whatever getMyTicketInfoDtos returns.
		ticketDto = new MyTicketDto();

		ticketAdapter.setTickets(ticketDto.getMyTicketInfoDtos());		
		listView.setAdapter(ticketAdapter);
		
	}
	
	
}
