/*
 * Runs the payment screen for an event sign-up. initViews reads the order from the launching
 * Intent's extras, fills the views and starts a background wallet load; parseVouchers adds the
 * returned cash and vouchers to the wallet. For WeChat Pay, genProductArgs builds a signed XML
 * unified-order body and parseXml turns an XML reply into a flat map. prepareWxPay then reads
 * prepay_id from prepayResult, signs a PayReq and sends it through the WeChat API. preparePayInfo
 * builds the sign-up URL from the payable entries in signList plus voucherId and useCash. onCreate
 * registers the receiver, then calls initViews and initWx; onDestroy unregisters the receiver.
 */
package com.example.ydsport.activity.call;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.ActionDetilDto;
import com.example.ydsport.bean.ActionMySignDto;
import com.example.ydsport.bean.MeMoyDto;
import com.example.ydsport.bean.VoucherList;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils2;
import com.example.ydsport.utils.TokenManager;
import com.example.ydsport.utils.WifiIpHelper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.StringReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * 支付页面
 */
public class ActionMoneyPayActivity extends YDBaseActivity implements View.OnClickListener {

	private TextView totalMoneyText;//总价
    private TextView moneyText;//价格
	private LinearLayout moneyLayout;//余额
	private CheckBox moneyCheckBox;//余额
	private TextView payStyleText;//支付
	private CheckBox payCheckBox;//支付
	private TextView sureButton;//确认

	private TextView dataText;//描述
	private TextView nameText;//名称
	private ImageView actionImage;//顶部图片
	private LinearLayout dsLayout;
	private TextView orderText;//订单号
	private TextView timeText;//时间
	private TextView moneyDetailText;//详情
	private List<ActionDetilDto> detailList;//订单详情
	private String orderNum;//订单号
	private String tradeNo;//交易号
	private String price;//价格
	private String orderDate;//时间
	/**
	 * Starts empty so initViews can append one line per order detail without a leading "null".
	 */
	private String detailText = "";
	private String infoUrl;
	
	private PayReceiver payReceiver;//广播

	LoadingDialog2 progressDialog;//加载框
	String walletUrl;

	// IWXAPI 是第三方app和微信通信的openapi接口　　
	final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
	ActionDataDto actionData;
	String signUpUrl;
	String matchIds;
	String mpcIds;
	List<ActionMySignDto> signList;

	/**
	 * Defaults to 0 and is sent as voucher_id in the sign-up URL unless it is set before
	 * preparePayInfo runs.
	 */
	int voucherId;
	String userIp;

	ListView couponList;//卷列表
	private ImageView payImage;//支付宝支付
	List<VoucherList> vouchers;
	MeMoyDto wallet;
	com.example.ydsport.adapter.VoucherAdapter couponAdapter;

    StringBuffer signLog;
    PayReq payReq;
    Map<String,String> prepayResult;

    TextView voucherText;
	TextView payTotalText;
	private AlipayPayHelper payDialog;//阿里支付
	String walletUrlWithMatch;

    int payMode = 1;
    /**
     * Defaults to 0 and is sent as use_wallet in the sign-up URL.
     */
    int useCash;

    Handler walletHandler = new SignListHandler(this);
    Handler orderHandler = new PayResultHandler(this);
    Handler payInfoHandler = new PayHandler(this);

