/*
 * Shows an event-registration order passed in through intent extras and starts its payment.
 * initViews fills the screen and picks a free or paid layout from the price, and the tapped
 * control picks the route: the confirm row broadcasts "pay" and runs PayRequestTask on a new
 * thread, while the payment image hands price and order number to payManager. For WeChat,
 * genProductArgs builds a unified-order XML body signed by signWithKey, and startWeixinPay later
 * turns prepay_id from prepayResult into a second signed PayReq sent through wxApi. onCreate must
 * call initWxApi before either signing path runs, because it creates payRequest and signLog.
 */
package com.example.ydsport.activity.call;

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
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.bean.ActionDataDto;
import com.example.ydsport.bean.ActionDetilDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.DeviceUtils;
import com.example.ydsport.utils.ImageLoaderUtils;
import com.example.ydsport.utils.LoadingDialog2;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.TokenManager;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.StringReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;

public class ActionPayActivity extends YDBaseActivity implements View.OnClickListener{
	/*****************************微信支付需要的字段***************************************/
	final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
	PayReq payRequest;                  //向微信支付发送的请求
	/**
	 * startWeixinPay reads prepay_id from this map, so it must hold a parsed response, such as
	 * parseXml output, before that call.
	 */
	Map<String,String> prepayResult;    //微信统一下单的返回结果
	/***********************************************/
	
    private AlipayPayHelper payManager;
	
    int payMode = 1;
    
    /**
     * Sent as out_trade_no in the unified-order request.
     */
    String tradeNo;
    String orderNum;
    String price;
    String cash = "0"; 
    /**
     * Keeps the price as it was when the extras were loaded.
     */
    String originalPrice = "0";   //原始支付金额
    
    
    TextView payStyleListText;
    TextView payTimeText;
    LoadingDialog2 payHelper;
    LinearLayout payStyleLayout;
    TextView payStyleWarnText;
    TextView payStyleText;
    TextView payMoneyText;
    private CheckBox moneyCheckBox;
    
    /*****************************************/
    boolean useAlipay = false;  //默认不使用支付宝
    private ImageView payMoneyImage;
    private List<ActionDetilDto> detailList;
    private ActionDataDto actionData;
    private ImageView actionImage;
    private TextView nameText;
    private TextView dataText;
    Handler handler = new PrepayResultHandler(ActionPayActivity.this);  
    
    
	private LinearLayout dsLayout;
	LinearLayout payStyleLayoutHolder;
	LinearLayout saleLayout;
	 
	
	TextView orderNumText;
	TextView payDetailText;
	TextView totalMoneyText;
	
	/**
	 * 初始化视图和数据
	 */
	public void initViews(){
		
		// Looks views up in the content view, so onCreate must call setContentView first.
		payStyleWarnText=(TextView) findViewById(R.id.tv_paystyle_fwarn);
		payStyleListText=(TextView) findViewById(R.id.tv_paystyle_list);
		
		payHelper = new LoadingDialog2(ActionPayActivity.this);
		payMoneyText = (TextView)findViewById(R.id.tv_pay_themoney);
		moneyCheckBox=(CheckBox) findViewById(R.id.cbCheckBox_money);
		moneyCheckBox.setOnCheckedChangeListener(new WalletCheckListener(this));
		
		saleLayout = (LinearLayout) findViewById(R.id.ll_sure);
		saleLayout.setOnClickListener(this);
		
		payStyleText = (TextView) findViewById(R.id.tv_paystyle);
		payStyleLayout = (LinearLayout) findViewById(R.id.ll_paystyle);
		dsLayout = (LinearLayout)findViewById(R.id.ll_ds);
		dsLayout.setOnClickListener(this);
		
		
		Toast.makeText(ActionPayActivity.this, "支付之后不能修改报名信息", Toast.LENGTH_SHORT).show();
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new BackClickListener4(this));

