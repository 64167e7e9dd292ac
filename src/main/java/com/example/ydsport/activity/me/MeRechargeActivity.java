/*
 * Lets the user top up an account by entering an amount and choosing one of two payment routes.
 * Each click stores payType (1 or 2), shows the loading dialog and starts RechargeTask on its own
 * thread. RechargeHandler, RechargeReceiver and PayOrderCallback are each built with this
 * activity. On the WeChat route, buildUnifiedOrderXml builds a signed order request from money and
 * orderNo, and parseXmlToMap turns an XML reply into a map. requestWxPay then signs a client
 * PayReq from the prepay_id in resultMap and sends it through the SDK. initPayData must run before
 * any signing, because it creates payReq and signLog.
 */
package com.example.ydsport.activity.me;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.call.AlipayPayHelper;
import com.example.ydsport.activity.call.Md5Util;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog2;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.StringReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;

public class MeRechargeActivity extends YDBaseActivity implements View.OnClickListener
{
	private ImageView payMoneyButton;
	private LinearLayout backLayout;
	private TextView rechargeButton;
	/**
	 * Registered for the "overmoney" action in registerRechargeReceiver and unregistered in
	 * onDestroy, so the two calls must stay paired.
	 */
	private RechargeReceiver overmoneyReceiver;
	private ImageView unifiedOrderButton;
	/**
	 * Created once in initPayData and refilled on every requestWxPay, so one request object is
	 * reused for every payment.
	 */
	private PayReq payReq;
	/**
	 * requestWxPay reads "prepay_id" from this map, so it must be filled before that call.
	 */
	Map<String,String> resultMap;
	EditText moneyInput;
	String money;  //充值金额
	String orderNo;//充值订单编号
	/**
	 * Stays 0 until one of the two payment buttons is clicked.
	 */
	int     payType;  //支付方式  1支付宝  2微信
	TextView  proRechargeText;
	LoadingDialog2  loadingDialog;
	
	AlipayPayHelper payOrderHelper;
	/**
	 * Collects each sign string and signature that createSign and requestWxPay produce; it is
	 * never cleared.
	 */
	StringBuffer  signLog;
	