	//签名算法
    private String md5Sign(List<NameValuePair> params) {
        // Hashes "name=value&" for each pair in list order, then "key=...", and upper-cases the
        // digest. The pairs are not sorted here, so callers must add them in ascending name order,
        // as genProductArgs does. For example, [appid=A, body=B] gives "appid=A&body=B&key=...".
        // Values go in unencoded.
        StringBuilder sb = new StringBuilder();
        for (int i=0;i<params.size();i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_API_KEY");

        String appSign = Md5Util.md5(sb.toString().getBytes());
        appSign = appSign.toUpperCase();
        Log.e("orion",appSign);
        return appSign;
    }

    /**
     * Builds the same string as md5Sign but leaves the digest's case as Md5Util returns it. It
     * also records the signed string in signLog, so initWx must have run first.
     */
    private String buildSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        for (int i=0;i<params.size();i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_API_KEY");

        this.signLog.append("sign str\n"+sb.toString()+"\n\n");

        String appSign = Md5Util.md5(sb.toString().getBytes());
        Log.e("orion",appSign);
        return appSign;
    }

    public static String getLocalIp() {
        try {
            // 遍历所有的网络接口
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                // 遍历所有接口下的ip
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (Exception ex) {
            return "127.0.0.1";
        }
        return "127.0.0.1";
    }

    private String toXml(List<NameValuePair> params) {
        // Wraps each pair as <name>value</name> inside one <xml> root, keeping list order. Values
        // are inserted as they are, with no escaping.
        StringBuilder sb = new StringBuilder();
        sb.append("<xml>");
        for (int i = 0; i < params.size(); i++) {
            sb.append("<"+params.get(i).getName()+">");
            sb.append(params.get(i).getValue());
            sb.append("</"+params.get(i).getName()+">");
        }
        sb.append("</xml>");
        Log.e("orion",sb.toString());
        return sb.toString();
    }

    private String randomNonce() {
        // Hashes 16 fresh SecureRandom bytes, so each call gives a new value. The nonce in
        // prepareWxPay is therefore different from the one in the unified-order body.
        byte[] randomBytes = new byte[16];
        new SecureRandom().nextBytes(randomBytes);
        return Md5Util.md5(randomBytes);
    }

    private long timestamp() {
        // Integer division drops the milliseconds; for example, 12345678 ms becomes 12345 s.
        return System.currentTimeMillis()/1000;
    }

    private String randomOrderNo() {
        byte[] randomBytes = new byte[16];
        new SecureRandom().nextBytes(randomBytes);
        return Md5Util.md5(randomBytes);
    }

    final String genProductArgs() {
        StringBuffer orion = new StringBuffer();

        try {
            String nonce = randomNonce();

            orion.append("</xml>");

            // The names are added in ascending order because md5Sign signs them in list order.
            // "sign" is appended afterwards, so it is never part of the string it signs.
            List<NameValuePair> packageParams = new LinkedList<NameValuePair>();
            packageParams.add(new BasicNameValuePair("appid", "YOUR_WX_APP_ID"));
            packageParams.add(new BasicNameValuePair("body", "星途健身赛事报名"));
            packageParams.add(new BasicNameValuePair("mch_id", "YOUR_MCH_ID"));
            packageParams.add(new BasicNameValuePair("nonce_str", nonce));
            packageParams.add(new BasicNameValuePair("notify_url", "http://www.sportsapp.example/WeiXin/pay_callback/AppAutoCallBack.aspx"));
            // Uses the TradeNo extra read in initViews.
            packageParams.add(new BasicNameValuePair("out_trade_no", tradeNo));
            LogUtil.log("-----------genOutTradNo()-------------------"+randomOrderNo());
            packageParams.add(new BasicNameValuePair("spbill_create_ip",getLocalIp()));
            // 元转换为分，四舍五入避免浮点误差
            packageParams.add(new BasicNameValuePair("total_fee", ""+Math.round(Float.parseFloat(price)*100)));
            packageParams.add(new BasicNameValuePair("trade_type", "APP"));

            String sign = md5Sign(packageParams);
            packageParams.add(new BasicNameValuePair("sign", sign));

            String xmlstring =toXml(packageParams);

            // Re-reads the default-charset bytes as ISO-8859-1, so each byte becomes one char.
            // Encoding the result with ISO-8859-1 gives back exactly those bytes.
            return new String(xmlstring.getBytes(), "ISO8859-1");

        } catch (Exception e) {
            // On any failure the method returns null instead of a body, so callers must check for
            // it.
            Log.e("actionmoneypayactivity", "genProductArgs fail, ex = " + e.getMessage());
            return null;
        }
    }

    final void prepareWxPay() {
        // Requires initWx to have created payReq and signLog, and prepayResult to hold
        // "prepay_id". If that key is absent, prepayId is null and the package becomes
        // "prepay_id=null".
        this.payReq.appId = "YOUR_WX_APP_ID";
        this.payReq.partnerId = "YOUR_MCH_ID";
        this.payReq.prepayId = this.prepayResult.get("prepay_id");
        this.payReq.packageValue = "prepay_id=" + this.prepayResult.get("prepay_id");
        this.payReq.nonceStr = randomNonce();
        this.payReq.timeStamp = String.valueOf(timestamp());

        // These are the client-side names (noncestr, partnerid, prepayid), not the unified-order
        // names. They are kept in ascending order for buildSign.
        List<NameValuePair> params = new LinkedList<NameValuePair>();
        params.add(new BasicNameValuePair("appid", this.payReq.appId));
        params.add(new BasicNameValuePair("noncestr", this.payReq.nonceStr));
        params.add(new BasicNameValuePair("package", this.payReq.packageValue));
        params.add(new BasicNameValuePair("partnerid", this.payReq.partnerId));
        params.add(new BasicNameValuePair("prepayid", this.payReq.prepayId));
        params.add(new BasicNameValuePair("timestamp", this.payReq.timeStamp));

        // Signs with buildSign, so this digest is not upper-cased, unlike the unified-order sign.
        this.payReq.sign = this.buildSign(params);

        this.signLog.append("sign\n"+this.payReq.sign+"\n\n");

        Log.e("orion",params.toString());

        // 发送
        this.sendWxReq();
    }

    private void sendWxReq() {
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WX_APP_ID");
        // 发送参数到微信
        wxApi.sendReq(payReq);
    }

    private void unregisterWxReceiver() {
        // Pairs with registerWxReceiver in onCreate. Android throws IllegalArgumentException if a
        // receiver is unregistered when it is not registered.
        unregisterReceiver(payReceiver);
    }

    public Map<String,String> parseXml(String xml) {
        Map<String,String> map = null;

        //解析xml
        try {
            // Parses flat XML only: each start tag other than the "xml" root maps to its text, and
            // a repeated tag overwrites the earlier value. For example,
            // "<xml><return_code>SUCCESS</return_code></xml>" gives {return_code=SUCCESS}. A parse
            // error, including a nested element that nextText rejects, returns null instead of a
            // partial map.
            XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(new StringReader(xml));
            map = new HashMap<String,String>();
            int event = pullParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                String key = pullParser.getName();
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if ("xml".equals(key)) {
                        } else {
                            map.put(key, pullParser.nextText());
                        }
                        break;
                }
                // After nextText the parser sits on the END_TAG, so next() moves on to the
                // following element.
                event = pullParser.next();
            }
        } catch ( Exception e) {
            Log.e("orion", e.toString());
            map = null;
        }
        return map;
    }