		// The extras are required: without them detailList, actionData and price stay null, and
		// the loop below, the banner image and the price check all throw.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			detailList = (List<ActionDetilDto>) bundle.getSerializable("actionDetilDto");
			actionData = (ActionDataDto) bundle.getSerializable("item");
			orderNum = bundle.getString("OrderNum");
			tradeNo = bundle.getString("TradeNo");
			LogUtil.log("------111111111----------------"+tradeNo);
			price = bundle.getString("price");
			originalPrice=price;  //原始金额
			orderDate = bundle.getString("OrderDate");
			cash = bundle.getString("cash");
			matchId = bundle.getString("match_id");
			mpcId = bundle.getString("mpc_id");
			userIp = bundle.getString("user_ip");
			// Float.parseFloat throws here unless price is a numeric string, so a missing price
			// fails even before the layout is filled.
			LogUtil.log("---------(Float.parseFloat(allmoney)*100)--"+Float.parseFloat(price)*100);
			// The order-query URL carries the device id, the session token and the order number,
			// with m=25.
			requestUrl = AppConfig.baseUrl + "/Match/Match.ashx?m=25&imei="+ Application_ttd.getInstance().getImei(this) + "&token=" 
	                  + TokenManager.getToken(this) + "&orderNum=" + orderNum;
		}
		orderNumText = (TextView)findViewById(R.id.tv_pay_order);
		orderNumText.setText(orderNum);
		
		payTimeText = (TextView)findViewById(R.id.tv_pay_time);
		payTimeText.setText(orderDate);
		
		payDetailText = (TextView)findViewById(R.id.tv_pay_money);
		// Each detail becomes one line, e.g. title "10K" with amount 2 gives "10K 2\n"; itemsText
		// starts empty, so a second call would append to the earlier text.
		for (int i = 0; i < detailList.size(); i++) {
			itemsText += (detailList.get(i).getTitle()+" "+detailList.get(i).getAmount()+"\n");  //组装成"标题 数量\n"
		}
		payDetailText.setText(itemsText);
		
		totalMoneyText = (TextView)findViewById(R.id.tv_pay_allmomney);
		totalMoneyText.setText(price);
		
		payMoneyImage = (ImageView) findViewById(R.id.iv_pay_money);
		payMoneyImage.setOnClickListener(this);
		
		actionImage = (ImageView) findViewById(R.id.iv_call_action);
		ImageLoaderUtils.displayImage2(actionImage, actionData.getBannerImgUrl());
		
		nameText = (TextView) findViewById(R.id.tv_pays_name);
		nameText.setText(actionData.getName());
		
		dataText = (TextView) findViewById(R.id.tv_pays_data);
		dataText.setText(actionData.getDescription());
		
		payManager = new AlipayPayHelper(this, new PayResultCallback(this));
		
		// Compares text, not value: only exactly "0.0" hides the payment choices and shows the
		// confirm row, while "0" or "0.00" take the paid branch.
		if(price.equals("0.0")) {                //若金额为0
			payStyleLayout.setVisibility(View.GONE);
			payStyleText.setVisibility(View.GONE);
			saleLayout.setVisibility(View.VISIBLE);
		} else {
			payStyleLayout.setVisibility(View.VISIBLE);
			payStyleText.setVisibility(View.GONE);
			saleLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 注册广播接收器
	 */
	private PayFinishReceiver payReceiver;
	/**
	 * The receiver is kept in a field so onDestroy can unregister the same instance; it hears
	 * three actions, including the "pay" action this activity itself sends.
	 */
	public void registerPayReceiver() {
		payReceiver = new PayFinishReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.example.ydsport.activity.call");
		intentFilter.addAction("pay");
		intentFilter.addAction("only_use_wallet_pay");
		registerReceiver(payReceiver, intentFilter);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(ActionPayActivity.this);
		setContentView(R.layout.call_action_pay);
		// initWxApi runs last; it creates payRequest and signLog, which both signing paths need.
		registerPayReceiver();
		initViews();
		initWxApi();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterPayReceiver();
	}
	
	private void unregisterPayReceiver() {
		unregisterReceiver(payReceiver);
	}
	
	/**
	 * Runs PayRequestTask off the main thread; its results come back through the task, not as a
	 * return value.
	 */
	public void requestPrepay(){     //下单接口
		new Thread(new PayRequestTask(ActionPayActivity.this)).start();
	}
	
	
	@Override
	public void onClick(View v) {
	    switch(v.getId()) {
		    //直接跳转详情
		    case R.id.ll_ds:
		    	Intent intent = new Intent(ActionPayActivity.this,ActionWebViewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("id", actionData.getId());
				bundle.putString("imgUrl", actionData.getUrl());
				bundle.putString("content", actionData.getName());
				intent.putExtras(bundle);
				startActivity(intent);
			break;		
		    //点击确定
		    case R.id.ll_sure :
		    	// Sends "pay" before requesting the order, so any registered receiver for that
		    	// action, including this activity's own, hears it first.
		    	sendBroadcast(new Intent("pay"));
				requestPrepay();
			break;
			//调起支付宝支付，下单
			case R.id.iv_pay_money : 
				// The flag is reset per matchType: 1 calls pay with the flag true, 0 calls
				// payMatch with it false, and any other value leaves it true without starting a
				// payment.
				useAlipay = true;  //若点击支付宝，置为true
				System.out.println("");
				LogUtil.print("payforwhat","----actionpayactivity--zfbpay--"+Application_ttd.getInstance().matchType);
				if(Application_ttd.getInstance().matchType==1){
					useAlipay = true;
					payManager.pay("人人运动赛事报名", "人人运动", price, orderNum);  //支付宝支付
				}else if(Application_ttd.getInstance().matchType==0){
					useAlipay = false;
					payManager.payMatch("人人运动赛事报名", "人人运动", price, orderNum);
				}
			break;
		}//switch
		
	}//onClick

	/*************************下单相关字段**************************/
	private String requestUrl;                                 //网络请求url
	String userIp;
	String matchId;
	String mpcId;
	String unusedText;
	String orderDate;
	String itemsText="";
	/**
	 * Stays null until initWxApi, so signParams throws if called before it.
	 */
	StringBuffer signLog;      //微信签名日志
	/**
	 * Never cleared, so each sendErrorMail call appends to what earlier calls wrote.
	 */
	StringBuffer errorLog = new StringBuffer();
	
	
	/*****************************自定义工具函数***************************************/
	    
	//===========================加密，xml生成，签名生成====================================
	private String signWithKey(List<NameValuePair> params) {       //生成签名
		 
		// Joins pairs in list order as name=value& and ends with the key, e.g. appid=A and body=B
		// give "appid=A&body=B&key=…"; the digest changes if the order changes, and callers add
		// names in ascending order.
		StringBuilder sb = new StringBuilder();       //键值对拼接
		for(int i=0;i<params.size();i++){
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");          //最后以key结尾
		sb.append("YOUR_WECHAT_API_KEY");
		 
		String appSign = Md5Util.md5(sb.toString().getBytes());    //加密
		
		// Upper-cased here, while signParams returns the digest in whatever case Md5Util.md5
		// produces.
		appSign = appSign.toUpperCase();  //大写
		Log.e("orion",appSign);
		return appSign;
	}
	
	/**
	 * Builds the same string as signWithKey, but also appends it to signLog and does not
	 * upper-case the digest.
	 */
	private String signParams(List<NameValuePair> params){                  //生成签名
		 StringBuilder sb = new StringBuilder();
		for(int i=0;i<params.size();i++){
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_WECHAT_API_KEY");
		
		signLog.append("sign str\n"+sb.toString()+"\n\n");
			
		String appSign = Md5Util.md5(sb.toString().getBytes());
			
		Log.e("orion", appSign);
		return appSign;
	}
	
	
	/**
	 * 记录错误信息并在后台线程发送错误邮件
	 */
	void sendErrorMail(String itemNames) {
		// Any exception while building the report is only printed, so a failure here never reaches
		// the caller.
		try {
			Application_ttd application_ttd = Application_ttd.getInstance();
			LogUtil.log("MicroMsg.SDKSample.PayActivity", "enter send mail");
			
			long currentDateTimeMillis = System.currentTimeMillis();
			Date date = new Date(currentDateTimeMillis);
			SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String currentDate = simpleFormat.format(date);
			
			errorLog.append("账户ID:"+application_ttd.userId+"\r\n");
			errorLog.append("姓名:"+application_ttd.userName+"\r\n");
			// No line break follows the time, so the system info runs straight on after it.
			errorLog.append("时间:"+currentDate);
			errorLog.append(DeviceUtils.getSystemInfo()+"\r\n");
			errorLog.append("错误信息:"+"调用了匿名接口！！！----订单信息----"+itemNames+"\r\n");
			
			Log.e("callniming", errorLog.toString());
			
			// The report is handed to UserHandleTask on a new thread.
			new Thread(new UserHandleTask(this)).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * The MD5 of a random integer from 0 to 9999, so at most 10000 distinct values.
	 */
	private String randomNonce() {  //随机字符串
		Random random = new Random();
		return Md5Util.md5(String.valueOf(random.nextInt(10000)).getBytes());
	}
	
	
	/**
	 * Whole seconds since the epoch, e.g. 1500123 ms gives 1500.
	 */
	private long getTimestamp() {   //时间戳
		return System.currentTimeMillis() / 1000;
	}
	
	
	private String randomOutTradeNo() {
		Random random = new Random();
		return Md5Util.md5(String.valueOf(random.nextInt(10000)).getBytes());
	}
	
	
/*****************************自定义工具函数--end***************************************/
	
	
	public static String getLocalIp() {     //获取本机ip
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()
							&& inetAddress instanceof Inet4Address) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (Exception ex) {
		}
		return "127.0.0.1";
	}
	
	
	/**
	 * Must run before startWeixinPay, since that method fills payRequest and signParams writes to
	 * signLog.
	 */
	public void initWxApi(){
		payRequest = new PayReq();
		signLog=new StringBuffer();
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		
		ImageView appPayBtn=(ImageView) findViewById(R.id.unifiedorder_btn);
		appPayBtn.setOnClickListener(new PrepayClickListener(this));
	}	
	
	
	/**
	 * 生成统一下单的请求参数
	 * @return 请求xml字符串
	 */
	final String genProductArgs() {
		// Parameter names are added in ascending order because signWithKey signs them in list
		// order.
		StringBuffer xml = new StringBuffer();
		
		try {
			String	nonceStr = randomNonce();
			xml.append("</xml>");
			List<NameValuePair> packageParams = new LinkedList<NameValuePair>();
			packageParams.add(new BasicNameValuePair("appid", "YOUR_WECHAT_APP_ID"));
			packageParams.add(new BasicNameValuePair("body", "人人运动赛事报名"));
			packageParams.add(new BasicNameValuePair("mch_id", "YOUR_WECHAT_MCH_ID"));
			packageParams.add(new BasicNameValuePair("nonce_str", nonceStr));
			//微信回调地址
			LogUtil.print("payforwhat","----actionpayactivity--weixinpay--"+Application_ttd.getInstance().matchType);
			// matchType picks the notify_url; for values other than 1 or 0 the parameter is left
			// out of both the XML and the signature.
			if(Application_ttd.getInstance().matchType==1){
				packageParams.add(new BasicNameValuePair("notify_url", "http://www.sportsapp.example/WeiXin/pay_callback/AppAutoCallBack.aspx"));
			}else if(Application_ttd.getInstance().matchType==0){
				packageParams.add(new BasicNameValuePair("notify_url", "http://phoneapi.sportsapp.example/match/MLWechatCallBack.ashx"));
			}
			
			packageParams.add(new BasicNameValuePair("out_trade_no", tradeNo));
			
			LogUtil.log("-----------genOutTradNo()-------------------"
							+ randomOutTradeNo());
			packageParams.add(new BasicNameValuePair("spbill_create_ip",getLocalIp()));
			// Converts the price in yuan to whole cents, e.g. "19.99" times 100 is 1998.9999 as a
			// float, which Math.round makes 1999.
			packageParams.add(new BasicNameValuePair("total_fee",""+Math.round(Float.parseFloat(price)*100)));
			packageParams.add(new BasicNameValuePair("trade_type", "APP"));
			// The signature covers every parameter added so far and is appended after signing, so
			// sign is not part of its own digest.
			String sign = signWithKey(packageParams);
			packageParams.add(new BasicNameValuePair("sign", sign));
			String xmlstring = toXml(packageParams);
			// Re-reads the default-charset bytes as ISO-8859-1, one char per byte, so the Chinese
			// body becomes several chars each; any exception, such as a null or non-numeric price,
			// returns null instead.
			return new String(xmlstring.getBytes(), "ISO8859-1");
		} catch (Exception e) {
			Log.e("payerrorlog", "genProductArgs fail, ex = " + e.getMessage());
			return null;
		}
	}
	
	/**
	 * 调用app支付
	 */
	final void startWeixinPay() {
		payRequest.appId = "YOUR_WECHAT_APP_ID";
		payRequest.partnerId = "YOUR_WECHAT_MCH_ID";
		// Throws if prepayResult is still null; a missing prepay_id gives null here and the text
		// "prepay_id=null" in the package value.
		payRequest.prepayId = prepayResult.get("prepay_id");
		payRequest.packageValue = "prepay_id="
				+ prepayResult.get("prepay_id");
		// A fresh nonce and timestamp are made for this request, apart from those used in the
		// unified order.
		payRequest.nonceStr = randomNonce();
		payRequest.timeStamp = String.valueOf(getTimestamp());
		
		// Six fields in ascending name order, with the lowercase names the client request uses,
		// signed by signParams.
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", payRequest.appId));
		signParams.add(new BasicNameValuePair("noncestr", payRequest.nonceStr));
		signParams.add(new BasicNameValuePair("package", payRequest.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", payRequest.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", payRequest.prepayId));
		signParams.add(new BasicNameValuePair("timestamp",payRequest.timeStamp));
		payRequest.sign = signParams(signParams);
		
		signLog.append("sign\n"+payRequest.sign+"\n\n");
		Log.e("orion",signParams.toString());
		sendWeixinRequest();
	}
	
	
	private void sendWeixinRequest() {  //发送请求微信支付
		// Registers the app id again right before sending the request.
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		wxApi.sendReq(payRequest);
	}

	
	/**
	 * Flattens one level of tags into a map, skipping the root "xml", e.g.
	 * "<xml><return_code>SUCCESS</return_code></xml>" gives {return_code=SUCCESS}; a repeated tag
	 * keeps its last value, and any parse error, including nested elements under nextText, returns
	 * null.
	 */
	public Map<String,String> parseXml(String xml){
		try {
			Map<String, String> map = new HashMap<String, String>();
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			
			int event = parser.getEventType(); //获取事件类型
	    	while(event != XmlPullParser.END_DOCUMENT){
	    		String name=parser.getName();
	    		switch (event) {
	    		    case XmlPullParser.START_DOCUMENT:
	    
	    			    break;
	    		    case XmlPullParser.START_TAG:
	    			    if("xml".equals(name)==false)
	    			    map.put(name,parser.nextText());
	    			    break;
	    		    case XmlPullParser.END_TAG:
	    			    break;
			    }
			    event = parser.next(); 
	    	}
	    	
	    return map;
		} catch (Exception e) {
			Log.e("orion",e.toString());
		}
	     return null;
	}
	
	
	/**
	 * Wraps each pair as <name>value</name> in list order inside <xml>, e.g. (a,1) gives
	 * "<xml><a>1</a></xml>"; values are written exactly as given.
	 */
	private String toXml(List<NameValuePair> params) {  //生成xml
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
	
}
