/*
 * Shows the wallet: the cash balance and the user's vouchers. initViews registers an "addmoney"
 * receiver and shows the loader. It then creates a MeMoyDto with the vouchers list attached and
 * wires the back, balance and voucher rows. fetchInBackground runs MoyWalletRequestTask on a new
 * thread. parseVouchers fills the DTO's cash and voucher list from a JSON response. The receiver
 * is unregistered in onDestroy.
 */
package com.example.ydsport.activity.me;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.MeMoyDto;
import com.example.ydsport.bean.VoucherList;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的钱包
 */
public class MeMyMoyActivity extends YDBaseActivity {

	
	TextView moneyText;
	TextView discountText;
	MeMoyDto moyDto;
	LoadingDialog2 loader;
	List<VoucherList> vouchers;
	private MoyAddMoneyReceiver receiver;
	private LinearLayout balanceLayout;
	private LinearLayout preferLayout;
	private LinearLayout backLayout;
	
	
	Handler handler = new MoyDataHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_moy);
		initViews();
		fetchInBackground();
	}

	private void initViews() {
		backLayout = (LinearLayout)findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new MoyBackClickListener2(this));
		registerAddMoneyReceiver();
		balanceLayout = (LinearLayout)findViewById(R.id.ll_balance);
		loader = new LoadingDialog2(this);
		// The loader is shown here, before the request that fetchInBackground starts in onCreate.
		loader.show("");
		vouchers = new ArrayList<VoucherList>();
		moyDto = new MeMoyDto();
		// The voucher list must be attached before parsing, because parseVouchers adds to
		// moyDto.getVoucherList().
		moyDto.setVoucherList(vouchers);
		moneyText = (TextView)findViewById(R.id.tv_money);
		discountText = (TextView)findViewById(R.id.tv_youhui);
		balanceLayout = (LinearLayout)findViewById(R.id.ll_balance);
		balanceLayout.setOnClickListener(new OpenMoyClickListener(this));
		preferLayout = (LinearLayout)findViewById(R.id.ll_prefer);
		preferLayout.setOnClickListener(new OpenTicketListClickListener(this));
	}
	
	private void unregisterAddMoneyReceiver() {

		unregisterReceiver(receiver); // 不需要时注销掉这个Receiver
	
    }

	public void fetchInBackground() {

		new Thread(new MoyWalletRequestTask(this)).start();;
	}
	
	/**
	 * "Cash" is read first, so a response without it throws before any voucher is parsed. A
	 * failure on a later voucher keeps those already added. Amount is read as a double; Enable,
	 * IsUsed and TypeId as ints.
	 */
	public void parseVouchers(String content){
		try {
			JSONObject object = new JSONObject(content);
			moyDto.setCash(object.getString("Cash"));
			JSONArray array = object.getJSONArray("VoucherList");
			// An empty VoucherList array adds nothing and leaves the list as it was.
			if(array.length()>0){
				for (int i = 0; i < array.length(); i++) {
					JSONObject obj = array.getJSONObject(i);
					VoucherList voucherList = new VoucherList();
					voucherList.setAmount(obj.getDouble("Amount"));
					voucherList.setEnable(obj.getInt("Enable"));
					voucherList.setExpireDate(obj.getString("ExpireDate"));
					voucherList.setIsUsed(obj.getInt("IsUsed"));
					voucherList.setType(obj.getString("Type"));
					voucherList.setTypeId(obj.getInt("TypeId"));
					moyDto.getVoucherList().add(voucherList);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void registerAddMoneyReceiver() {

		receiver = new MoyAddMoneyReceiver(this);

		IntentFilter filter = new IntentFilter();

		filter.addAction("addmoney");

		registerReceiver(receiver,filter);
    
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration made in initViews during onCreate.
		unregisterAddMoneyReceiver();
	
	}
	
}