    public void initWx() {
        // Creates payReq and signLog, which prepareWxPay and buildSign use. It must run after
        // setContentView because it looks up unifiedorder_btn.
        this.payReq = new PayReq();
        this.signLog = new StringBuffer();

        wxApi.registerApp("YOUR_WX_APP_ID");

        findViewById(R.id.unifiedorder_btn).setOnClickListener(new PayClickListener(this));

    }

	/**
	 * 初始化引用
	 */
	public void initViews() {
		moneyText = (TextView) findViewById(R.id.t_money);
		payStyleText = (TextView) findViewById(R.id.tv_paystyle);
		moneyLayout = (LinearLayout) findViewById(R.id.ll_money);
		progressDialog = new LoadingDialog2(this);
		couponList = (ListView) findViewById(R.id.coupon);
		moneyCheckBox = (CheckBox) findViewById(R.id.cbCheckBox_money);
		payCheckBox = (CheckBox) findViewById(R.id.cbCheckBox);
		// 报名
		sureButton = (TextView) findViewById(R.id.ll_sure);
		sureButton.setOnClickListener(this);
		voucherText = (TextView) findViewById(R.id.tv_pay_juan);
		payTotalText = (TextView) findViewById(R.id.tv_pay_themoney);
		wallet = new MeMoyDto();
		vouchers = new ArrayList<VoucherList>();
		// The same vouchers list is handed to the wallet here and to couponAdapter below.
		wallet.setVoucherList(vouchers);
		
		dsLayout = (LinearLayout) findViewById(R.id.ll_ds);
		dsLayout.setOnClickListener(this);

		// Takes one eighth of the app's memory class in bytes; for example, 64 MB gives
		// 64*1024*1024/8 = 8,388,608. The cache object created below is not kept in a field.
		int cacheSize = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 8;
		new BitmapLruCache(ActionMoneyPayActivity.this, cacheSize);

		LinearLayout commonListBak = (LinearLayout) findViewById(R.id.commonListBak);
		commonListBak.setOnClickListener(new CommonListBakClickListener(this));

		// The screen relies on these extras: detailList, price and actionData are dereferenced
		// below without null checks.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			detailList = (List<ActionDetilDto>) extras.getSerializable("actionDetilDto");
			actionData = (ActionDataDto) extras.getSerializable("item");
			orderNum = extras.getString("OrderNum");  // 商家订单号
			tradeNo = extras.getString("TradeNo");  // 交易码
			price = extras.getString("price");//价格
			orderDate = extras.getString("OrderDate");//订单生成日期
			// Parsing price for this log line also throws when price is missing or not numeric.
			LogUtil.log("---------(Float.parseFloat(allmoney)*100)--"+(Float.parseFloat(price)*100));
			infoUrl = AppConfig.baseUrl+"/Match/Match.ashx?m="+"25"+"&imei="+ Application_ttd.getInstance().getImei(this)+"&token="+ TokenManager.getToken(this)+"&orderNum="+orderNum;
		}
		