	public Handler handler = new RechargeHandler(this);
	/**
	 * A field initializer, so it runs when the activity is constructed, before onCreate, with the
	 * activity as context.
	 */
	private final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.merecharge);		
		// Runs first because createSign appends to signLog and requestWxPay fills payReq, which
		// are both created here.
		initPayData();
		initViews();
		initPayOrderHelper();
	}

	private String createSign(List<NameValuePair> params)
	{

		// Joins the pairs in list order as name=value& and appends key=<api key>. For example,
		// [(a,1),(b,2)] gives "a=1&b=2&key=...". Nothing is sorted here, so callers add pairs in
		// ascending name order. The MD5 digest is returned as Md5Util gives it.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < params.size(); i++)
		{
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_WECHAT_API_KEY");

		String appSign = Md5Util.md5(sb.toString().getBytes());
		signLog.append("sign str\n" + sb.toString() + "\n\n");
		Log.e("orion", appSign);
		return appSign;
	}

	// 获取手机本地IP
	public static String getLocalIp()
	{
		try
		{
			Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
			while (en.hasMoreElements())
			{
				NetworkInterface nif = en.nextElement();
				Enumeration<InetAddress> enumIpAddr = nif.getInetAddresses();
				while (enumIpAddr.hasMoreElements())
				{
					InetAddress mInetAddress = enumIpAddr.nextElement();
					if (!mInetAddress.isLoopbackAddress()
							&& mInetAddress instanceof Inet4Address)
					{
						return mInetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (Exception e)
		{
		}
		return "127.0.0.1";
	}

	private String createUpperSign(List<NameValuePair> params)
	{
		// Builds the same sign string as createSign, but upper-cases the digest and writes nothing
		// to signLog; the unified order uses this one.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < params.size(); i++)
		{
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_WECHAT_API_KEY");

		String appSign = Md5Util.md5(sb.toString().getBytes()).toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}

	private String toXml(List<NameValuePair> params)
	{
		// Wraps each pair as <name>value</name> inside one <xml> root, keeping list order.
		StringBuilder sb = new StringBuilder();
		sb.append("<xml>");
		for (int i = 0; i < params.size(); i++)
		{
			sb.append("<" + params.get(i).getName() + ">");

			sb.append(params.get(i).getValue());
			sb.append("</" + params.get(i).getName() + ">");
		}
		sb.append("</xml>");

		Log.e("orion", sb.toString());
		return sb.toString();
	}

	private void initViews()
	{
		registerRechargeReceiver();
		loadingDialog=new LoadingDialog2(this);
		backLayout = (LinearLayout) findViewById(R.id.commonListBak);
		backLayout.setOnClickListener(new RechargeBackListener(this));
		
		moneyInput=(EditText) findViewById(R.id.et_addMoney);
		payMoneyButton = (ImageView) findViewById(R.id.iv_pay_money);
		payMoneyButton.setOnClickListener(this);
		rechargeButton = (TextView) findViewById(R.id.tv_recharge);
		proRechargeText=(TextView) findViewById(R.id.tv_recharge_pro);
		unifiedOrderButton = (ImageView) findViewById(R.id.unifiedorder_btn);		
		rechargeButton.setOnClickListener(this);
		unifiedOrderButton.setOnClickListener(this);
		moneyInput.addTextChangedListener(new AmountTextWatcher(this));
		
	}
	//初始化支付帮助类
	private void initPayOrderHelper(){
		payOrderHelper=new AlipayPayHelper(this, new PayOrderCallback(this));
	}
	//-------------------调用微信支付start-------
	//请求微信支付
	final void requestWxPay(){
		// The signed fields below are copied from payReq after it is filled, so the signature
		// covers exactly the values that are sent.
		payReq.appId = "YOUR_WECHAT_APP_ID";
		payReq.partnerId = "YOUR_WECHAT_PARTNER_ID";
		payReq.prepayId = resultMap.get("prepay_id");
		payReq.packageValue = "prepay_id=" + resultMap.get("prepay_id");
		payReq.nonceStr = createNonceStr();
		payReq.timeStamp = String.valueOf(getTimestamp());

		// The six pairs are added in ascending name order, because createSign signs them in list
		// order.
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", payReq.appId));
		signParams.add(new BasicNameValuePair("noncestr", payReq.nonceStr));
		signParams.add(new BasicNameValuePair("package", payReq.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", payReq.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", payReq.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", payReq.timeStamp));

		payReq.sign = createSign(signParams);
		signLog.append("sign\n" + payReq.sign + "\n\n");
		Log.e("orion", signParams.toString());
		sendPayReq();
	}
	// 生成需要统一下单的XML
	final String buildUnifiedOrderXml()
	{
		StringBuffer xmlBuffer = new StringBuffer();
		String xmlstring = null;
		// Any failure, such as money not parsing as a number, is logged and makes the method
		// return null.
		try
		{

			String nonceStr = createNonceStr();
			
			xmlBuffer.append("</xml>");

			// Pairs are in ascending name order. total_fee is in cents: money "12.35" gives
			// 12.35*100 = 1234.9999…, which rounds to 1235.
			List<NameValuePair> packageParams = new LinkedList<NameValuePair>();

			packageParams.add(new BasicNameValuePair("appid", "YOUR_WECHAT_APP_ID"));
			packageParams.add(new BasicNameValuePair("body", "账户充值"));
			packageParams.add(new BasicNameValuePair("mch_id", "YOUR_WECHAT_PARTNER_ID"));
			packageParams.add(new BasicNameValuePair("nonce_str", nonceStr));
			packageParams.add(new BasicNameValuePair("notify_url", "http://phoneapi.example/user/WeChatWalletNotice.ashx"));
			packageParams.add(new BasicNameValuePair("out_trade_no", orderNo));
			packageParams.add(new BasicNameValuePair("spbill_create_ip", getLocalIp()));
			
			// 金额换算为分，四舍五入避免浮点误差
			packageParams.add(new BasicNameValuePair("total_fee", ""+(int)Math.round(Double.parseDouble(money)*100)));
			packageParams.add(new BasicNameValuePair("trade_type", "APP"));
			// Signed over the nine pairs before "sign" is appended, so the signature is not part
			// of its own input.
			String sign = createUpperSign(packageParams);
			packageParams.add(new BasicNameValuePair("sign", sign));

			String xml = toXml(packageParams);
			
			// Re-reads the default-charset bytes of xml as ISO-8859-1, which maps each byte to one
			// char.
			xmlstring = new String(xml.getBytes(), "ISO8859-1");
		} catch (Exception e)
		{
			Log.e("orion", e.toString());
		}
		return xmlstring;
	} 
	// 生成Nonce
	private String createNonceStr()
	{
		// The nonce is the MD5 of a random integer from 0 to 9999 written in decimal, so at most
		// 10000 distinct nonces exist.
		return Md5Util.md5(String.valueOf(new Random().nextInt(10000)).getBytes());
	}

	private long getTimestamp()
	{
		// Whole seconds since the epoch, as the timestamp field takes.
		return System.currentTimeMillis() / 1000;
	}

	// 发起微信支付
	private void sendPayReq()
	{
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		wxApi.sendReq(payReq);
	}
	
	//--------------------调用微信支付end-----------------------
	//取消广播的注册
	private void unregisterRechargeReceiver(){
		unregisterReceiver(overmoneyReceiver);
	}
	public Map<String, String> parseXmlToMap(String xml)
	{
		// For example, "<xml><a>1</a><b>2</b></xml>" gives {a=1, b=2}. nextText moves the parser
		// to each element's end tag. Any exception returns null rather than a partial map.
		Map<String, String> map = null;
		try
		{
			map = new HashMap<String, String>();
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT)
			{
				// getName is null for non-tag events, but it is only used in the START_TAG branch.
				String tag = parser.getName();
				switch (eventType)
				{
				case XmlPullParser.START_TAG:
					if (!"xml".equals(tag))
					{
						map.put(tag, parser.nextText());
					}
					break;
				case XmlPullParser.END_TAG:
					break;

				default:
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception ex)
		{
			Log.e("orion", ex.toString());
			map = null;
		}
		return map;
	}
	
	// 初始化支付的参数
	public void initPayData()
	{
		payReq = new PayReq();
		signLog = new StringBuffer();
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
	}
	  //启动充值
	public void startRecharge(final double money)
	{
		// Each call starts a new thread running RechargeTask, built with this activity and the
		// amount.
		new Thread(new RechargeTask(this,money)).start();		
	}
	//注册 overmoney 广播接收器
	public void registerRechargeReceiver()
	{
		overmoneyReceiver=new RechargeReceiver(this);
		// 动态注册广播接收器
		IntentFilter filter = new IntentFilter();
		// Only intents with the action "overmoney" reach the receiver.
		filter.addAction("overmoney");
		registerReceiver(overmoneyReceiver, filter);
	}
	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.tv_recharge :	
			// Unlike the two payment buttons, this branch leaves payType unchanged, so it keeps
			// the last route chosen (0 before any).
			startRecharge(Double.parseDouble(moneyInput.getText().toString()));
		break;
		case R.id.iv_pay_money :  //支付宝充值
		    // Only an exactly empty field is rejected. Other non-numeric text still reaches
		    // Double.parseDouble.
		    if(!moneyInput.getText().toString().equals("")){
		    	loadingDialog.show("");
		    	// Set before the thread starts, so RechargeTask can read the chosen route from the
		    	// field.
		    	payType=1;
		    	startRecharge(Double.parseDouble(moneyInput.getText().toString()));
		    }else{
		    	Toast.makeText(this, "请输入充值金额", Toast.LENGTH_LONG).show();
		    }
			break;
		case R.id.unifiedorder_btn :  //微信充值
			if(!moneyInput.getText().toString().equals("")){
				loadingDialog.show("");
				payType=2;
				//微信充值
			    startRecharge(Double.parseDouble(moneyInput.getText().toString()));
			}else{
				Toast.makeText(this, "请输入充值金额", Toast.LENGTH_LONG).show();
			}
			break;
		}
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		unregisterRechargeReceiver();//取消广播接收器注册
	}

}
