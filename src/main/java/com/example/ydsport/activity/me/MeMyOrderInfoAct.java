/*
 * Shows one order read from the "myOrderInfoDto" extra and offers three actions, all wired in
 * onCreate: paying through AlipayPayHelper, a WeChat path started by PrepayAsyncTask, and a cancel
 * area handled by ReplayClickListener. For WeChat, buildUnifiedOrderXml builds a unified-order XML
 * body and parseXmlToMap reads a flat XML reply into a map. buildPayReq then signs a PayReq from
 * the prepay_id held in prepayResult and sends it through wxApi. The pay and cancel areas are
 * shown only while the order is unpaid.
 */
package com.example.ydsport.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Xml;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydsport.R;
import com.example.ydsport.activity.YDBaseActivity;
import com.example.ydsport.activity.call.AlipayPayHelper;
import com.example.ydsport.activity.call.Md5Util;
import com.example.ydsport.bean.MyOrderInfoDto;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LoadingDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;

/**
 * 订单详情 (extra "myOrderInfoDto"): pay the order by Alipay or WeChat, or cancel it while unpaid.
 */
public class MeMyOrderInfoAct extends YDBaseActivity {

	Activity activity;
	MyOrderInfoDto orderInfo;
	/** 取消订单地址 */
	String orderUrl = AppConfig.baseUrl + "/User/Order.ashx?m=2";
	/**
	 * buildPayReq reads prepay_id from this map, so it must be assigned before that call or the
	 * lookup throws NullPointerException.
	 */
	Map<String, String> prepayResult;
	/**
	 * parseXmlToMap appends each exception it catches here, one per line, instead of throwing it.
	 */
	StringBuffer debugLog = new StringBuffer();
	LinearLayout layoutCancel;
	LoadingDialog loadingDialog;
	Handler handler = new OrderInfoHandler(this);
	private AlipayPayHelper payHelper;
	private IWXAPI wxApi;

	/** 支付宝支付 */
	final void startPay() {
		// Passes the type name, description, total amount and bill id to the Alipay helper, whose
		// callback was supplied in onCreate.
		payHelper.pay(orderInfo.getTypeName(), orderInfo.getDescription(), orderInfo.getTotalAmount(),
				orderInfo.getBillId());
	}

	/** 微信统一下单 */
	final void requestPrepayOrder() {
		new PrepayAsyncTask(this).execute();
	}

	/** 取消订单 */
	final void submitPayOrder() {
		loadingDialog.show();
		// The loading dialog is shown first, then WxPayRunnable runs on a new thread so the UI
		// thread is not blocked; nothing here closes the dialog.
		new Thread(new WxPayRunnable(this)).start();
	}

	final String buildUnifiedOrderXml() {
		StringBuilder sb = new StringBuilder("<xml>");
		// total_fee turns the amount text into hundredths: "12.5" parses to 12.5, times 100 is
		// 1250.0, and rounding gives 1250. Text that is not a number throws NumberFormatException
		// out of this method.
		String[][] params = { { "appid", "YOUR_WECHAT_APP_ID" }, { "body", orderInfo.getTypeName() },
				{ "mch_id", "YOUR_WECHAT_PARTNER_ID" }, { "nonce_str", nonce() },
				{ "out_trade_no", orderInfo.getBillId() },
				{ "total_fee", "" + Math.round(Double.parseDouble(orderInfo.getTotalAmount()) * 100) },
				{ "trade_type", "APP" } };
		for (String[] p : params) {
			// Each pair becomes one <name>value</name> element, written in the array's order.
			sb.append("<").append(p[0]).append(">").append(p[1]).append("</").append(p[0]).append(">");
		}
		return sb.append("</xml>").toString();
	}

	public Map<String, String> parseXmlToMap(String xml) {
		Map<String, String> map = new HashMap<String, String>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			// Walks every event until END_DOCUMENT, and each start tag except the root <xml>
			// stores its text under its tag name, so a repeated name keeps only the last value.
			// nextText moves the parser to the matching end tag and throws if the element holds
			// child elements.
			for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
				if (e == XmlPullParser.START_TAG && !"xml".equals(parser.getName())) {
					map.put(parser.getName(), parser.nextText());
				}
			}
		} catch (Exception ex) {
			// Any parse error ends the walk, and the map is returned with whatever entries were
			// read so far, possibly none.
			debugLog.append(ex).append("\n");
		}
		return map;
	}

	/** 用预支付结果发起微信支付 */
	final void buildPayReq() {
		PayReq req = new PayReq();
		req.appId = "YOUR_WECHAT_APP_ID";
		req.partnerId = "YOUR_WECHAT_PARTNER_ID";
		req.prepayId = prepayResult.get("prepay_id");
		req.packageValue = "prepay_id=" + req.prepayId;
		req.nonceStr = nonce();
		// Whole seconds since the epoch: 1234567890123 ms becomes "1234567890".
		req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
		// The signature is the MD5 of the six request fields joined as key=value pairs in
		// alphabetical key order, with the API key appended last. getBytes uses the platform
		// default charset.
		req.sign = Md5Util.md5(("appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
				+ "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
				+ "&key=YOUR_WECHAT_API_KEY").getBytes());
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		wxApi.sendReq(req);
	}

	private String nonce() {
		// Each nonce is the MD5, via Md5Util, of a random integer from 0 to 9999, and a fresh
		// Random is created per call.
		return Md5Util.md5(String.valueOf(new Random().nextInt(10000)).getBytes());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application_ttd.getInstance().addActivity(this);
		setContentView(R.layout.me_my_order_info);
		activity = this;
		// The extra must be present, because every view setup below dereferences orderInfo.
		orderInfo = (MyOrderInfoDto) getIntent().getSerializableExtra("myOrderInfoDto");
		payHelper = new AlipayPayHelper(this, new OrderInfoPayCallback(this));
		wxApi = WXAPIFactory.createWXAPI(this, null);
		loadingDialog = new LoadingDialog(this);
		findViewById(R.id.commonListBak).setOnClickListener(new OrderInfoBackListener(this));
		((TextView) findViewById(R.id.tv_pay_order)).setText(orderInfo.getBillId());
		((TextView) findViewById(R.id.tv_pays_name)).setText(orderInfo.getTypeName() + " " + orderInfo.getDescription());
		((TextView) findViewById(R.id.tv_pay_money)).setText(orderInfo.getTotalAmount());
		((TextView) findViewById(R.id.tv_pay_time)).setText(orderInfo.getCreatedDate());
		((TextView) findViewById(R.id.tv_pay_paystate)).setText(orderInfo.getStatusName());
		findViewById(R.id.iv_pay_money).setOnClickListener(new OrderInfoPayListener(this));
		findViewById(R.id.unifiedorder_btn).setOnClickListener(new UnifiedOrderClickListener(this));
		layoutCancel = (LinearLayout) findViewById(R.id.ll_cancel_order);
		layoutCancel.setOnClickListener(new ReplayClickListener(this));
		// getHasPaid() == 1 hides both the pay and the cancel areas; any other value, such as 0,
		// shows them.
		int paid = orderInfo.getHasPaid();
		findViewById(R.id.ll_pay_order).setVisibility(paid == 1 ? View.GONE : View.VISIBLE);
		layoutCancel.setVisibility(paid == 1 ? View.GONE : View.VISIBLE);
	}
}