		orderText = (TextView) findViewById(R.id.tv_pay_order);
		orderText.setText(orderNum);
		timeText = (TextView) findViewById(R.id.tv_pay_time);
		timeText.setText(orderDate);
		moneyDetailText = (TextView) findViewById(R.id.tv_pay_money);

		
		// Produces one "title amount" line per detail; for example, a detail "Entry" with amount
		// 50 gives "Entry 50\n".
		for (int i = 0; i < detailList.size(); i++) {
			detailText = detailText + detailList.get(i).getTitle() + " " + detailList.get(i).getAmount() + "\n";
		}

		// Only the exact string "0.0" hides the wallet row and the pay-style label; "0" or "0.00"
		// leaves them visible.
		if (price.equals("0.0")) {
			moneyLayout.setVisibility(View.GONE);
			payStyleText.setVisibility(View.GONE);
		} else {
			moneyLayout.setVisibility(View.VISIBLE);
			payStyleText.setVisibility(View.VISIBLE);
		}

		moneyDetailText.setText(detailText);
		totalMoneyText = (TextView) findViewById(R.id.tv_pay_allmomney);
		totalMoneyText.setText(price);
		moneyText.setText(price);
		payImage = (ImageView) findViewById(R.id.iv_pay_money);
		payImage.setOnClickListener(this);

		actionImage = (ImageView)findViewById(R.id.iv_call_action);
		ImageLoaderUtils.displayImage2(actionImage, actionData.getBannerImgUrl());
		nameText = (TextView)findViewById(R.id.tv_pays_name);
		nameText.setText(actionData.getName());
		dataText = (TextView)findViewById(R.id.tv_pays_data);
		dataText.setText(actionData.getDescription());
		payDialog = new AlipayPayHelper(this, new PayDialogCallback(this));
		// Built with the event id and the price before loadWalletAsync starts its thread.
		walletUrlWithMatch = AppConfig.baseUrl+"/user/wallet.ashx?m=4&match_id="+actionData.getId()+"&amount="+price;
		loadWalletAsync();
		moneyCheckBox.setOnCheckedChangeListener(new MoneyCheckListener(this));
		payCheckBox.setOnCheckedChangeListener(new PayCheckListener(this));
		couponAdapter = new com.example.ydsport.adapter.VoucherAdapter(this, vouchers);
		couponList.setAdapter(couponAdapter);
		couponList.setOnItemClickListener(new CouponItemClickListener(this));
	}

	public void parseVouchers(String data) {
		try {
			// Expects a "Cash" string and a "VoucherList" array, each voucher having all eight
			// keys. Any missing key throws JSONException before the wallet is touched, so a failed
			// parse leaves the wallet unchanged.
			JSONObject jsonObject = new JSONObject(data);
			String cash = jsonObject.getString("Cash");
			List<VoucherList> parsed = new ArrayList<VoucherList>();
			JSONArray jsonArray = jsonObject.getJSONArray("VoucherList");
			
			if(jsonArray.length() > 0) {
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject voucherJsonObject = jsonArray.getJSONObject(i);
					VoucherList voucher = new VoucherList();
					voucher.setAmount(voucherJsonObject.getDouble("Amount"));
					voucher.setEnable(voucherJsonObject.getInt("Enable"));
					voucher.setExpireDate(voucherJsonObject.getString("ExpireDate"));
					voucher.setIsUsed(voucherJsonObject.getInt("IsUsed"));
					voucher.setType(voucherJsonObject.getString("Type"));
					voucher.setTypeId(voucherJsonObject.getInt("TypeId"));
					voucher.setName(voucherJsonObject.getString("Name"));
					voucher.setId(voucherJsonObject.getInt("Id"));
					parsed.add(voucher);
				}
			}
			wallet.setCash(cash);
			// Appends rather than replaces, so parsing the same data twice duplicates the
			// vouchers.
			wallet.getVoucherList().addAll(parsed);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void registerWxReceiver() {
		// Listens for two actions. It is registered in onCreate before initViews so that
		// onDestroy's unregister always has a receiver to remove.
		payReceiver = new PayReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.example.ydsport.activity.call");
		filter.addAction("pay");
		this.registerReceiver(payReceiver, filter);
	}

	public void  loadWalletAsync() {
        // Runs WalletLoadTask on a new plain thread, so UI updates must not be made directly from
        // it.
        new Thread(
                new WalletLoadTask(this)
        ).start();
	}

    /**
     * 提交订单
     */
    public void submitOrderAsync() {
        // Started from the confirm click after the progress dialog is shown.
        new Thread(
                new MatchUrlRunnable(this)
        ).start();
    }

    public void preparePayInfo() {
        // Both id lists start empty, so with no signList or no payable entry they are sent as "".
        String match_id = "";
        String mpc_id = "";
        String user_ip;

        user_ip = WifiIpHelper.getWifiIpAddress(this);//ip
        if (signList != null) {
            for (int i = 0; i < signList.size(); i++) {
                // An entry is payable only if HasPaid is not "1", EnrollStatusId is not "2", "4"
                // or "99", and AllowPay is not "0". A null field here throws.
                if (!signList.get(i).getHasPaid().equals("1")
                        && !signList.get(i).getEnrollStatusId().equals("2")
                        && !signList.get(i).getEnrollStatusId().equals("4")
                        && !signList.get(i).getEnrollStatusId().equals("99")
                        && !signList.get(i).getAllowPay().equals("0")
                        ) {
                    // For example, two payable entries with MGEId 7 and 9 give "7,9," before the
                    // trailing comma is removed.
                    match_id = match_id + signList.get(i).getMGEId()+",";
                    mpc_id = mpc_id + signList.get(i).getMPCId()+",";
                }
            }
            match_id = StringUtils2.delete(match_id);//去掉最后一个逗号
            mpc_id = StringUtils2.delete(mpc_id);//去掉最后一个逗号
        }
        LogUtil.log("++++++++match_id+++++++++"+match_id);
        LogUtil.log("++++++++match_id+++++++++"+mpc_id);

        int actiontype = Application_ttd.getInstance().matchType;
        // matchType 1 sends both id lists to Match.ashx; matchType 0 sends only the MPC ids as
        // enroll_ids to MatchLite.ashx. Any other value leaves signUpUrl as it was.
        if (actiontype == 1) {
            signUpUrl = AppConfig.baseUrl+"/match/Match.ashx?match_id="+match_id+"&mpc_id="+mpc_id+"&user_ip="+user_ip+"&m=122&voucher_id="+voucherId+"&use_wallet="+useCash;
        } else if (actiontype == 0) {
            signUpUrl = AppConfig.baseUrl + "/Match/MatchLite.ashx?enroll_ids=" + mpc_id + "&user_ip=" + user_ip + "&m=27&voucher_id="+voucherId+"&use_wallet="+useCash;
        }
        // The ids and the IP are kept in fields for use after this method returns.
        matchIds = match_id;
        mpcIds = mpc_id;
        userIp = user_ip;
    }

    public void loadPayInfoAsync() {
        // Runs DetailRequestRunnable on a new plain thread.
        new Thread(
                new DetailRequestRunnable(this)
        ).start();
    }

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View view) {
		// ll_ds opens the web view with the event id, URL and name. ll_sure shows the progress
		// dialog and then submits the order. iv_pay_money starts the Alipay helper with the price
		// and the order number.
		switch (view.getId()) {
		case R.id.ll_ds:
			Intent intent = new Intent(this, ActionWebViewActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("id", actionData.getId());
			bundle.putString("imgUrl", actionData.getUrl());
			bundle.putString("content", actionData.getName());
  	        intent.putExtras(bundle);
			startActivity(intent);
			break;

        case R.id.ll_sure: // 报名
            progressDialog.show("");
            submitOrderAsync();
            break;

        case R.id.iv_pay_money:
            payDialog.pay("星途健身赛事报名","星途健身",price,orderNum);
            break;

        default:
            break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: the layout must be set before initViews and initWx look up views, and
		// the receiver is registered first so that onDestroy can always unregister it.
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.call_action_moneypay);
		registerWxReceiver();
		initViews();
		initWx();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the receiver registered in onCreate.
		unregisterWxReceiver();
	}

}
